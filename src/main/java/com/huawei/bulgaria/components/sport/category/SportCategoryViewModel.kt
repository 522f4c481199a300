/*
 * Builds the fixed list of sport categories, gives it to the injected adapter and publishes that
 * adapter for the fragment to show. Taps on a row are forwarded into selectedSportEvent, which the
 * fragment observes to navigate.
 */
package com.huawei.bulgaria.components.sport.category

import androidx.lifecycle.MutableLiveData

import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.data.Event

import javax.inject.Inject

class SportCategoryViewModel @Inject constructor(
        private val sportCategoryAdapter: SportCategoryAdapter,
        apiFactory: ApiFactory
) : BaseViewModel(apiFactory) {

    val sportEventsMutableLiveData = MutableLiveData<SportCategoryAdapter>()

    val selectedSportEvent = Event<SportCategoryData>()

    /**
     * While this is true, Formula One is added after football, which gives two categories in that
     * order.
     */
    private val enableOtherCategories = true

    fun subscribe() {

        loadEvents()
    }

    private fun loadEvents() {

        val categoriesData = mutableListOf(
                SportCategoryData(
                        id = FOOTBALL_ID,
                        titleRes = R.string.football_title,
                        posterRes = R.drawable.football_poster
                )
        )

        if (enableOtherCategories) {
            categoriesData.add(
                    SportCategoryData(
                            id = FORMULA_ONE_ID,
                            titleRes = R.string.formula_one_title,
                            posterRes = R.drawable.formula_one_poster
                    )
            )
        }

        sportCategoryAdapter.setSportCategoryData(categoriesData)
        // The listener is set before the adapter is published, so any row tapped after display
        // already reports to selectedSportEvent.
        sportCategoryAdapter.setOnClickListener(object : SportCategoryAdapter.OnSportCategoryClickListener {
            override fun onClick(data: SportCategoryData) {
                selectedSportEvent.value = data
            }
        })

        // The same injected adapter is published every time, so calling subscribe again reloads
        // its data instead of creating another adapter.
        sportEventsMutableLiveData.value = sportCategoryAdapter
    }

}
