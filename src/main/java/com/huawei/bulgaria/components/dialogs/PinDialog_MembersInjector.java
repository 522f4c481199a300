/*
 * Sets PinDialog's injected PinSessionManager field from a provider, asking the provider again on
 * each injectMembers call. The static helper sets the field directly from a given manager.
 */
package com.huawei.bulgaria.components.dialogs;

import com.huawei.bulgaria.managers.PinSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDialog_MembersInjector implements MembersInjector<PinDialog> {
    private final Provider<PinSessionManager> pinSessionManagerProvider;

    public PinDialog_MembersInjector(Provider<PinSessionManager> pinSessionManagerProvider) {
        this.pinSessionManagerProvider = pinSessionManagerProvider;
    }

    public static MembersInjector<PinDialog> create(Provider<PinSessionManager> pinSessionManagerProvider) {
        return new PinDialog_MembersInjector(pinSessionManagerProvider);
    }

    @Override
    public void injectMembers(PinDialog instance) {
        // The provider's scope decides whether each PinDialog gets a shared manager or a new one.
        injectPinSessionManager(instance, pinSessionManagerProvider.get());
    }

    public static void injectPinSessionManager(PinDialog instance, PinSessionManager pinSessionManager) {
        instance.pinSessionManager = pinSessionManager;
    }
}
