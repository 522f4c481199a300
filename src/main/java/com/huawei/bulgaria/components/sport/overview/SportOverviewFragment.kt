/*
 * Shows the matches of one sport category for a chosen day, with a horizontal day picker, the
 * category title and a match list. The fragment gets its view model from an injected factory in
 * onCreate. Once the view exists, it sets up the day list and hands the view model its arguments
 * and the localized "today" label. The view model then drives the screen through LiveData: day and
 * match adapters, the title's string resource, whether the progress dialog shows, and the id of a
 * selected match. That id opens a details fragment through the host's update callback, and
 * newInstance supplies the category data under SPORT_CATEGORY_ARG.
 */
package com.huawei.bulgaria.components.sport.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.base.BaseFragment
import com.huawei.bulgaria.components.details.DaysAdapter
import com.huawei.bulgaria.components.sport.category.SportCategoryData
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment
import com.huawei.bulgaria.di.factory.ViewModelFactory
import com.huawei.bulgaria.widgets.CenterItemLayoutManager
import com.huawei.bulgaria.ws.AppParameters
import javax.inject.Inject

class SportOverviewFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate; every later use goes through ?., so the observers and setup calls do
     * nothing if it is null.
     */
    var viewModel: SportOverviewViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next line, because reading the lateinit viewModelFactory before
        // injection throws.
        BaseApplication.getBaseComponent().inject(this)
        viewModel = viewModelFactory.create(SportOverviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sport_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()

        // Passes the bundle built by newInstance, which holds the SportCategoryData under
        // SPORT_CATEGORY_ARG.
        viewModel?.subscribe(arguments)
        viewModel?.initDatePickerLayout(getString(R.string.word_today))
        setObservers()
    }

    private fun setUpUi() {
        val detailsDaysRv = requireView().findViewById<RecyclerView>(R.id.detailsDaysRv)
        val centerItemLayoutManager = CenterItemLayoutManager(context)
        // Horizontal orientation lays the days out in one sideways-scrolling row.
        centerItemLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        detailsDaysRv.layoutManager = centerItemLayoutManager
    }

    private fun setObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and never call
        // requireView on a destroyed view.
        viewModel?.daysAdapterMutableData?.observe(viewLifecycleOwner, object : Observer<DaysAdapter> {
            override fun onChanged(daysAdapter: DaysAdapter) {
                requireView().findViewById<RecyclerView>(R.id.detailsDaysRv).adapter = daysAdapter
                // Each new adapter scrolls so its selected day is visible; an index of 3 brings
                // the fourth day into view.
                requireView().findViewById<RecyclerView>(R.id.detailsDaysRv).scrollToPosition(daysAdapter.getSelectedIndex())
            }
        })

        viewModel?.sportCategoryEvent?.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(stringId: Int) {
                requireView().findViewById<TextView>(R.id.sportTv).text = getString(stringId)
            }
        })

        viewModel?.matchAdapterMutableData?.observe(viewLifecycleOwner, object : Observer<MatchAdapter> {
            override fun onChanged(matchAdapter: MatchAdapter) {
                requireView().findViewById<RecyclerView>(R.id.rvItemMatchResult).adapter = matchAdapter
            }
        })

        viewModel?.progressDialogEvent?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(show: Boolean) {
                if (show) showProgressDialog(context) else hideProgressDialog()
            }
        })

        viewModel?.selectedMatchEvent?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(eventId: String?) {
                // A null id is ignored; any other id replaces the screen with its details, passing
                // the tablet flag to the host callback.
                if (eventId != null) {
                    mFragmentUpdateCallback.updateFragment(MainDetailsFragment.newInstance(eventId), AppParameters.isTablet)
                }
            }
        })
    }

    override fun getToolbarTitle(): Int {
        return R.string.menu_item_sport
    }

    companion object {
        const val SPORT_CATEGORY_ARG = "_sport_category_arg"

        @JvmStatic
        fun newInstance(sportCategoryData: SportCategoryData): SportOverviewFragment {
            val fragment = SportOverviewFragment()
            // bundleOf stores the data only if its type is supported, such as Parcelable or
            // Serializable, and throws otherwise.
            fragment.arguments = bundleOf(SPORT_CATEGORY_ARG to sportCategoryData)
            return fragment
        }
    }
}
