/*
 * Shows the incident list of one sport event inside a parent details screen. newInstance packs the
 * event JSON and a live flag into the arguments. onCreate injects the view model factory, which
 * onViewCreated uses to build the view model, pass it those arguments and observe its LiveData.
 * The observers switch between list, progress bar and no-data text, and pass goal events to the
 * parent. onDestroyView calls onDetach on the view model before the view goes away.
 */
package com.huawei.bulgaria.components.sport.details.incident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.components.sport.details.main.MainDetailsFragment
import com.huawei.bulgaria.di.factory.ViewModelFactory
import javax.inject.Inject

class IncidentDetailsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var viewModel: IncidentDetailsViewModel? = null

    companion object {
        const val SPORT_EVENT_JSON_ARG = "_sport_event_json_arg"
        const val IS_LIVE = "is live"

        /**
         * The fragment never reads these two values itself; they reach the view model inside the
         * arguments bundle.
         */
        @JvmStatic
        fun newInstance(sportEventJson: String, isLive: Boolean): IncidentDetailsFragment {
            return IncidentDetailsFragment().apply {
                arguments = bundleOf(
                    SPORT_EVENT_JSON_ARG to sportEventJson,
                    IS_LIVE to isLive
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads the lateinit viewModelFactory, or
        // that access throws.
        BaseApplication.getBaseComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_incident_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModelFactory.create(IncidentDetailsViewModel::class.java)
        // The view model is subscribed before the observers attach.
        viewModel?.subscribe(arguments)
        setUpObservers()
    }

    override fun onDestroyView() {
        viewModel?.onDetach()
        super.onDestroyView()
    }

    private fun setUpObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed.
        viewModel?.adapterLiveData?.observe(viewLifecycleOwner, Observer { adapter ->
            requireView().findViewById<RecyclerView>(R.id.rvItemDetailsRightPlayer).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvItemDetailsRightPlayer).adapter = adapter
        })

        viewModel?.progressBarLiveData?.observe(viewLifecycleOwner, Observer { loadingStatus ->
            requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvItemDetailsRightPlayer).visibility = View.GONE
            // Every loading emission hides both the list and the no-data text, so an adapter or
            // no-data event must follow to show content again.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = loadingStatus
        })

        viewModel?.noDataMsgLiveData?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNotAvailable).text = getString(
                R.string.no_data,
                getString(R.string.sport_incidents)
            )
        })

        // The parent must be a MainDetailsFragment; the cast throws for any other parent or a
        // missing one.
        viewModel?.goalNavigation?.observe(viewLifecycleOwner, Observer {
            (parentFragment as MainDetailsFragment).navigateToGoal(it)
        })
    }
}
