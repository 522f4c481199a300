/*
 * Sets the ViewModelFactory field of a StatisticFragment. The injector holds one provider. Each
 * injectMembers call takes a factory from it and stores that factory through
 * injectViewModelFactory. That static method can also be called directly with a factory that is
 * already built.
 */
package com.huawei.bulgaria.components.sport.details.stats;

import com.huawei.bulgaria.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticFragment_MembersInjector implements MembersInjector<StatisticFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StatisticFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StatisticFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticFragment instance) {
    // Calls provider.get() on every injection; whether the same factory comes back depends on how
    // the provider is set up.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StatisticFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
