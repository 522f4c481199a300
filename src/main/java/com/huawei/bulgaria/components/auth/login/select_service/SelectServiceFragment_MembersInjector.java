/*
 * Dagger members injector that fills SelectServiceFragment's mAdapter field. Each injectMembers
 * call takes an adapter from the provider and hands it to injectMAdapter, which writes the field
 * directly. That direct write only compiles while mAdapter is not private.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectServiceFragment_MembersInjector implements MembersInjector<SelectServiceFragment> {
  private final Provider<SelectServiceAdapter> mAdapterProvider;

  public SelectServiceFragment_MembersInjector(Provider<SelectServiceAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectServiceFragment> create(
      Provider<SelectServiceAdapter> mAdapterProvider) {
    return new SelectServiceFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectServiceFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SelectServiceFragment instance, SelectServiceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
