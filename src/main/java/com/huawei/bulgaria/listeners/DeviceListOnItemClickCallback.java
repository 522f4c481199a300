/*
 * Click callback that receives the Device chosen in a device list.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Device;

public interface DeviceListOnItemClickCallback {
    void OnItemClickDevice(Device device);
}
