/*
 * Holds one state of the subscription screen: an adapter with its voucher, a string resource id
 * for a message, or an error response. Each constructor fills one of these groups and leaves the
 * rest null.
 */
package com.huawei.bulgaria.components.subscription

import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.subscription.Voucher

class SubscriptionView {
    var subscriptionAdapter: SubscriptionAdapter? = null
    var voucher: Voucher? = null
    var isLoading: Boolean? = null
    var errorResponse: BaseResponse? = null
    var dialogMessage: Int? = null

    constructor()

    /**
     * Only this content state sets isLoading, to false; the other constructors leave it null.
     */
    constructor(subscriptionAdapter: SubscriptionAdapter?, voucher: Voucher?) {
        this.subscriptionAdapter = subscriptionAdapter
        this.voucher = voucher
        isLoading = false
    }

    constructor(dialogMessage: Int?) {
        this.dialogMessage = dialogMessage
    }

    constructor(errorResponse: BaseResponse?) {
        this.errorResponse = errorResponse
    }
}
