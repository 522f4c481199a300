/*
 * Fills the viewModelFactory field of a HighlightsFragment after the fragment has been
 * constructed. injectMembers pulls a ViewModelFactory from the stored Provider and passes it to
 * the static injectViewModelFactory. That setter can also be called on its own.
 */
package com.huawei.bulgaria.components.sport.details.highlights;

import com.huawei.bulgaria.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighlightsFragment_MembersInjector implements MembersInjector<HighlightsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HighlightsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HighlightsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HighlightsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HighlightsFragment instance) {
    // The provider is asked once for each injected fragment, so fragments share one
    // ViewModelFactory only if the provider keeps handing out the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HighlightsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
