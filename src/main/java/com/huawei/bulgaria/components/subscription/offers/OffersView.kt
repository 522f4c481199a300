package com.huawei.bulgaria.components.subscription.offers

import com.huawei.bulgaria.components.subscription.OfferModel
import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.subscription.Voucher

/**
 * Each constructor builds one kind of state. Unset fields stay null, and hasOpenOffer stays false.
 */
class OffersView {
    var offerViewPager: OfferViewPager? = null
    var voucher: Voucher? = null
    var hasOpenOffer = false
    var isLoading: Boolean? = null
    var errorResponse: BaseResponse? = null
    var dialogMessage: Int? = null
    var dialogType: Int? = null
    var offerModel: OfferModel? = null
    var channelName: String? = null
    var channelIcon: String? = null

    constructor(
        offerViewPager: OfferViewPager?,
        voucher: Voucher?,
        hasOpenOffer: Boolean
    ) {
        this.offerViewPager = offerViewPager
        this.voucher = voucher
        this.hasOpenOffer = hasOpenOffer
    }

    /**
     * A plain message dialog, always type 0.
     */
    constructor(dialogMessage: Int?) {
        this.dialogMessage = dialogMessage
        dialogType = 0
    }

    constructor(
        dialogMessage: Int?,
        dialogType: Int?,
        offerModel: OfferModel?,
        voucher: Voucher?
    ) {
        this.dialogMessage = dialogMessage
        this.dialogType = dialogType
        this.offerModel = offerModel
        this.voucher = voucher
    }

    /**
     * A channel-only state. It has no offer, voucher or dialog.
     */
    constructor(channelName: String?, channelIcon: String?) {
        this.channelName = channelName
        this.channelIcon = channelIcon
    }

    /**
     * Carries only the open-offer flag, with no pager or voucher.
     */
    constructor(hasOpenOffer: Boolean) {
        this.hasOpenOffer = hasOpenOffer
    }
}
