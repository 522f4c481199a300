/*
 * Binds the views with ButterKnife, builds thirteen day tabs and observes three LiveData streams
 * from LiveTvViewModel: results (EPG adapters, loading, errors), events (tab sync, end of refresh,
 * clicks and unauthorized access) and the favourites label. Tab clicks, pull-to-refresh and the
 * type toggle go to the view model. Clicks in the grid come back as events and are handed to the
 * host's FragmentUpdateCallback. Tab index and day are tied by DAYS_BACKWARD_FORWARD: tab i is
 * today plus (i − 6) days.
 */
package com.huawei.bulgaria.components.live_tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.widgets.epg.EPGView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Live TV tab: the EPG grid of all (or the favourite) channels for one day, with a day tab row
 * from 6 days back to 6 days ahead. Clicks open the channel or programme details.
 */
public class LiveTvFragment extends BaseFragment implements DaysAdapter.DayClickListener {

    /**
     * Days shown before and after today; today is tab 6, as LiveTvViewModel counts.
     */
    private static final int DAYS_BACKWARD_FORWARD = 6;

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    LocaleUtils mLocaleUtils;
    @Inject
    DaysAdapter mDaysAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rvDays)
    RecyclerView mRvDays;
    @BindView(R.id.epg)
    EPGView mEpgView;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.tvType)
    TextView tvType;

    private Unbinder mUnbinder;
    private LiveTvViewModel mViewModel;
    /**
     * Tab titles, index 0 for six days back and index 12 for six days ahead; rebuilt each time the
     * view is created.
     */
    private final List<String> mDays = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_tv, container, false);
        // Kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);

        // Scoped to the fragment, not to its view, so the view model and its data outlive a view
        // rebuild.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveTvViewModel.class);
        // Needs the bound mRvDays and the injected mDaysAdapter, so it must follow bind and
        // injection.
        initDays();
        swipeContainer.setOnRefreshListener(() -> mViewModel.refreshChannels());

        // onCreateView gives the view model a fresh event LiveData, so it is observed afterwards.
        mViewModel.onCreateView();
        // Observed with the view's lifecycle, so observers from an old view are removed and don't
        // pile up when the view is rebuilt.
        mViewModel.getAllChannelsViewFromResult().observe(getViewLifecycleOwner(), this::onResult);
        mViewModel.getAllChannelsViewFromState().observe(getViewLifecycleOwner(), this::onEvent);
        mViewModel.getFavoriteLabelLiveData().observe(getViewLifecycleOwner(), label -> tvType.setText(label));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is set only in onCreateView, so it is null if resume comes without a view.
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            // Drops the ButterKnife references so the fragment does not hold on to the destroyed
            // view.
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tvType)
    void onTypeClicked() {
        // Toggles between the lists; when all channels are shown and there are no favourites, the
        // tap does nothing.
        if (mViewModel.isFavoritesChannelsShown()) {
            mViewModel.setAllChannels();
        } else if (!mViewModel.isFavoritesEmpty()) {
            mViewModel.setFavourites();
        }
    }

    @Override
    public void onDaySelected(String selectedDay) {
        // The adapter has already moved its selection to the clicked tab.
        LocalDate day = new LocalDate().plusDays(mDaysAdapter.getSelectedIndex() - DAYS_BACKWARD_FORWARD);
        // Example: tapping tab 4 gives today minus 2 days at the start of that day, sent with the
        // current hour of the day, 14 at 14:35.
        mViewModel.onDateSelected(day.toDateTimeAtStartOfDay(), DateTime.now().getHourOfDay(), false);
    }

    private void initDays() {
        mDays.clear();
        LocalDate today = new LocalDate();
        // i runs from −6 to 6, giving 13 titles; i == 0 uses the localized word for today and the
        // others are dates formatted in the current app locale.
        for (int i = -DAYS_BACKWARD_FORWARD; i <= DAYS_BACKWARD_FORWARD; i++) {
            mDays.add(i == 0 ? getString(R.string.word_today)
                    : DateUtils.getDateFilterTitle(today.plusDays(i).toDateTimeAtStartOfDay().toGregorianCalendar(),
                    mLocaleUtils.getCurrentLocale()));
        }
        // Selects index 6, today's tab.
        mDaysAdapter.setItems(mDays, DAYS_BACKWARD_FORWARD, this);
        mRvDays.setAdapter(mDaysAdapter);
        // Scrolls so that today's tab is in view rather than the first, oldest day.
        mRvDays.scrollToPosition(DAYS_BACKWARD_FORWARD);
    }

    private void onResult(LiveTvViewFromResult result) {
        // At most one branch runs per result, in this order: adapters come before the loading
        // flag, and that before the error.
        if (result.getEpgAdapter() != null) {
            loadingProgressBar.setVisibility(View.GONE);
            mEpgView.setAdapters(result.getEpgAdapter(), result.getTimelineAdapter(), result.getDateTime());
        } else if (result.isLoading() != null) {
            // isLoading is a Boolean, already checked for null above, so unboxing it here is safe
            // from a NullPointerException.
            loadingProgressBar.setVisibility(result.isLoading() ? View.VISIBLE : View.GONE);
        } else if (result.getErrorResponse() != null) {
            loadingProgressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            // An error also stops the pull-to-refresh spinner, so it does not keep turning after a
            // failed refresh.
            handleErrorResponse(result.getErrorResponse());
        }
    }

    private void onEvent(LiveTvViewFromEvent event) {
        // Each event field is checked on its own, so one event can stop the refresh, move the tab
        // and navigate.
        if (event.getStopPullToRefresh() != null) {
            swipeContainer.setRefreshing(false);
        }
        // The grid was scrolled into another day: its tab is selected.
        if (event.getPosition() != null && event.getPosition() >= 0 && event.getPosition() < mDays.size()) {
            // Out-of-range positions are ignored. Setting the items again moves the adapter's
            // selection to the new tab.
            mDaysAdapter.setItems(mDays, event.getPosition(), this);
            mRvDays.scrollToPosition(event.getPosition());
        }
        // An unauthorized event shows the error dialog in place of any navigation.
        if (event.getUnauthorized() != null) {
            showAlertDialog(getString(R.string.error_channel_info_label), getString(R.string.error_unauthorized_channel_label));
        } else if (mFragmentUpdateCallback != null) {
            if (event.getClickedPlaybill() != null) {
                // A clicked programme opens the programme together with its channel; if there is
                // no programme, the channel itself is opened.
                mFragmentUpdateCallback.startProgram(event.getClickedChannel(), event.getClickedPlaybill(), false, 0, false);
            } else if (event.getClickedChannel() != null) {
                mFragmentUpdateCallback.startChannel(event.getClickedChannel(), false, 0, false);
            }
        }
    }

    @Override
    public boolean shouldHideActionDetails() {
        return false;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.menu_item_live_tv;
    }
}
