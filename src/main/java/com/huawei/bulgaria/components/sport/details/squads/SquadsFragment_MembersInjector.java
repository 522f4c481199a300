/*
 * Fills the viewModelFactory field of a SquadsFragment from a provider; the static
 * injectViewModelFactory sets the same field from a factory the caller already holds.
 */
package com.huawei.bulgaria.components.sport.details.squads;

import com.huawei.bulgaria.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquadsFragment_MembersInjector implements MembersInjector<SquadsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SquadsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SquadsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SquadsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SquadsFragment instance) {
    // The provider is read at each injection, not once at construction, so whether two fragments
    // share one factory depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SquadsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
