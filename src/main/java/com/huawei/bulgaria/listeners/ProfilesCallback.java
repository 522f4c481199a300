/*
 * Delivers the list of MultiProfile entries once they are available.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.MultiProfile;

import java.util.List;

public interface ProfilesCallback {
    void profilesAvailable(List<MultiProfile> profileList);
}
