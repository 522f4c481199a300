/*
 * Holds one state of the offer details screen. Each constructor fills only its own group of fields
 * (an error response, an offer with its voucher, or a dialog message with its type) and leaves the
 * others null.
 */
package com.huawei.bulgaria.components.subscription.details

import com.huawei.bulgaria.components.subscription.OfferModel
import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.subscription.Voucher

class OffersDetailsView {
    var offer: OfferModel? = null
    var voucher: Voucher? = null
    var errorResponse: BaseResponse? = null
    var dialogMessage: Int? = null
    var dialogType: Int? = null

    constructor(errorResponse: BaseResponse?) {
        this.errorResponse = errorResponse
    }

    constructor(offer: OfferModel?, voucher: Voucher?) {
        this.offer = offer
        this.voucher = voucher
    }

    constructor(dialogMessage: Int?) {
        this.dialogMessage = dialogMessage
        // A message-only dialog always gets type 0, the same type used by the status dialogs shown
        // after a purchase.
        dialogType = 0
    }

    constructor(dialogMessage: Int?, dialogType: Int?, offerModel: OfferModel?, voucher: Voucher?) {
        this.offer = offerModel
        this.voucher = voucher
        this.dialogMessage = dialogMessage
        this.dialogType = dialogType
    }
}
