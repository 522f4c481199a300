/*
 * Shows one tab of search results in a RecyclerView and starts playback when a result is picked.
 * newInstance builds an arguments bundle with the result list and a type. Once the view exists,
 * that bundle goes to a SearchResultsViewModel. The view model posts a ready adapter through one
 * of four LiveData streams, and the matching observer sets layout manager, divider and adapter on
 * the single recycler view. A fifth stream carries the chosen result, which is routed to a vod,
 * channel or program start through the fragment update callback. Injection in onCreate must happen
 * before onViewCreated asks for the view model.
 */
package com.huawei.bulgaria.components.search.results;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.AppParameters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResultsFragment extends BaseFragment {

    /**
     * Keys under which newInstance stores the list and the type. The class-name prefix gives e.g.
     * ResultsFragment_data_set_key.
     */
    static final String DATA_SET_KEY = ResultsFragment.class.getSimpleName() + "_data_set_key";
    static final String RESULTS_TYPE_KEY = ResultsFragment.class.getSimpleName() + "_results_type_key";

    /**
     * Column counts for the channel grid only. Vod, episode and archive results use two columns on
     * tablets or a single list on phones.
     */
    private static final int SPAN_COUNT_PHONE = 3;
    private static final int SPAN_COUNT_TABLET = 7;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindDrawable(R.drawable.item_divider) Drawable mDividerDrawable;
    /**
     * Read from the is_tablet resource when the view is bound. Used by the vod, episode and
     * archive observers.
     */
    @BindBool(R.bool.is_tablet) boolean mIsTablet;

    private DividerItemDecoration mDividerItemDecoration;

    @Inject ViewModelFactory mViewModelFactory;

    private SearchResultsViewModel mViewModel;

    private Unbinder mUnbinder;

    /**
     * Method to create a new instance of {@link ResultsFragment} with a parameter data set to set on the UI
     * @param dataSet data set to set to UI
     * @param type type of the list
     * @return new instance of {@link ResultsFragment}
     */
    public static ResultsFragment newInstance(List<? extends Parcelable> dataSet, int type) {

        Bundle arguments = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the incoming list of any List type is
        // copied into one.
        arguments.putParcelableArrayList(DATA_SET_KEY, new ArrayList<>(dataSet));
        arguments.putInt(RESULTS_TYPE_KEY, type);

        ResultsFragment fragment = new ResultsFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        BaseApplication.getBaseComponent().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results, container, false);

        // Kept so onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Initialize view model
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SearchResultsViewModel.class);
        // The view model is scoped to this fragment. subscribe runs on each view creation and
        // receives the whole arguments bundle, both list and type.
        mViewModel.subscribe(getArguments());

        // Initialize observers
        initObservers();

    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null only if onCreateView never ran. After unbind the recycler view field
        // is null, and a second unbind on the same object would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        // The next onViewCreated fetches it again from the provider.
        mViewModel = null;

        super.onDestroyView();
    }

    /**
     * Initialize observers for the fragment
     */
    private void initObservers() {

        // Observe for channels adapter
        mViewModel.getChannelsSwimlaneAdapterMutableLiveData().observe(getViewLifecycleOwner(), channelsSwimlaneAdapter -> {

             // Skips the update when the fragment has no context, since the divider and layout
             // manager both need one.
             if (getContext() == null) {
                 return;
             }

            mRecyclerView.setVisibility(View.VISIBLE);

            // Initialize divider and set the drawable to it
            mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(mDividerDrawable);

            // Initialize grid layout manager
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), AppParameters.isTablet()
                    ? SPAN_COUNT_TABLET : SPAN_COUNT_PHONE));

            mRecyclerView.addItemDecoration(mDividerItemDecoration);

            // Each column is the screen width split by span, minus spacing on both sides; see
            // calculateColumnWidth.
            channelsSwimlaneAdapter.setColumnWidth(calculateColumnWidth(AppParameters.isTablet()
                    ? SPAN_COUNT_TABLET : SPAN_COUNT_PHONE, R.dimen.spacing_small));

            // Set last, so the adapter is laid out with the grid manager and decoration already in
            // place.
            mRecyclerView.setAdapter(channelsSwimlaneAdapter);

        });

        // Observer for vod results
        mViewModel.getVodResultsAdapterMutableLiveData().observe(getViewLifecycleOwner(), adapter -> {

            if (getContext() == null) {
                return;
            }

            mRecyclerView.setVisibility(View.VISIBLE);

            // Initialize divider and set the drawable to it
            mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(mDividerDrawable);

            mRecyclerView.addItemDecoration(mDividerItemDecoration);

            // Tablets get a two-column grid and phones a vertical list. The same steps repeat for
            // episode and archive results.
            if (mIsTablet) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }

            mRecyclerView.setAdapter(adapter);

        });

        // Observer for episodes results
        mViewModel.getEpisodesResultsAdapterMutableLiveData().observe(getViewLifecycleOwner(), adapter -> {

            if (getContext() == null) {
                return;
            }

            mRecyclerView.setVisibility(View.VISIBLE);

            // Initialize divider and set the drawable to it
            mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(mDividerDrawable);

            mRecyclerView.addItemDecoration(mDividerItemDecoration);

            if (mIsTablet) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }

            mRecyclerView.setAdapter(adapter);

        });

        // Observer for archive results
        mViewModel.getArchiveResultsAdapterMutableLiveData().observe(getViewLifecycleOwner(), adapter -> {

            if (getContext() == null) {
                return;
            }

            mRecyclerView.setVisibility(View.VISIBLE);

            // Initialize divider and set the drawable to it
            mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(mDividerDrawable);

            mRecyclerView.addItemDecoration(mDividerItemDecoration);

            if (mIsTablet) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }

            mRecyclerView.setAdapter(adapter);

        });

        // Observer for results event
        mViewModel.getResultsEventViewMutableLiveData().observe(getViewLifecycleOwner(), viewModel -> {

            // A null value starts nothing.
            if (viewModel == null) {
                return;
            }

            // Checks run in a fixed order: a vod comes before a channel, and a channel before a
            // lone playbill, so only the first match is handled. A channel start also receives the
            // event's playbill. A lone playbill has its channel resolved by the view model first.
            if (viewModel.getVod() != null) {
                // Start VOD
                mFragmentUpdateCallback.startVod(viewModel.getVod(), 0L, false);

            } else if (viewModel.getChannel() != null) {

                // A channel with status 3 shows the unauthorized-channel alert instead of starting
                // playback.
                if (viewModel.getChannel().getStatus() == 3) {
                    showAlertDialog(getString(R.string.error_channel_info_label),
                            getString(R.string.error_unauthorized_channel_label));
                } else {
                    // Start Channel

                    mFragmentUpdateCallback.startProgram(viewModel.getChannel(), viewModel.getPlaybill(), false, 0L, false);

                }

            } else if (viewModel.getPlaybill() != null) {

                // Start program
                mFragmentUpdateCallback.startProgram(mViewModel.getChannelFromPlaybill(viewModel.getPlaybill()),
                        viewModel.getPlaybill(), true, 0L, false);

            }

        });

    }

    /**
     * Method to calculate column width for recycler view
     * @param span number of columns recycler view should be split on
     * @param spacingResource final width spacing
     * @return calculated width
     */
    private int calculateColumnWidth(int span, int spacingResource) {

        // Example: 1080 px wide, span 3 and 8 px spacing give 1080 / 3 - 16 = 344 px. Integer
        // division drops any remainder.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int spacing = getResources().getDimensionPixelSize(spacingResource);

        return (displayMetrics.widthPixels / span) - (spacing * 2);
    }

    @Override
    public boolean shouldHideActionDetails() {
        return true;
    }

    @Override
    public boolean shouldShowUpArrow() {
        return true;
    }
}
