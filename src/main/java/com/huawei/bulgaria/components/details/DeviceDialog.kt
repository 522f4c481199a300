/*
 * Bundles a device list with its item-click callback; data-class equality compares both.
 */
package com.huawei.bulgaria.components.details

import com.huawei.bulgaria.listeners.DeviceListOnItemClickCallback
import com.huawei.bulgaria.ws.beans.Device

data class DeviceDialog(val devices: List<Device>, val callback: DeviceListOnItemClickCallback)
