/*
 * Builds a SearchResultsViewModel in two steps: it calls the constructor with an ApiFactory, then
 * passes the new object to SearchResultsViewModel_MembersInjector to set mLocaleUtils. Every get()
 * call creates a new view model and asks both providers again.
 */
package com.huawei.bulgaria.components.search.results;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  public SearchResultsViewModel_Factory(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    SearchResultsViewModel instance = newInstance(mApiFactoryProvider.get());
    // mLocaleUtils is still null until this line runs, so the constructor and anything it calls
    // must not use it.
    SearchResultsViewModel_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    return instance;
  }

  public static SearchResultsViewModel_Factory create(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider) {
    return new SearchResultsViewModel_Factory(mApiFactoryProvider, mLocaleUtilsProvider);
  }

  public static SearchResultsViewModel newInstance(ApiFactory apiFactory) {
    return new SearchResultsViewModel(apiFactory);
  }
}
