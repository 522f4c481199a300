/*
 * Binds the fragment_vod_catalogues layout: it exposes the layout's RecyclerView and a bindable
 * list of Category items, and leaves setCatalogueList to the concrete subclass. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal, while bind wraps a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
import com.huawei.bulgaria.ws.beans.Category;

import java.util.List;

public abstract class FragmentVodCataloguesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vodCataloguesRecyclerView;

  /**
   * Read by getCatalogueList; it stays null until the subclass setter stores a list.
   */
  @Bindable
  protected List<Category> mCatalogueList;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentVodCataloguesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vodCataloguesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodCataloguesRecyclerView = vodCataloguesRecyclerView;
  }

  public abstract void setCatalogueList(@Nullable List<Category> catalogueList);

  @Nullable
  public List<Category> getCatalogueList() {
    return mCatalogueList;
  }

  @NonNull
  public static FragmentVodCataloguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodCataloguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVodCataloguesBinding>inflateInternal(inflater, R.layout.fragment_vod_catalogues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVodCataloguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodCataloguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, and LayoutInflater drops the
    // root's own layout params.
    return ViewDataBinding.<FragmentVodCataloguesBinding>inflateInternal(inflater, R.layout.fragment_vod_catalogues, null, false, component);
  }

  public static FragmentVodCataloguesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodCataloguesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_vod_catalogues layout.
    return (FragmentVodCataloguesBinding)bind(component, view, R.layout.fragment_vod_catalogues);
  }
}
