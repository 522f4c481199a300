/*
 * Shows tournament standings for a sport event. newInstance copies the tournament-season-stage id
 * and the home and away team ids into the arguments, and onCreate injects the factory.
 * onCreateView gets a StandingsViewModel and inflates the layout, and onViewCreated attaches
 * observers before passing the arguments to the view model. A StandingsView result reveals the
 * RecyclerView and hides the progress bar and message, while a no-data signal hides the list and
 * shows a formatted message.
 */
package com.huawei.bulgaria.components.sport.details.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.di.factory.ViewModelFactory
import com.huawei.bulgaria.ws.beans.sport.SportEvent
import javax.inject.Inject

class StandingsFragment : Fragment() {

    private var mViewModel: StandingsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * These three keys are read back by StandingsViewModel.subscribe with the same strings.
         */
        const val TOURNAMENT: String = "Tournament id"
        const val HOME_TEAM: String = "Home Team"
        const val AWAY_TEAM: String = "Away Team"
        fun newInstance(event: SportEvent?): StandingsFragment {
            val standingsMatchesFragment = StandingsFragment()

            val args = Bundle()

            // A null event or any null link in a chain stores 0; for example, an event without an
            // away team gives AWAY_TEAM = 0.
            args.putInt(TOURNAMENT, event?.tournamentSeasonStage?.id?: 0)
            args.putInt(HOME_TEAM, event?.homeTeam?.id?: 0)
            args.putInt(AWAY_TEAM, event?.awayTeam?.id?: 0)
            standingsMatchesFragment.arguments = args
            return standingsMatchesFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set by the time onCreateView uses it.
        BaseApplication.getBaseComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is kept in the fragment's ViewModelStore and built by the factory when first needed.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(StandingsViewModel::class.java)
        return inflater.inflate(R.layout.fragment_standing_matches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        // Called after initObservers so the result and no-data signals already have observers tied
        // to the current view.
        mViewModel?.subscribe(arguments)
    }

    fun initObservers() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so
        // requireView() always has a view to return here.
        mViewModel?.standingsView?.observe(viewLifecycleOwner, Observer<StandingsView> { squadsView ->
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
            // The no_data string is formatted with the standings section name as its argument.
            requireView().findViewById<TextView>(R.id.tvNotAvailable).text = getString(R.string.no_data, getString(R.string.standings))
        })
    }
}
