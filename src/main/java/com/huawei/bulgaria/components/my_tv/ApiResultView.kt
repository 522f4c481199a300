/*
 * Reports an API call's state: either still running, or finished with an error response.
 */
package com.huawei.bulgaria.components.my_tv

import com.huawei.bulgaria.ws.beans.BaseResponse

class ApiResultView {
    var errorResponse: BaseResponse? = null
    var isApiCallInProgress: Boolean? = null

    /**
     * An error also sets isApiCallInProgress to false, since the call has ended.
     */
    constructor(errorResponse: BaseResponse?) {
        this.errorResponse = errorResponse
        this.isApiCallInProgress = false
    }

    constructor(isApiCallInProgress: Boolean?) {
        this.isApiCallInProgress = isApiCallInProgress
    }

}
