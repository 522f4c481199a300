/*
 * Holds a category that may be null.
 */
package com.huawei.bulgaria.components.vod

import com.huawei.bulgaria.ws.beans.Category

class BannerView(val category: Category?)
