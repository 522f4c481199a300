/*
 * Sets the viewModelFactory field of an IncidentDetailsFragment. injectMembers takes one
 * ViewModelFactory from the stored Provider and hands it to the static injectViewModelFactory.
 * That setter writes the field directly, so the field must stay visible from this package.
 */
package com.huawei.bulgaria.components.sport.details.incident;

import com.huawei.bulgaria.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentDetailsFragment_MembersInjector implements MembersInjector<IncidentDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public IncidentDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidentDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IncidentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidentDetailsFragment instance) {
    // The provider is asked once per injectMembers call, and the field holds whatever that call
    // returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IncidentDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
