/*
 * Shows the list of sport categories and opens a sport overview when one is tapped. Injection
 * happens in onCreate. onCreateView then gets the view model, and onViewCreated attaches the
 * observers before calling subscribe. The adapter and the selection that the view model publishes
 * reach this fragment through its view lifecycle.
 */
package com.huawei.bulgaria.components.sport.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.base.BaseFragment
import com.huawei.bulgaria.components.sport.overview.SportOverviewFragment
import com.huawei.bulgaria.di.factory.ViewModelFactory

import javax.inject.Inject

class SportCategoriesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var mViewModel: SportCategoryViewModel? = null

    companion object {

        fun newInstance(): SportCategoriesFragment {
            return SportCategoriesFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle method reads it.
        BaseApplication.getBaseComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view model is taken from the injected factory each time the view is created, so
        // mViewModel stays null until onCreateView runs.
        mViewModel = viewModelFactory.create(SportCategoryViewModel::class.java)

        return inflater.inflate(R.layout.fragment_sport_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()

        mViewModel?.subscribe()
    }

    private fun initObservers() {

        mViewModel?.sportEventsMutableLiveData?.observe(viewLifecycleOwner) { adapter ->
            view!!.findViewById<RecyclerView>(R.id.sportCategoriesRv).adapter = adapter
        }

        // A tapped category is passed as the argument of a new SportOverviewFragment, which
        // replaces this screen through the callback.
        mViewModel?.selectedSportEvent?.observe(viewLifecycleOwner) { sportCategoryData ->
            mFragmentUpdateCallback.updateFragment(SportOverviewFragment.newInstance(sportCategoryData), false)
        }

    }

    override fun getToolbarTitle() = R.string.menu_item_sport
}
