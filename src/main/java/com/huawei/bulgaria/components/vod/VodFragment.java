/*
 * Screen for one VOD catalogue. newInstance stores the chosen category in the arguments, and
 * onViewCreated passes those arguments to the view model once the category list is wired up. The
 * view model then publishes a banner and one event per non-empty category. The banner fills the
 * poster carousel, sets the toolbar title and hides the progress dialog, and each category event
 * is added to the sorted category list. Tapping an item starts playback, and tapping see-all opens
 * that category's items. Views are bound and injection runs in onCreateView, and views are unbound
 * in onDestroyView.
 */
package com.huawei.bulgaria.components.vod;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.widgets.carouselview.CarouselPageIndicator;
import com.huawei.bulgaria.widgets.carouselview.PagerTransformer;
import com.huawei.bulgaria.widgets.carouselview.VodCarouselPagerAdapter;
import com.huawei.bulgaria.ws.beans.Category;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VodFragment extends BaseFragment implements OnPageChangeListener {

  /**
   * The view model reads the category back with this same key.
   */
  static final String SELECTED_CATALOGUE_KEY = VodFragment.class.getSimpleName() + "_vod_fragment";

  @Inject
  VodCarouselPagerAdapter mCarouselPagerAdapter;

  @Inject
  VodCategoryAdapter mCategoryAdapter;

  @BindView(R.id.infinite_carousel_view)
  ViewPager mCarouselPagerView;

  @BindView(R.id.categories_recycler_view)
  RecyclerView mCategoriesRecyclerView;

  @BindView(R.id.carousel_indicator_container)
  LinearLayout mIndicatorContainer;

  @BindView(R.id.carousel_layout)
  LinearLayout mCarouselLayout;

  private String mCategoryName;
  private Unbinder mUnbinder;
  private VodViewModel mViewModel;
  private CarouselPageIndicator mIndicator;

  @Override
  public boolean shouldHideActionDetails() {
    return true;
  }

  @Override
  public boolean shouldShowUpArrow() {
    return true;
  }

  /**
   * Null until a banner has arrived while a toolbar callback was present.
   */
  @Override
  public String getToolbarTitleString() {
    return mCategoryName;
  }

  public static VodFragment newInstance(final Category category) {

    final Bundle args = new Bundle();
    args.putParcelable(SELECTED_CATALOGUE_KEY, category);

    final VodFragment vodFragment = new VodFragment();
    vodFragment.setArguments(args);

    return vodFragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {

    final View view = inflater.inflate(R.layout.fragment_vod, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    // Injection runs here, after binding, so the adapters and the view model exist before
    // onViewCreated uses them.
    BaseApplication.getBaseComponent().inject(this);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    // subscribe sets the banner value before any observer exists. LiveData keeps that latest value
    // and delivers it to the observer that initObservers registers.
    initViews();
    mViewModel.subscribe(getArguments());
    initObservers();
  }

  @Override
  public void onDestroyView() {
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    super.onDestroyView();
  }

  @Inject
  void getVodViewModel(final ViewModelFactory viewModelFactory) {
    mViewModel = viewModelFactory.create(VodViewModel.class);
  }

  private void initViews() {
    mDialogManager.showProgressDialog(getContext());
    // Item taps start the tapped VOD with 0L and false. See-all taps open a SeeAllFragment built
    // from the category's name, items and id.
    mCategoryAdapter.setItems(vod ->
            mFragmentUpdateCallback.startVod(vod, 0L, false),
        category -> updateFragment(SeeAllFragment.newInstance(category.getCategoryName(),
            category.getVodList(), false, true, category.getCategoryId())));
    mCategoriesRecyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    mCategoriesRecyclerView.setAdapter(mCategoryAdapter);
    mCategoriesRecyclerView.setVisibility(View.VISIBLE);
  }

  private void initObservers() {
    mViewModel.getBannerMutableLiveData().observe(getViewLifecycleOwner(),
        bannerView -> initBanner(bannerView.getCategory()));
    mViewModel.getVodMutableLiveData().observe(getViewLifecycleOwner(),
        vodView -> initVodCategories(vodView));
    mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(),
        this::handleErrorResponse);
  }

  private void initBanner(final Category category) {
    // A null category leaves the progress dialog showing and the carousel hidden.
    if (category == null) {
      return;
    }
    mDialogManager.hideProgressDialog();
    // The poster field is split on commas, and only the entries at even indexes from 2 onward are
    // kept. For example, a,b,c,d,e yields c and e.
    final String[] posters = category.getPicture().getPoster().split(",");
    final List<String> postersList = new ArrayList<>();
    for (int i = 1; i < posters.length; i++) {
      if (i % 2 == 0) {
        postersList.add(posters[i]);
      }
    }
    mCarouselPagerAdapter.initList(postersList);
    mCarouselPagerView.setClipToPadding(false);
    mCarouselPagerView.setPageMargin(24);
    // With clipToPadding off, padding of one sixth of the screen width on each side lets the
    // neighbouring pages show at the edges. On a 1080 px screen each side gets 180 px.
    mCarouselPagerView.setPadding(getScreenWidth() / 6, 0, getScreenWidth() / 6, 0);
    mCarouselPagerView.setPageTransformer(false, new PagerTransformer());
    mCarouselPagerView.setAdapter(mCarouselPagerAdapter);
    mCarouselPagerView.addOnPageChangeListener(this);

    mIndicator = new CarouselPageIndicator(getContext(), mIndicatorContainer,
        R.drawable.carousel_indicator_selector);
    mIndicator.setPageCount(postersList.size());
    mIndicator.show();

    // Starts on the middle poster: 5 posters start at index 2, and 4 posters also start at index
    // 2.
    final int initialSlide = postersList.size() / 2;
    mCarouselPagerView.setCurrentItem(initialSlide,false);
    mCarouselLayout.setVisibility(View.VISIBLE);
    // The title is stored only when a toolbar callback exists, so getToolbarTitleString returns
    // null otherwise.
    if (mBaseUtils.getToolbarCallback() != null) {
      mCategoryName = category.getName();
      mBaseUtils.getToolbarCallback().setToolbarTitle(mCategoryName);
    }
  }

  private void initVodCategories(final VodView vodView) {

    // addItem returns the sorted position. When the new category lands first, the list scrolls
    // back to the top so that row is in view.
    final int position = mCategoryAdapter.addItem(vodView.getVodCategory());

    if (position == 0) {
      mCategoriesRecyclerView.scrollToPosition(0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    //Not used.
  }

  /**
   * Keeps the adapter's selected page and the dot indicator on the same position.
   */
  @Override
  public void onPageSelected(final int position) {
    mCarouselPagerAdapter.setSelectedPosition(position);
    mIndicator.setIndicatorAsSelected(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    //Not used.
  }

  /**
   * Width in pixels of the default display, read through the host activity, so the fragment must
   * be attached.
   */
  private int getScreenWidth() {
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager()
        .getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.widthPixels;
  }

  private void updateFragment(final Fragment destinationFragment) {
    // Without an update callback, the navigation request is dropped.
    if (mFragmentUpdateCallback != null) {
      mFragmentUpdateCallback.updateFragment(destinationFragment, false);
    }
  }
}
