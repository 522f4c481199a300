/*
 * Shows the search results for one query as tabbed pages and tints the shared toolbar while the
 * screen is visible. The query travels in the arguments bundle built by newInstance. Once the view
 * exists, the view model reads the query, starts the searches and publishes SearchView updates,
 * which initObservers turns into pager pages. The first update carries all four placeholder pages
 * and the query, and each later one replaces a single page at its position. The toolbar turns gray
 * with the query as its title on updates and on resume, and goes back to black on pause and when
 * the view is destroyed.
 */
package com.huawei.bulgaria.components.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.search.results.SearchResultsPager;
import com.huawei.bulgaria.di.factory.ViewModelFactory;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes the query under and SearchViewModel.subscribe reads it
     * back from; it is prefixed with the class's simple name.
     */
    static final String SEARCH_QUERY_KEY = SearchFragment.class.getSimpleName() + "search_query_key";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindDrawable(R.drawable.gray_background)
    Drawable mGrayBackgroundDrawable;
    @BindDrawable(R.drawable.black_background)
    Drawable mBlackBackgroundDrawable;

    @Inject
    ViewModelFactory mViewModelFactory;
    private SearchViewModel mSearchViewModel;
    private SearchResultsPager mAdapter;
    private Unbinder mUnbinder;
    private Fragment[] mFragments;
    private String mSearchKey;

    public static SearchFragment newInstance(String searchKey) {
        Bundle args = new Bundle();
        args.putString(SEARCH_QUERY_KEY, searchKey);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects mViewModelFactory and the base-class members before super.onCreate, so they are
        // set by the time onViewCreated builds the view model.
        BaseApplication.getBaseComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // The Unbinder is kept so onDestroyView can drop the bound view references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribe runs on every onViewCreated, so each new view restarts all searches for the
        // query in the arguments.
        mSearchViewModel = new ViewModelProvider(this, mViewModelFactory).get(SearchViewModel.class);
        mSearchViewModel.subscribe(getArguments());
        mTabLayout.setupWithViewPager(mViewPager);
        // With four result pages, a limit of 4 keeps every page alive while the user swipes
        // between tabs.
        mViewPager.setOffscreenPageLimit(4);
        initObservers();
    }


    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // The toolbar is reset before super tears the view down, so leaving the screen never
        // leaves it gray.
        resetToolbarColor();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mSearchKey stays null until an update arrives with a non-empty key, so the first resume
        // changes nothing; later resumes restore the gray title.
        setGrayToolbar(mSearchKey);

    }

    @Override
    public void onPause() {
        super.onPause();
        resetToolbarColor();
    }


    /**
     * The first update sets mFragments and creates the adapter from its array. Later updates carry
     * null fragments and leave both as they are. A position other than -1 swaps one page: for
     * example, a result for position 2 replaces mFragments[2], and notifyDataSetChanged refreshes
     * the pager.
     */
    private void initObservers() {
        mSearchViewModel.getSearchViewMutableLiveData().observe(getViewLifecycleOwner(), searchView -> {
            if (searchView.getFragments() != null) {
                mFragments = searchView.getFragments();
            }
            if (mAdapter == null) {
                mAdapter = new SearchResultsPager(getChildFragmentManager(), searchView.getFragments(), getContext());
            }
            // A recreated view has a new ViewPager, so the existing adapter must be attached to it
            // again.
            if (mViewPager.getAdapter() != mAdapter) {
                mViewPager.setAdapter(mAdapter);
            }

            if (searchView.getPosition() != -1) {
                mFragments[searchView.getPosition()] = searchView.getFragment();
            }
            mAdapter.notifyDataSetChanged();

            // Updates with a null or empty key leave the toolbar alone, and only non-empty keys
            // are remembered for onResume.
            setGrayToolbar(searchView.getSearchKey());
            if (!TextUtils.isEmpty(searchView.getSearchKey())) {
                mSearchKey = searchView.getSearchKey();
            }

        });

    }

    /**
     * Changes the toolbar only when a callback is registered and the key is non-empty.
     */
    private void setGrayToolbar(String searchKey) {
        if (mBaseUtils.getToolbarCallback() != null && !TextUtils.isEmpty(searchKey)) {
            mBaseUtils.getToolbarCallback().changeBackground(mGrayBackgroundDrawable);
            mBaseUtils.getToolbarCallback().setToolbarTitle(searchKey);
        }
    }

    private void resetToolbarColor() {
        if (mBaseUtils.getToolbarCallback() != null) {
            mBaseUtils.getToolbarCallback().changeBackground(mBlackBackgroundDrawable);
        }
    }
}
