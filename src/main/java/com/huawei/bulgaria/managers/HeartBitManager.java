/*
 * Tracks the profile version passed to setNewProfileVersion and asks ProfilesManager to reload the
 * current profile when the version changes. The first value is only stored: null then "3" just
 * stores, "3" then "4" reloads, and "4" then "4" does nothing.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.data.enums.QueryProfileTypes;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeartBitManager {

    private ProfilesManager profilesManager;
    private String profileVersion;

    @Inject
    public HeartBitManager(ProfilesManager profilesManager) {
        this.profilesManager = profilesManager;
    }

    public void setNewProfileVersion(String newProfileVersion) {
        if (this.profileVersion != null && !this.profileVersion.equals(newProfileVersion)) {
            // update profile data
            profilesManager.getProfileList(QueryProfileTypes.CURRENT_PROFILE, null);
        }
        this.profileVersion = newProfileVersion;
    }
}
