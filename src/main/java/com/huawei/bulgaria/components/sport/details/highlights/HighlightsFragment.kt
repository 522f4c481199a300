/*
 * Shows the highlights list for one sport event. newInstance packs the event JSON and the live
 * flag into the arguments. When the view is created, the fragment gets HighlightsViewModel from a
 * ViewModelStore it owns, attaches observers, and then passes its arguments to subscribe. The
 * observers switch the fragment_list layout between the progress bar, the list and a no-data
 * message, and they forward goal taps to the parent fragment. The store is cleared in
 * onDestroyView, so each view gets its own view model, and that view model is cleared together
 * with the view.
 */
package com.huawei.bulgaria.components.sport.details.highlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment
import com.huawei.bulgaria.di.factory.ViewModelFactory

import javax.inject.Inject

class HighlightsFragment : Fragment() {

    companion object {
        /**
         * Argument keys that HighlightsViewModel.subscribe reads back from the same bundle.
         */
        const val SPORT_EVENT_JSON_ARG = "_sport_event_json_arg"
        const val IS_LIVE = "is live"

        @JvmStatic
        fun newInstance(sportEventJson: String, isLive: Boolean): HighlightsFragment {
            val fragment = HighlightsFragment()
            fragment.arguments =
                bundleOf(SPORT_EVENT_JSON_ARG to sportEventJson, IS_LIVE to isLive)
            return fragment
        }
    }

    /**
     * Filled by the inject call in onCreate, which must run before onCreateView uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var mViewModel: HighlightsViewModel? = null
    /**
     * Holds the view model in a store owned by this fragment instance, so its lifetime is set by
     * the clear in onDestroyView and not by the fragment's default scope.
     */
    private val viewStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready before any later
        // lifecycle step.
        BaseApplication.getBaseComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view recreated after onDestroyView cleared the store gets a fresh view model here.
        mViewModel = ViewModelProvider(viewStore, viewModelFactory).get(HighlightsViewModel::class.java)
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before subscribe starts loading, so the adapter and any no-data
        // signal from that load reach this view.
        initObservers()
        mViewModel?.subscribe(arguments)
    }

    override fun onDestroyView() {
        // Clearing the store calls onCleared on the view model, which removes the pending refresh
        // runnable of a live event.
        viewStore.clear()
        super.onDestroyView()
    }

    fun initObservers() {
        // Each adapter emission attaches the adapter and a vertical layout manager, adds a divider
        // decoration, hides the progress bar and the message, and shows the list.
        mViewModel?.highlightsView?.observe(viewLifecycleOwner, Observer {
            it?.apply {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = this
                requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                val dividerItemDecoration =
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
                dividerItemDecoration.setDrawable(drawable!!)

                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .addItemDecoration(dividerItemDecoration)
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
            }
        })

        // Emitted after a failed request or an empty or unsuccessful response. The list and
        // progress bar are hidden, and the message is formatted from no_data with the highlights
        // section name.
        mViewModel?.noDataMsgLiveData?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNotAvailable).text =
                getString(R.string.no_data, getString(R.string.sport_highlights))
        })

        // The cast requires this fragment to be a child of MainDetailsFragment. Any other parent
        // throws ClassCastException when a goal is tapped.
        mViewModel?.goalNavigation?.observe(viewLifecycleOwner, Observer {
            (parentFragment as MainDetailsFragment).navigateToGoal(it)
        })
    }
}
