/*
 * Shows the statistics of one sports event, using a StatisticsViewModel built by the injected
 * factory and two LiveData streams. A statistics value fills the list and the possession panel. A
 * no-data signal hides both and shows a message instead. newInstance writes the event id and live
 * flag that the view model reads in subscribe. onDestroyView tells the view model to stop any
 * pending refresh.
 */
package com.huawei.bulgaria.components.sport.details.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.di.factory.ViewModelFactory

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_statistic.view.*

class StatisticFragment : Fragment() {
    private var mViewModel: StatisticsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which onCreateView needs, so injection must happen before the
        // view is created.
        BaseApplication.getBaseComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel = viewModelFactory.create(StatisticsViewModel::class.java)

        return inflater.inflate(R.layout.fragment_statistic, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached to the view lifecycle before subscribe starts loading, so the
        // first result already has a listener.
        initObservers()

        mViewModel?.subscribe(arguments)
    }

    override fun onDestroyView() {
        // Stops the view model's repeated refresh for live events, which would otherwise keep
        // fetching after the view is gone.
        mViewModel?.onDetach()

        super.onDestroyView()
    }

    fun initObservers() {
        // Each emission sets the adapter and a new layout manager again, then shows the possession
        // panel. With host 58 and guest 42, the labels read 58% and 42% and the circular bar is
        // set to 58.
        mViewModel?.statisticsView?.observe(viewLifecycleOwner, Observer <StatisticsView> {
            it.adapter?.let {
                requireView().rvStatistics.adapter = it
                requireView().rvStatistics.layoutManager = LinearLayoutManager(context)
                requireView().rvStatistics.visibility = View.VISIBLE
                requireView().progressBar.visibility = View.GONE
                requireView().tvNotAvailable.visibility = View.GONE
            }

            it.guestPossession
            it.hostPossession
            requireView().rlPossession.visibility = View.VISIBLE
            requireView().progressBar.visibility = View.GONE
            requireView().tvNotAvailable.visibility = View.GONE
            requireView().tvHostPossession.text = "${it.hostPossession}%"
            requireView().tvGuestPossession.text = "${it.guestPossession}%"
            requireView().circularProgressbar.setProgress(it.hostPossession)
        })

        // Hides the list, panel and spinner, then shows the no-data string with the statistic
        // label inserted into it.
        mViewModel?.noDataMsgLiveData?.observe(viewLifecycleOwner, Observer {
            requireView().progressBar.visibility = View.GONE
            requireView().rvStatistics.visibility = View.GONE
            requireView().rlPossession.visibility = View.GONE
            requireView().tvNotAvailable.visibility = View.VISIBLE
            requireView().tvNotAvailable.text = getString(R.string.no_data, getString(R.string.sport_statistic))
        })
    }

    companion object {
        fun newInstance(eventId: Int, isLive: Boolean): StatisticFragment {
            val fragment = StatisticFragment()

            val bundle = Bundle()
            // These keys must match the ones StatisticsViewModel reads in subscribe. If a key is
            // missing, it gets id 0 and a non-live event.
            bundle.putInt(EVENT, eventId)
            bundle.putBoolean(IS_LIVE, isLive)
            fragment.arguments = bundle

            return fragment
        }

        const val EVENT = "Event id"
        const val IS_LIVE = "is live"
    }
}
