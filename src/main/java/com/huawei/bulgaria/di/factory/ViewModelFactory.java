/*
 * Creates ViewModels on request from an injected map of class to Provider: create looks up the
 * exact class it is asked for, asks that entry's Provider for a new instance, and throws
 * IllegalArgumentException when the class has no entry.
 */
package com.huawei.bulgaria.di.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds every screen's ViewModel from the Dagger map that ViewModelModule fills, so each one gets
 * its injected dependencies.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mViewModels;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        mViewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class key, so a subclass of a bound ViewModel has no entry of its
        // own and fails below.
        Provider<ViewModel> provider = mViewModels.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No ViewModel bound for " + modelClass.getName());
        }
        // The unchecked cast holds as long as each entry's Provider yields an instance of its key
        // class.
        return (T) provider.get();
    }
}
