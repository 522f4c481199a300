package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Answers whether a PIN entered earlier still holds, so a PIN dialog can be skipped.
 */
@Singleton
public class PinSessionManager {

    private final ApiFactory apiFactory;
    private final ProfilesManager profilesManager;

    @Inject
    public PinSessionManager(ApiFactory apiFactory, ProfilesManager profilesManager) {
        this.apiFactory = apiFactory;
        this.profilesManager = profilesManager;
    }

    /**
     * The PIN session is kept with the rest of the login session, by ApiFactory.
     */
    public boolean isPinSessionActive() {
        return apiFactory.isPinSessionActive();
    }
}
