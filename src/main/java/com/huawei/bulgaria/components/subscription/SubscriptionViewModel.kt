/*
 * Loads package offers from the API, turns each offer and purchased asset into an OfferModel, and
 * publishes the result as a SubscriptionView through LiveData. init starts the request and drives
 * the loading flag, and processData builds the list when the response succeeds. offerClicked emits
 * the chosen offer and the current voucher as a pair of JSON strings.
 */
package com.huawei.bulgaria.components.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.ws.beans.subscription.RetrievePackagesOffers
import java.net.HttpURLConnection
import kotlin.Pair
import javax.inject.Inject

class SubscriptionViewModel @Inject constructor(apiFactory: ApiFactory, private val gson: Gson) : BaseViewModel(apiFactory) {
    private val _subscriptionViewModel = MutableLiveData<SubscriptionView>()
    val subscriptionViewModel: LiveData<SubscriptionView> = _subscriptionViewModel
    private val _offerClickEvent = MutableLiveData<Pair<String, String>>()
    val offerClickEvent: LiveData<Pair<String, String>> = _offerClickEvent
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * With refresh false, an empty adapter is posted at once so the list exists before data
     * arrives; with refresh true, only the loading flag is raised and the current view stays until
     * the response arrives.
     */
    fun init(refresh: Boolean) {
        _loadingLiveData.value = refresh
        val subscriptionViewObj = SubscriptionView()
        if (!refresh) {
            subscriptionViewObj.subscriptionAdapter = SubscriptionAdapter(null)
            _subscriptionViewModel.value = subscriptionViewObj
        }
        mDisposables.add(
                mApiFactory.packagesOffers.subscribe({
                    _loadingLiveData.value = false
                    // Only 200, 404, 400 and 500 are handled; any other status clears the loading
                    // flag but posts no new view state.
                    when (it.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            processData(it.body())
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            _subscriptionViewModel.value = SubscriptionView(R.string.payment_purchase_status404)
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            _subscriptionViewModel.value = SubscriptionView(R.string.payment_purchase_status400)
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            _subscriptionViewModel.value = SubscriptionView(R.string.payment_no_offers_label)
                        }
                    }
                }, {
                    // A failed request, such as a network error, shows the same no-offers message
                    // as a 500 response.
                    _loadingLiveData.value = false
                    _subscriptionViewModel.value = SubscriptionView(R.string.payment_no_offers_label)
                }))
    }

    private fun processData(retrievePackagesOffers: RetrievePackagesOffers?) {
        val array: ArrayList<OfferModel> = arrayListOf()
        // Open offers come first, then purchased assets, and each offer gets the response's
        // open-order flag; a null body or null lists leave the array empty, which shows
        // payment_empty instead of an adapter.
        retrievePackagesOffers?.listOfOffers?.forEach {
            array.add(OfferModel(it, retrievePackagesOffers.isHasOpenOrder))
        }
        retrievePackagesOffers?.listofPurchaseAssets?.forEach {
            array.add(OfferModel(it))
        }
        if (array.size > 0) {
            _subscriptionViewModel.value = SubscriptionView(SubscriptionAdapter(array), retrievePackagesOffers?.voucher)
        } else {
            _subscriptionViewModel.value = SubscriptionView(R.string.payment_empty)
        }
    }

    fun offerClicked(offerModel: OfferModel) {
        // Serializes the offer and the voucher of the latest posted view with Gson; when that view
        // is a message or error state, the voucher is null and the second string is "null".
        _offerClickEvent.value = Pair(gson.toJson(offerModel), gson.toJson(subscriptionViewModel.value?.voucher))
    }
}
