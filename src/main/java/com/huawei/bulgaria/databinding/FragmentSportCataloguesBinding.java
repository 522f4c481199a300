/*
 * Binds the fragment_sport_catalogues layout: it exposes the layout's RecyclerView and a bindable
 * list of TournamentSeasonStage items, and leaves setCatalogueSportList to the concrete subclass.
 * The inflate overloads build a new view tree through ViewDataBinding.inflateInternal, while bind
 * wraps a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.huawei.bulgaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.sport.TournamentSeasonStage;

import java.util.List;

public abstract class FragmentSportCataloguesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSportTournamentSeasonStage;

  /**
   * Read by getCatalogueSportList; it stays null until the subclass setter stores a list.
   */
  @Bindable
  protected List<TournamentSeasonStage> mCatalogueSportList;

  /**
   * The RecyclerView arrives already resolved from the inflated tree, so the public field is final
   * and set once here.
   */
  protected FragmentSportCataloguesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSportTournamentSeasonStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSportTournamentSeasonStage = rvSportTournamentSeasonStage;
  }

  public abstract void setCatalogueSportList(@Nullable List<TournamentSeasonStage> catalogueSportList);

  @Nullable
  public List<TournamentSeasonStage> getCatalogueSportList() {
    return mCatalogueSportList;
  }

  @NonNull
  public static FragmentSportCataloguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportCataloguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportCataloguesBinding>inflateInternal(inflater, R.layout.fragment_sport_catalogues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportCataloguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportCataloguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, and LayoutInflater drops the
    // root's own layout params because there is no parent to build them from.
    return ViewDataBinding.<FragmentSportCataloguesBinding>inflateInternal(inflater, R.layout.fragment_sport_catalogues, null, false, component);
  }

  public static FragmentSportCataloguesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportCataloguesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_sport_catalogues layout.
    return (FragmentSportCataloguesBinding)bind(component, view, R.layout.fragment_sport_catalogues);
  }
}
