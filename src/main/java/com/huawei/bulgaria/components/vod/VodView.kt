/*
 * Wraps a single non-null VodCategory and exposes it as a read-only property.
 */
package com.huawei.bulgaria.components.vod

import com.huawei.bulgaria.data.model.VodCategory

class VodView(val vodCategory: VodCategory)
