/*
 * Shows the VOD catalogue list. When the view is created, the fragment gets
 * VodCataloguesViewModel, observes its catalogue and error LiveData, and starts loading. Each
 * delivered list goes into the data binding and the injected CataloguesAdapter, which is then
 * attached to the RecyclerView. Row width is set from the screen width at view creation and again
 * on every resume. Tapping a catalogue replaces this fragment with a VodFragment for that
 * category.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.vod.VodFragment;
import com.huawei.bulgaria.databinding.FragmentVodCataloguesBinding;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Category;

import java.util.List;

import javax.inject.Inject;

public class VodCataloguesFragment extends BaseFragment implements CataloguesAdapter.OnCatalogueClickListener {

    /**
     * ViewModel
     */
    private VodCataloguesViewModel mViewModel;

    /**
     * Catalogues adapter
     */
    @Inject
    CataloguesAdapter mAdapter;

    /**
     * Injected ViewModelFactory
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Data binding object
     */
    private FragmentVodCataloguesBinding mBinding;

    private Unbinder unbinder;

    public static VodCataloguesFragment newInstance() {
        return new VodCataloguesFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView, which uses mAdapter and mViewModelFactory;
        // injecting also calls getViewModel.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Obtain the binding object
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                           R.layout.fragment_vod_catalogues, container, false);

        unbinder = ButterKnife.bind(this, mBinding.getRoot());

        // ViewModelProvider keeps one VodCataloguesViewModel per fragment across configuration
        // changes and uses mViewModelFactory only when it first creates it.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(VodCataloguesViewModel.class);
        // Observers are attached before subscribe() starts the requests. They are tied to the view
        // lifecycle, and each recreated view requests the catalogues again.
        initObservers();
        mViewModel.subscribe();

        initAdapterLayout();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setViewHolderDimensions also calls notifyDataSetChanged, so every visible row is rebound
        // with the current width.
        initAdapterLayout();
    }

    @Inject
        // Inject the factory
    void getViewModel(final ViewModelFactory viewModelFactory) {
        // Runs during injection; onCreateView overwrites the instance created here with the one
        // from ViewModelProvider.
        mViewModel = viewModelFactory.create(VodCataloguesViewModel.class);
    }

    /**
     * Method used to setup observers
     */
    private void initObservers() {
        mViewModel.getCatalogueListResult().observe(getViewLifecycleOwner(), this::populateCataloguesRecycler);
        mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(), this::handleErrorResponse);
    }

    /**
     * Sets the adapter item width to the screen width
     */
    @Deprecated
    private void initAdapterLayout() {

        // Without an activity there is no window to measure, so the previous dimensions are kept.
        if (this.getActivity() == null) {
            return;
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int defaultWidth = displaymetrics.widthPixels;
        // MATCH_PARENT is only a starting height. On tablets the adapter recomputes y as width
        // times the poster's height/width ratio, so a width of 1080 with a 400x600 poster gives
        // 1620.
        int defaultHeight = ViewGroup.LayoutParams.MATCH_PARENT;

        mAdapter.setViewHolderDimensions(new Point(defaultWidth, defaultHeight));
    }

    @Override
    public int getToolbarTitle() {
        return R.string.menu_item_vod;
    }

    @Override
    public boolean shouldShowUpArrow() {
        return false;
    }

    @Override
    public boolean shouldHideActionDetails() {
        return false;
    }

    @Override
    public void onClick(final Category category) {
        onCatalogueSelected(category);
    }

    /**
     * The method used to populate the recycler with the received catalogues
     *
     * @param catalogues - categories list
     */
    private void populateCataloguesRecycler(final List<Category> catalogues) {
        // The binding variable and the adapter hold the same list. The adapter is set again on
        // each delivery, which rebinds all rows.
        mBinding.setCatalogueList(catalogues);
        mAdapter.setCatalogueList(mBinding.getCatalogueList());
        mAdapter.setOnClickListener(this);
        mBinding.vodCataloguesRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The method will be called in case user taps on Catalogue item
     *
     * @param category - selected category
     */
    private void onCatalogueSelected(final Category category) {
        // mFragmentUpdateCallback comes from BaseFragment; the new VodFragment receives the tapped
        // category.
        mFragmentUpdateCallback.updateFragment(VodFragment.newInstance(category), false);
    }
}
