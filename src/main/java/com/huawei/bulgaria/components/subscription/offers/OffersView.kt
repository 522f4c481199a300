/*
 * Describes one state of the offers list screen. Each constructor fills only its own group of
 * fields and leaves the rest null or false: a pager with a voucher and the open-offer flag, a
 * status message, a dialog with its scenario, offer and voucher, a channel name and icon, or the
 * open-offer flag alone.
 */
package com.huawei.bulgaria.components.subscription.offers

import com.huawei.bulgaria.components.subscription.OfferModel
import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.subscription.Voucher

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
        pager: OfferViewPager?,
        voucherCoupon: Voucher?,
        hasOpenOrderBase: Boolean
    ) {
        this.offerViewPager = pager
        this.voucher = voucherCoupon
        this.hasOpenOffer = hasOpenOrderBase
    }

    constructor(statusMessageId: Int?) {
        this.dialogMessage = statusMessageId
        // A status-message state always has dialog type 0.
        dialogType = 0
    }

    constructor(
        dialogTitleId: Int?,
        scenario: Int?,
        offer: OfferModel?,
        voucherCoupon: Voucher?
    ) {
        this.dialogMessage = dialogTitleId
        this.dialogType = scenario
        this.offerModel = offer
        this.voucher = voucherCoupon
    }

    constructor(channelName: String?, channelIcon: String?) {
        this.channelName = channelName
        this.channelIcon = channelIcon
    }

    /**
     * Only the flag is set; the pager, voucher and dialog fields stay null.
     */
    constructor(hasOpenOffer: Boolean) {
        this.hasOpenOffer = hasOpenOffer
    }
}
