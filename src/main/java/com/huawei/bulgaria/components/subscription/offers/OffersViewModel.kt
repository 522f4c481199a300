/*
 * Drives an offer screen that either shows one offer passed in the launching Intent or loads a
 * channel's offers from the API, and then places a purchase. init picks the path, and every result
 * reaches the view as an OffersView value on offersViewLiveData, with loadingLiveData and
 * channelLiveData alongside. onOfferBuyClicked must run before makeBuy, because it sets the price
 * and offerModel that makeBuy sends. Network subscriptions are added to the base class's
 * mDisposables.
 */
package com.huawei.bulgaria.components.subscription.offers

import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.components.subscription.OfferModel
import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.subscription.RetrieveTVChannelOffers
import com.huawei.bulgaria.ws.beans.subscription.Voucher

import javax.inject.Inject

import retrofit2.Response

class OffersViewModel @Inject constructor(
    apiFactory: ApiFactory,
    private val gson: Gson
) : BaseViewModel(apiFactory) {

    private val _channelDataLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    private val _offersViewLiveData: MutableLiveData<OffersView> = MutableLiveData()
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val channelLiveData: LiveData<Pair<String, String>>
        get() = _channelDataLiveData
    val offersViewLiveData: LiveData<OffersView>
        get() = _offersViewLiveData
    val loadingLiveData : LiveData<Boolean>
        get() = _loadingLiveData
    /**
     * Comes from the Intent JSON or from the channel-offers response; its currentValue decides the
     * purchase scenario.
     */
    var voucher: Voucher? = null
    /**
     * The amount makeBuy sends, set by onOfferBuyClicked.
     */
    var price: String? = null
    var channelId: String? = null
    private var channelName: String? = null
    private var channelIcon: String? = null
    var offerModel: OfferModel? = null

    fun init(intent: Intent) {
        // A selected-offer extra means the offer is already known, so no request is made.
        if (intent.hasExtra(OffersActivity.SELECTED_OFFER_KEY)) {
            if (intent.hasExtra(OffersActivity.VOUCHER_KEY)) {
                val voucherJson = intent.getStringExtra(OffersActivity.VOUCHER_KEY)
                voucher = voucherJson?.let { gson.fromJson(it, Voucher::class.java) }
            }
            val offerJson = intent.getStringExtra(OffersActivity.SELECTED_OFFER_KEY)
            offerModel = offerJson?.let { gson.fromJson(it, OfferModel::class.java) }
            // Nothing is loading on this path, so loading is cleared at once.
            _loadingLiveData.value = false
            // hasOpenOrderBase is true only when hasOpenOffer is true; a missing or unparsed offer
            // gives false.
            _offersViewLiveData.value = OffersView(
                pager = OfferViewPager(offerModel),
                voucherCoupon = voucher,
                hasOpenOrderBase = offerModel?.hasOpenOffer == true
            )
        }
        else {
            channelId = intent.getStringExtra(OffersActivity.SELECTED_CHANNEL_ID_KEY)
            channelName = intent.getStringExtra(OffersActivity.SELECTED_CHANNEL_NAME_KEY)
            channelIcon = intent.getStringExtra(OffersActivity.SELECTED_CHANNEL_ICON_KEY)
            // The header is published only when both name and icon are non-empty, which is why the
            // casts below cannot fail.
            if (channelName.isNullOrEmpty().not() &&
                channelIcon.isNullOrEmpty().not())
            {
                _channelDataLiveData.value = Pair(channelName as String, channelIcon as String)
            }
            // The channel id and name go to the request as they came from the Intent and may be
            // null.
            mDisposables.add(mApiFactory.getChannelsOffers(channelId, channelName).subscribe({ response: Response<RetrieveTVChannelOffers?>? ->
                _loadingLiveData.value = false
                // A null response, a null body or a null flag fails both comparisons and falls
                // through to the status-code branch.
                if (response?.body()?.isHasOpenOrder == true) {
                    _offersViewLiveData.value = OffersView(response.body()!!.isHasOpenOrder)
                } else if (response?.body()?.isHasOpenOrder == false) {
                    // With no open order, a non-empty offer list builds the pager; an empty or
                    // null list shows the no-offers message.
                    if (!response.body()?.listOfOffers.isNullOrEmpty()) {
                        processData(response.body())
                    } else {
                        _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_no_offers_for_channel_label)
                    }
                } else {
                    // Any code other than these four leaves the offers view unchanged.
                    when(response?.code()) {
                        400 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status400)
                        404 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status404)
                        409 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status409)
                        500 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_no_offers_for_channel_label)
                    }
                }
            }) { throwable ->
                _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_no_offers_for_channel_label)
            })
        }
    }

    /**
     * Wraps each offer with the response's open-order flag, replaces the stored voucher, and
     * labels the pager with the channel name and icon kept by init.
     */
    private fun processData(offersList: RetrieveTVChannelOffers?) {
        val listOfOffers = mutableListOf<OfferModel>()
        offersList?.listOfOffers?.forEach { offer ->
            listOfOffers.add(OfferModel(offer, offersList.isHasOpenOrder))
        }
        voucher = offersList?.voucher
        val viewPager = OfferViewPager(listOfOffers).apply {
            setName(this@OffersViewModel.channelName)
            setUrl(this@OffersViewModel.channelIcon)
        }
        _offersViewLiveData.value = OffersView(
            pager = viewPager, voucherCoupon = offersList?.voucher, hasOpenOrderBase = offersList?.isHasOpenOrder == true)
    }

    fun onOfferBuyClicked(localOfferModel: OfferModel) {
        // Without a voucher the price falls back to "0.00", so a missing voucher and a zero
        // voucher both take scenario 3.
        price = voucher?.currentValue ?: "0.00"
        offerModel = localOfferModel
        // This is a string comparison, so only the exact text "0.00" selects scenario 3.
        if (price == "0.00") {
            _offersViewLiveData.value = OffersView(dialogTitleId = R.string.payment_purchase_message,
                scenario = 3,
                offer = localOfferModel,
                voucherCoupon = voucher)
        } else
            if (price!!.toDouble() > localOfferModel.price.toDouble()) {
                // Scenario 1 covers a voucher worth more than the offer. For example, a voucher of
                // 10.00 and an offer of 7.50 give scenario 1, and the price sent becomes 7.50.
                _offersViewLiveData.value = OffersView(
                    dialogTitleId = R.string.payment_purchase_with_coupon_message,
                    scenario = 1,
                    offer = localOfferModel,
                    voucherCoupon = voucher)
                price = localOfferModel.price
            } else {
                // Scenario 2 covers a voucher worth the offer price or less. For example, 5.00
                // against 7.50 keeps the price at the voucher's 5.00.
                _offersViewLiveData.value = OffersView(
                    dialogTitleId = R.string.payment_purchase_with_coupon_and_monthly_plan_message,
                    scenario = 2,
                    offer = localOfferModel,
                    voucherCoupon = voucher)
            }
    }

    /**
     * Buys the offer chosen in onOfferBuyClicked at its price, and maps each listed HTTP code to
     * its status message; other codes post nothing.
     */
    fun makeBuy() {
        _loadingLiveData.value = true
        mDisposables.add(
            mApiFactory.purchaseOffer(offerModel?.offerID, price)
                .subscribe(
                    { response: Response<BaseResponse> ->
                        when (response.code()) {
                            200 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status200)
                            400 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status400)
                            404 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status404)
                            409 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status409)
                            412 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status412)
                            500 -> _offersViewLiveData.value = OffersView(statusMessageId = R.string.payment_purchase_status500)
                        }
                    }
                ) { throwable: Throwable? ->
                    Log.d("ApiCall", "purchaseOffer on api error")
                }
        )
    }
}
