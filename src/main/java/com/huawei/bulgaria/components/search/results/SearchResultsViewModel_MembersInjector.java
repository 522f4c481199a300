/*
 * Sets SearchResultsViewModel's injected mLocaleUtils field from a provider. It can do this on an
 * instance through injectMembers, or directly through the static injectMLocaleUtils, which the
 * view model factory calls.
 */
package com.huawei.bulgaria.components.search.results;

import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsViewModel_MembersInjector
    implements MembersInjector<SearchResultsViewModel> {
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  public SearchResultsViewModel_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
  }

  public static MembersInjector<SearchResultsViewModel> create(
      Provider<LocaleUtils> mLocaleUtilsProvider) {
    return new SearchResultsViewModel_MembersInjector(mLocaleUtilsProvider);
  }

  @Override
  public void injectMembers(SearchResultsViewModel instance) {
    injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
  }

  public static void injectMLocaleUtils(SearchResultsViewModel instance,
      LocaleUtils mLocaleUtils) {
    // This direct assignment needs mLocaleUtils to stay non-private and this class to stay in the
    // same package.
    instance.mLocaleUtils = mLocaleUtils;
  }
}
