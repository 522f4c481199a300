/*
 * Shows the squads for one event id. newInstance stores the id in the arguments, and onCreate
 * injects the factory. onCreateView builds a SquadsViewModel and inflates the list layout, and
 * onViewCreated attaches observers and then hands the arguments to the view model to start
 * loading. A SquadsView result swaps the progress bar for the RecyclerView, while a no-data signal
 * hides both and shows a message instead.
 */
package com.huawei.bulgaria.components.sport.details.squads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.di.factory.ViewModelFactory
import javax.inject.Inject

class SquadsFragment : Fragment() {

    private var mViewModel: SquadsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * Bundle key shared with SquadsViewModel.subscribe, which reads the id back with the same
         * string.
         */
        const val EVENT: String = "Event id"
        fun newInstance(eventId: Int): SquadsFragment {
            val squadsFragment = SquadsFragment()

            val args = Bundle()
            args.putInt(EVENT, eventId)
            squadsFragment.arguments = args
            return squadsFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is already set when
        // onCreateView reads it; reading it unset would throw.
        BaseApplication.getBaseComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = viewModelFactory.create(SquadsViewModel::class.java)
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        // Loading starts only after the observers are attached; when arguments is null the view
        // model ends up with a null id.
        mViewModel?.subscribe(arguments)
    }

    fun initObservers() {
        // Observing with viewLifecycleOwner delivers updates only while the view exists, which
        // keeps requireView() valid inside both callbacks.
        mViewModel?.squadsView?.observe(viewLifecycleOwner, Observer<SquadsView> { squadsView ->
            if (squadsView.adapter != null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = squadsView.adapter
                requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            }
        })

        mViewModel?.noDataMsgLiveData?.observe(viewLifecycleOwner, Observer<Unit> {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvNotAvailable).visibility = View.VISIBLE
            // The no_data string is formatted with the squads section name as its argument.
            requireView().findViewById<TextView>(R.id.tvNotAvailable).text = getString(R.string.no_data, getString(R.string.sport_squads))
        })
    }
}
