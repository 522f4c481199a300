/*
 * Holds hot-key strings; defaults to an empty array, though null can be passed.
 */
package com.huawei.bulgaria.components.main

class MainView(val hotKeys: Array<String>? = arrayOf())
