/*
 * Builds the My TV screen from six lanes: favorite channels, top-watched channels, recommended
 * videos, favorite videos, continue-watching videos and continue-watching catch-up programs, each
 * with its own layout and "see all" link. onCreate injects dependencies; onCreateView binds the
 * views, gets MyTvViewModel, calls its subscribe(), sets up the shared divider and adapter
 * callbacks, then registers LiveData observers. Each observer feeds one update method, and most of
 * these hide their lane on null or empty data or else fill its adapter and show it. Item clicks go
 * to the host's fragment update callback or to MainActivity. See-all clicks open a SeeAllFragment
 * built from the adapter's current data.
 */
package com.huawei.bulgaria.components.my_tv;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.my_tv.adapters.ChannelsSwimlaneAdapter;
import com.huawei.bulgaria.components.my_tv.adapters.VodSwimLaneAdapter;
import com.huawei.bulgaria.components.my_tv.channels_dialog.ChannelsDialogFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTvFragment extends BaseFragment implements ChannelsSwimlaneAdapter.IChannelClickListener {
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView so the
     * bound view fields do not outlive the view.
     */
    private Unbinder mUnbinder;

    /**
     * Scoped to this fragment by ViewModelProvider, so the same instance comes back when the view
     * is recreated while the fragment lives on.
     */
    private MyTvViewModel mViewModel;
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.see_all_favorite_channels_text_view)
    TextView mSeeAllFavoriteChannelsTextView;
    @BindView(R.id.see_all_top_channels_text_view)
    TextView mSeeAllTopChannelsTextView;
    @BindView(R.id.see_all_recommended_text_view)
    TextView mSeeAllRecommendedTextView;
    @BindView(R.id.see_all_favorite_vods_text_view)
    TextView mSeeAllFavoriteVodsTextView;
    @BindView(R.id.see_all_continue_watching_movies_text_view)
    TextView mSeeAllContinueWatchingMoviesTextView;
    @BindView(R.id.see_all_continue_watching_catchup_text_view)
    TextView mSeeAllContinueWatchingCatchupTextView;

    @BindView(R.id.favorite_channels_layout)
    LinearLayout mFavoriteChannelsLayout;
    @BindView(R.id.favorite_channels_recycler_view)
    RecyclerView mFavoriteChannelsRecyclerView;

    @BindView(R.id.top_channels_layout)
    LinearLayout mTopChannelsLayout;
    @BindView(R.id.top_channels_recycler_view)
    RecyclerView mTopChannelsRecyclerView;

    @BindView(R.id.recommended_layout)
    LinearLayout mRecommendedLayout;
    @BindView(R.id.recommended_recycler_view)
    RecyclerView mRecommendedRecyclerView;

    /**
     * Despite its name, this field is bound to the favorite VODs layout and is shown or hidden by
     * updateFavoriteVods; the recycler view below is the same lane.
     */
    @BindView(R.id.favorite_vods_layout)
    LinearLayout mRecommendedVodsLayout;
    @BindView(R.id.favorite_vods_recycler_view)
    RecyclerView mRecommendedVodsRecyclerView;

    @BindView(R.id.continue_watching_movies_layout)
    LinearLayout mContinueWatchingMoviesLayout;
    @BindView(R.id.continue_watching_movies_recycler_view)
    RecyclerView mContinueWatchingMoviesRecyclerView;

    @BindView(R.id.continue_watching_catchup_layout)
    LinearLayout mContinueWatchingCatchupLayout;
    @BindView(R.id.continue_watching_catchup_recycler_view)
    RecyclerView mContinueWatchingCatchupRecyclerView;

    /**
     * The channel adapters are not injected: each is created when its first channel list arrives,
     * stays null until then, and is kept on the fragment for later updates.
     */
    private ChannelsSwimlaneAdapter mTopChannelsAdapter;
    private ChannelsSwimlaneAdapter mFavoriteChannelsAdapter;
    @Inject
    PlaybillSwimlaneAdapter mCatchupsAdapter;
    @Inject
    VodSwimLaneAdapter mVodRecommendedAdapter;
    /**
     * The three VOD adapter fields are filled from one VodSwimLaneAdapter binding; each lane sets
     * its own data set, callback and margin on its field.
     */
    @Inject
    VodSwimLaneAdapter mVodFavoriteAdapter;
    @Inject
    VodSwimLaneAdapter mVodContinueWatchingVodsAdapter;
    /**
     * Built once in initViews and added to all six recycler views.
     */
    private DividerItemDecoration mDividerItemDecoration;
    @Inject
    ChannelsManager mChannelsManager;

    @BindDrawable(R.drawable.item_divider)
    Drawable mItemDividerDrawable;

    /**
     * Gives the fragment an empty arguments Bundle, so getArguments() returns a Bundle rather than
     * null.
     */
    public static MyTvFragment newInstance() {
        Bundle bundle = new Bundle();
        MyTvFragment fragment = new MyTvFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before onCreateView, which reads mViewModelFactory and the injected
        // adapters.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_tv, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(MyTvViewModel.class);
        // subscribe() is called on every view creation, including when the view is rebuilt and the
        // same view model instance is returned.
        mViewModel.subscribe();

        // Both steps must run after ButterKnife.bind, because they read the bound recycler views
        // and layouts.
        initViews();
        initObservers();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super.onDestroyView clears the ButterKnife-bound fields; the null check
        // skips unbinding when bind never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onDestroyView();
    }

    @OnClick(R.id.see_all_continue_watching_catchup_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void continueWatchingChannelsSeeAllClick() {
        // Each see-all handler passes a localized title and the lane's current adapter data to
        // SeeAllFragment, then asks the host to show it with false as the second argument. Nothing
        // happens if no host callback is set.
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.continue_watching_channels), mCatchupsAdapter.getDataset());
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    @OnClick(R.id.see_all_continue_watching_movies_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void continueWatchingMoviesSeeAllClick() {
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.continue_watching_movies), mVodContinueWatchingVodsAdapter.getDataSet());
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    @OnClick(R.id.see_all_favorite_channels_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void favoriteChannelsSeeAllClick() {
        // The favorite lanes pass an extra true to SeeAllFragment.newInstance; the top-channel and
        // continue-watching lanes use the shorter overload.
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.favorite_channels), mFavoriteChannelsAdapter.getChannelList(), true);
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    @OnClick(R.id.see_all_recommended_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void recommendedSeeAllClick() {
        // Recommended uses the six-argument overload, with null as its fifth argument.
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.recommended), mVodRecommendedAdapter.getDataSet(), false, false, null, true);
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    @OnClick(R.id.see_all_top_channels_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void topChannelsSeeAllClick() {
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.top_channels), mTopChannelsAdapter.getChannelList());
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    @OnClick(R.id.see_all_favorite_vods_text_view)
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void favoriteMoviesSeeAllClick() {
        SeeAllFragment seeAllFragment = SeeAllFragment.newInstance(getString(R.string.favorite_vods), mVodFavoriteAdapter.getDataSet(), true);
        if (mFragmentUpdateCallback != null)
            mFragmentUpdateCallback.updateFragment(seeAllFragment, false);
    }

    private void initViews() {
        if (getContext() != null) {
            // The decoration is built only when a context is available; that one instance is then
            // shared by all six lanes below.
            mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            // Swaps the default divider for the bound item_divider drawable. With HORIZONTAL, it
            // is drawn between items laid out side by side.
            mDividerItemDecoration.setDrawable(mItemDividerDrawable);
        }

        mTopChannelsRecyclerView.addItemDecoration(mDividerItemDecoration);

        mRecommendedRecyclerView.addItemDecoration(mDividerItemDecoration);

        mFavoriteChannelsRecyclerView.addItemDecoration(mDividerItemDecoration);

        mRecommendedVodsRecyclerView.addItemDecoration(mDividerItemDecoration);

        mContinueWatchingMoviesRecyclerView.addItemDecoration(mDividerItemDecoration);

        mContinueWatchingCatchupRecyclerView.addItemDecoration(mDividerItemDecoration);

        // A catch-up item starts its program through the host callback. The call passes null
        // first, then the playbill, then false, 0 and false.
        mCatchupsAdapter.setCallback(playbill -> {
            if (mFragmentUpdateCallback != null)
                mFragmentUpdateCallback.startProgram(null, playbill, false, 0, false);
        });

        mVodFavoriteAdapter.setCallback(vod -> mFragmentUpdateCallback.startVod(vod, 0, false));
        mVodRecommendedAdapter.setCallback(vod -> mFragmentUpdateCallback.startVod(vod, 0, false));

        mVodContinueWatchingVodsAdapter.setCallback(vod -> {
            if (mFragmentUpdateCallback != null)
                mFragmentUpdateCallback.startVod(vod, 0, false);
        });

        // The injected lanes get the spacing_normal start margin here. The two channel adapters
        // get the same margin when their update methods create them.
        mCatchupsAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));

        mVodFavoriteAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        mVodRecommendedAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        mVodContinueWatchingVodsAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));
    }

    private void initObservers() {
        // Observers are bound to the view lifecycle owner, so their updates stop when the view is
        // destroyed and start again after the next onCreateView.
        mViewModel.getFavoriteChannelsData().observe(getViewLifecycleOwner(), this::updateFavoriteChannels);

        mViewModel.getTopWatchedChannelsData().observe(getViewLifecycleOwner(), this::updateTopWatchedChannels);

        mViewModel.getRecommendedListData().observe(getViewLifecycleOwner(), this::updateRecommended);

        mViewModel.getHistoryVodsData().observe(getViewLifecycleOwner(), this::updateContinueWatching);

        mViewModel.getFavoriteVodsData().observe(getViewLifecycleOwner(), this::updateFavoriteVods);

        mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(), this::handleErrorResponse);

        mViewModel.getHistoryCatchupData().observe(getViewLifecycleOwner(), this::updateContinueWatchingCatchup);

        // Each refresh list is copied into a new ArrayList before being handed back to getVods, so
        // the view model gets a list separate from the one the LiveData holds.
        mViewModel.refreshVodData().observe(getViewLifecycleOwner(), refreshVodData -> mViewModel.getVods(new ArrayList<>(refreshVodData)));
    }

    private void updateTopWatchedChannels(List<Channel> channelsList) {
        // A null or empty list hides the whole lane, see-all link included, and leaves the adapter
        // as it was.
        if (channelsList == null || channelsList.isEmpty()) {
            mTopChannelsLayout.setVisibility(View.GONE);
            return;
        }

        mTopChannelsLayout.setVisibility(View.VISIBLE);

        // The see-all link shows only when the list is strictly longer than the device's
        // threshold; tablets and phones use separate thresholds. A list whose size equals the
        // threshold hides the link, and one more item shows it.
        if (AppParameters.isTablet())
            mSeeAllTopChannelsTextView.setVisibility(channelsList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllTopChannelsTextView.setVisibility(channelsList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        // The first list creates the adapter, with this fragment as its click listener; later
        // lists swap its data. setAdapter runs either way, which attaches the kept adapter to a
        // recreated recycler view.
        if (mTopChannelsAdapter == null) {
            mTopChannelsAdapter = ChannelsSwimlaneAdapter.createChannelsAdapter(channelsList, this);
            mTopChannelsAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        } else
            mTopChannelsAdapter.changeDataSet(channelsList);

        mTopChannelsRecyclerView.setAdapter(mTopChannelsAdapter);
    }

    private void updateFavoriteChannels(List<Channel> channelsList) {
        // Unlike the other lanes, this one is shown without an empty check, so it stays visible
        // for an empty list; channelsList must be non-null because size() is called on it.
        mFavoriteChannelsLayout.setVisibility(View.VISIBLE);

        if (AppParameters.isTablet())
            mSeeAllFavoriteChannelsTextView.setVisibility(channelsList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllFavoriteChannelsTextView.setVisibility(channelsList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        if (mFavoriteChannelsAdapter == null) {

            // Besides the channel listener, the favorites adapter gets a second handler that opens
            // the channels dialog.
            mFavoriteChannelsAdapter = ChannelsSwimlaneAdapter.createFavoriteChannelsAdapter(channelsList, this, (view) -> {
                openChannelsDialog();
            });
            mFavoriteChannelsAdapter.setStartMargin(getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        } else
            mFavoriteChannelsAdapter.changeDataSet(channelsList);

        mFavoriteChannelsRecyclerView.setAdapter(mFavoriteChannelsAdapter);
    }

    private void updateFavoriteVods(List<Vod> vodList) {
        if (vodList == null || vodList.isEmpty()) {
            mRecommendedVodsLayout.setVisibility(View.GONE);
            return;
        }

        if (AppParameters.isTablet())
            mSeeAllFavoriteVodsTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllFavoriteVodsTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        // The injected adapter is reused: setDataSet replaces its items, and setAdapter attaches
        // it to the current recycler view before the lane is shown.
        mVodFavoriteAdapter.setDataSet(vodList);

        mRecommendedVodsRecyclerView.setAdapter(mVodFavoriteAdapter);
        mRecommendedVodsLayout.setVisibility(View.VISIBLE);
    }

    private void updateRecommended(List<Vod> vodList) {
        if (vodList == null || vodList.isEmpty()) {
            mRecommendedLayout.setVisibility(View.GONE);
            return;
        }

        if (AppParameters.isTablet())
            mSeeAllRecommendedTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllRecommendedTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        mVodRecommendedAdapter.setDataSet(vodList);

        mRecommendedRecyclerView.setAdapter(mVodRecommendedAdapter);
        mRecommendedLayout.setVisibility(View.VISIBLE);
    }

    private void updateContinueWatching(List<Vod> vodList) {
        if (vodList == null || vodList.isEmpty()) {
            mContinueWatchingMoviesLayout.setVisibility(View.GONE);
            return;
        }

        if (AppParameters.isTablet())
            mSeeAllContinueWatchingMoviesTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllContinueWatchingMoviesTextView.setVisibility(vodList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        mVodContinueWatchingVodsAdapter.setDataSet(vodList);

        mContinueWatchingMoviesRecyclerView.setAdapter(mVodContinueWatchingVodsAdapter);
        mContinueWatchingMoviesLayout.setVisibility(View.VISIBLE);
    }

    private void updateContinueWatchingCatchup(List<Playbill> playbillList) {
        if (playbillList == null || playbillList.isEmpty()) {
            mContinueWatchingCatchupLayout.setVisibility(View.GONE);
            return;
        }

        if (AppParameters.isTablet())
            mSeeAllContinueWatchingCatchupTextView.setVisibility(playbillList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
        else
            mSeeAllContinueWatchingCatchupTextView.setVisibility(playbillList.size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);

        mCatchupsAdapter.setDataSet(playbillList);

        mContinueWatchingCatchupRecyclerView.setAdapter(mCatchupsAdapter);
        // Here the recycler view itself is also made visible, not only its enclosing layout.
        mContinueWatchingCatchupRecyclerView.setVisibility(View.VISIBLE);
        mContinueWatchingCatchupLayout.setVisibility(View.VISIBLE);
    }

    private void openChannelsDialog() {
        // Returns when the fragment is not attached to an activity. Otherwise the dialog goes to
        // the host with true as the second argument, where the see-all screens pass false.
        if (getActivity() == null)
            return;

        ChannelsDialogFragment channelsDialogFragment = ChannelsDialogFragment.newInstance();
        mFragmentUpdateCallback.updateFragment(channelsDialogFragment, true);
    }

    @Override
    public void onChannelClick(Channel channel) {
        // Channel clicks act only when the host is MainActivity; under any other activity they do
        // nothing.
        if (getActivity() instanceof MainActivity) {
            // status 3: the channel is not authorized for this user
            if (channel.getStatus() == 3)
                showAlertDialog(getString(R.string.error_channel_info_label), getString(R.string.error_unauthorized_channel_label));
            else
                ((MainActivity) getActivity()).startChannel(channel, false, 0, false);
        }
    }

    /**
     * These three hooks set the toolbar for this screen: no up arrow, action details not hidden,
     * and the My TV menu title.
     */
    @Override
    public boolean shouldShowUpArrow() {
        return false;
    }

    @Override
    public boolean shouldHideActionDetails() {
        return false;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.menu_item_my_tv;
    }
}
