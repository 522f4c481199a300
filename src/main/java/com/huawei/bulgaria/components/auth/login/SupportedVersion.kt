/*
 * Describes version support, with a message and a link given either as resource ids or as strings.
 * The pair that is not set keeps -1 or null, and isSupported stays false.
 */
package com.huawei.bulgaria.components.auth.login

class SupportedVersion {
    var isSupported: Boolean? = false
    var messageRes = -1
    var linkRes = -1
    var message: String? = null
    var link: String? = null

    constructor(messageRes: Int, linkRes: Int) {
        this.messageRes = messageRes
        this.linkRes = linkRes
    }

    constructor(message: String, link: String) {
        this.message = message
        this.link = link
    }
}
