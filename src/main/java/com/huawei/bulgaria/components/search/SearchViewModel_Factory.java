/*
 * Creates SearchViewModel instances for dependency injection, taking an ApiFactory from the
 * provider on each get call. newInstance builds one directly for callers that already hold an
 * ApiFactory.
 */
package com.huawei.bulgaria.components.search;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public SearchViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new SearchViewModel_Factory(apiFactoryProvider);
  }

  /**
   * SearchViewModel's constructor is package-private, so this factory must stay in the same
   * package.
   */
  public static SearchViewModel newInstance(ApiFactory apiFactory) {
    return new SearchViewModel(apiFactory);
  }
}
