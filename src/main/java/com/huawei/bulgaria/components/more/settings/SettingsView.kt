/*
 * Holds the outcome of loading settings: either the current subscriber, profile and device on
 * success, or an error response, depending on which constructor builds it.
 */
package com.huawei.bulgaria.components.more.settings

import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.Device
import com.huawei.bulgaria.ws.beans.MultiProfile

class SettingsView {
    var currentSubscriber: String? = null
    var currentProfile: MultiProfile? = null
    var currentDevice: Device? = null
    var errorResponse: BaseResponse? = null

    constructor(
        currentSubscriber: String?,
        currentProfile: MultiProfile?,
        currentDevice: Device?
    ) {
        this.currentSubscriber = currentSubscriber
        this.currentProfile = currentProfile
        this.currentDevice = currentDevice
    }

    /**
     * Error case: subscriber, profile and device stay null, so only errorResponse carries data.
     */
    constructor(errorResponse: BaseResponse?) {
        this.errorResponse = errorResponse
    }
}
