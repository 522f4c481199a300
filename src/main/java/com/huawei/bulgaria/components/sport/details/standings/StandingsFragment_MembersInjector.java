/*
 * Sets the ViewModelFactory field of a StandingsFragment. The injector holds one provider. Each
 * injectMembers call asks that provider for a factory and writes it through
 * injectViewModelFactory. That static method can also be called directly with a factory that is
 * already built.
 */
package com.huawei.bulgaria.components.sport.details.standings;

import com.huawei.bulgaria.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StandingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StandingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StandingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StandingsFragment instance) {
    // Calls provider.get() on every injection; whether the same factory comes back depends on how
    // the provider is set up.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StandingsFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's viewModelFactory must be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
