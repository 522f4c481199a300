/*
 * Builds one subscription entry for display, from either an offer still on sale or an already
 * purchased asset, with one constructor for each source. Both constructors fill the same title,
 * price and duration fields by matching attribute names, so a later match overwrites an earlier
 * one. The purchased path also records dates and whether a voucher was used, and getImageResources
 * maps the resulting title to a drawable.
 */
package com.huawei.bulgaria.components.subscription

import com.huawei.bulgaria.R
import com.huawei.bulgaria.ws.beans.subscription.AttributesList
import com.huawei.bulgaria.ws.beans.subscription.ItemTextsList
import com.huawei.bulgaria.ws.beans.subscription.ItemsList
import com.huawei.bulgaria.ws.beans.subscription.ListOfOffers
import com.huawei.bulgaria.ws.beans.subscription.ListofPurchaseAssets
import com.huawei.bulgaria.ws.beans.subscription.MainItemsList

class OfferModel {
    var offerID = ""
    var title = ""
    var price = ""
    var duration = ""
    /**
     * Nullable, but both constructors set it to a non-null value; true marks entries built from
     * purchased assets.
     */
    var isPurchased: Boolean? = false
    var isPurchasedWithCoupon: Boolean? = false
    var hasOpenOffer = false
    var detailsText: String? = null
    var startDateString: String? = null
    var endDateString: String? = null

    constructor(offer: ListOfOffers, hasOpenOffer: Boolean) {
        isPurchased = false
        offerID = offer.offerID ?: ""
        this.hasOpenOffer = hasOpenOffer
        // Each main item overwrites price, so when there are several main items the last one wins;
        // a null price becomes "0".
        offer.mainItemsLists.forEach { mainItem: MainItemsList ->
            price = mainItem.price ?: "0"
            mainItem.itemsList.forEach { item: ItemsList ->
                item.itemTextsList.forEach { itemText: ItemTextsList ->
                    if (itemText.textType == "TermsOfConditions") {
                        detailsText = itemText.text ?: ""
                    }
                }

                // Attributes from every item write to the same fields, so the last DURATION or
                // Channels attribute found decides the value.
                item.attributesList.forEach { attr: AttributesList ->
                    if (attr.name == "DURATION") {
                        duration = attr.value ?: ""
                    }
                    if (attr.name == "Channels") {
                        title = attr.value ?: ""
                    }
                }
            }
        }
    }

    constructor(offer: ListofPurchaseAssets) {
        isPurchased = true
        startDateString = offer.startDate
        endDateString = offer.endDate
        offer.listOfAttributes.forEach { attributes ->
            if (attributes.name == "MRC_BGN") {
                // The MRC_BGN value is multiplied by 1.20, so "10" gives 12.0, formatted as
                // "12.00" in the default locale; a missing value gives 0.00, and a non-numeric one
                // throws NumberFormatException.
                val withoutVAT = (attributes.value ?: "0.0").toDouble() * 1.20
                price = String.format("%.2f", withoutVAT)
            }
            if (attributes.name == "DURATION") {
                duration = attributes.value ?: ""
            }
            if (attributes.name == "Channels") {
                title = attributes.value ?: ""
            }
        }
        // Only a positive usedVoucher marks a coupon purchase; null or zero leaves the default
        // false.
        if (offer.usedVoucher != null && offer.usedVoucher.toDouble() > 0.0) {
            isPurchasedWithCoupon = true
        }
    }

    /**
     * Matching uses the uppercased title; any title without an entry, including the empty default,
     * falls back to ic_no_image.
     */
    fun getImageResources() = when (title.toUpperCase()) {
        "DIEMA XTRA" -> R.drawable.ic_diema_extra
        "30+ CHANNELS" -> R.drawable.ic_30_channels
        "60+ CHANNELS" -> R.drawable.ic_60_channels
        "90+ CHANNELS" -> R.drawable.ic_90_channels
        "MAX SPORT 1 HD" -> R.drawable.ic_max_sport_1_hd
        "MAX SPORT PLUS" -> R.drawable.ic_maxsport_hd_2
        "MAXI" -> R.drawable.ic_maxi
        "HBO ON DEMAND" -> R.drawable.ic_hbo_on_demand
        "DISNEY ENGLISH" -> R.drawable.ic_disney_english
        "MAX SPORT" -> R.drawable.ic_maxsport_hd_2
        else -> R.drawable.ic_no_image
    }
}
