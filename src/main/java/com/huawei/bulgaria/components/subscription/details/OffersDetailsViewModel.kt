/*
 * Drives the offer details screen. init reads the selected offer and an optional voucher from the
 * launching intent as JSON, onOfferBuyClicked works out the price to charge and shows a
 * confirmation dialog, and makeBuy sends that price to the purchase API. Every result reaches the
 * screen as an OffersDetailsView pushed into offersViewLiveData, while loadingLiveData flags a
 * running purchase. makeBuy sends whatever price onOfferBuyClicked last stored, so the click must
 * come first.
 */
package com.huawei.bulgaria.components.subscription.details

import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.components.subscription.OfferModel
import com.huawei.bulgaria.ws.beans.subscription.Voucher

import javax.inject.Inject

class OffersDetailsViewModel @Inject constructor(
    val apiFactory: ApiFactory,
    private val gson: Gson
) : BaseViewModel(apiFactory) {
    fun init(intent: Intent) {
        if (intent.hasExtra(OffersDetailsActivity.VOUCHER_KEY)) {
            voucher = gson.fromJson(
                intent.getStringExtra(OffersDetailsActivity.VOUCHER_KEY),
                Voucher::class.java
            )
        }
        // The offer is parsed without a hasExtra check, so if the extra is absent, getStringExtra
        // gives null, Gson returns null and offerModel stays null.
        offerModel = gson.fromJson(
            intent.getStringExtra(OffersDetailsActivity.SELECTED_OFFER_KEY), OfferModel::class.java
        )
        _offersViewLiveData.value = OffersDetailsView(
            offerModel,
            voucher
        )
    }

    fun makeBuy() {
        _loadingLiveData.value = true
        // The request is kept in mDisposables, and the error callback only logs, so no state is
        // pushed to the screen on failure.
        mDisposables.add(
            mApiFactory.purchaseOffer(
                offerModel?.offerID,
                price
            )
                .subscribe({ response ->
                    _loadingLiveData.value = false
                    // The body state is set at once, while the status dialogs below go through
                    // postValue, which delivers later on the main thread. Observers therefore see
                    // the body state before any dialog, and status codes outside the listed ones
                    // produce only the body state.
                    _offersViewLiveData.value = OffersDetailsView(
                        response.body()
                    )
                    when (response.code()) {
                        200 -> {
                            _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status200))
                        }
                        400 -> _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status400))
                        404 -> _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status404))
                        409 -> _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status409))
                        412 -> _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status412))
                        500 -> _offersViewLiveData.postValue(OffersDetailsView(R.string.payment_purchase_status500))
                    }
                }, { Log.d("ApiCall", "purchaseOffer on api error") })
        )
    }

    /**
     * Private mutable holders; the screen only sees the read-only LiveData views below.
     */
    private val _offersViewLiveData = MutableLiveData<OffersDetailsView>()
    private val _loadingLiveData = MutableLiveData<Boolean>()

    val offersViewLiveData: LiveData<OffersDetailsView>
        get() = _offersViewLiveData
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    var price: String? = null
    var offerModel: OfferModel? = null
    var voucher: Voucher? = null

    fun onOfferBuyClicked() {
        // With no voucher the price is 0.00, which leads to the dialog of type 3. The test is a
        // string comparison, so a value such as 0 falls through to the numeric branches, where
        // both values must parse as numbers.
        price = voucher?.currentValue ?: "0.00"
        if (price == "0.00") {
            _offersViewLiveData.value =
                OffersDetailsView(
                    R.string.payment_purchase_message,
                    3,
                    offerModel,
                    voucher
                )
        } else if (price!!.toDouble() > offerModel!!.price.toDouble()) {
            // The voucher is worth more than the offer, for example 15.00 against 9.99. This gives
            // dialog type 1, and price is cut to the offer price, so 9.99 is charged.
            _offersViewLiveData.value =
                OffersDetailsView(
                    R.string.payment_purchase_with_coupon_message,
                    1,
                    offerModel,
                    voucher
                )
            price = offerModel!!.price
        } else {
            // The voucher is worth at most the offer price, for example 5.00 against 9.99. This
            // gives dialog type 2, and price stays 5.00.
            _offersViewLiveData.value =
                OffersDetailsView(
                    R.string.payment_purchase_with_coupon_and_monthly_plan_message,
                    2,
                    offerModel,
                    voucher
                )
        }
    }
}
