/*
 * Holds the profile and device state for the session in one injected singleton. It keeps the
 * profile list, current profile, subscriber list and id, MAC address, pin session, logical device
 * id, default profile and a cached rating id-to-name map. getProfileList and getProfileLevelMap
 * fetch asynchronously through ApiFactory and answer through callbacks, and their subscriptions
 * are held in one CompositeDisposable. Setting the current profile also pushes that profile's
 * reminder settings into ReminderManager. The clear methods reset state in layers: profile data
 * alone, or profile data plus the subscriber id and device cache.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.listeners.LevelsCallback;
import com.huawei.bulgaria.listeners.ProfilesCallback;
import com.huawei.bulgaria.ws.beans.GetRatingListRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class ProfilesManager {

    private CompositeDisposable mDisposables = new CompositeDisposable();
    private ReminderManager reminderManager;
    private ApiFactory mApiFactory;
    /**
     * Static, so the list is shared by every instance of the class; null until a successful query,
     * and set back to null by the clear methods.
     */
    private static List<MultiProfile> profileList;
    private MultiProfile currentProfile;
    private List<VivacomSubscriber> subscriberList;
    private String currentSubscriberId;

    private String macAddress;
    private int pinSession;

    private String deviceLogicalId;
    private String deviceDefaultProfile;

    /**
     * Null means not yet requested; once created it is reused until clearProfileData or
     * clearSubscriberData sets it back to null.
     */
    private Map<String, String> idLevelMap;

    @Inject
    public ProfilesManager(ApiFactory apiFactory, ReminderManager reminderManager) {
        mApiFactory = apiFactory;
        this.reminderManager = reminderManager;
    }

    /**
     * On success the list is stored and the callback gets a copy, so a caller changing its list
     * does not change the stored one. On a failed body or an error nothing is called, so the
     * callback may never run.
     */
    public void getProfileList(QueryProfileTypes type, ProfilesCallback callback) {
        mDisposables.add(mApiFactory.callQueryProfile(new QueryProfileRequest(type.getType()))
                .subscribe(response -> {
                    if (response.body().isSuccess()) {
                        profileList = response.body().getProfileList();
                        // HeartBitManager reloads with no callback; the reply still refreshes the
                        // profile lists kept here and in ApiFactory.
                        if (callback != null) callback.profilesAvailable(new ArrayList<>(profileList));
                    }
                }, throwable -> {
                }));
    }

    public void getProfileLevelMap(LevelsCallback callback) {
        if (idLevelMap == null) {
            // The map is created before the request is sent, so a second call made before the
            // reply arrives goes to the else branch and gets the same, still empty map at once.
            idLevelMap = new TreeMap<>();
            mDisposables.add(mApiFactory.callGetRatingList(new GetRatingListRequest())
                    .subscribe(response -> {
                        if (response.body().isSuccess()) {
                            // Ids and names are parallel comma-separated strings: ids "1,2" and
                            // names "A,B" give 1→A and 2→B. The TreeMap sorts keys as strings, so
                            // "10" comes before "2".
                            String[] idLevel = response.body().getIdList().split(",");
                            String[] nameLevel = response.body().getNameList().split(",");

                            // When the counts differ nothing is added, but the callback below
                            // still receives the empty map, and later calls keep returning it.
                            if (idLevel.length == nameLevel.length) {
                                for (int i = 0; i < idLevel.length; i++) {
                                    idLevelMap.put(idLevel[i], nameLevel[i]);
                                }
                            }
                            callback.LevelsAvailable(idLevelMap);
                        }
                    }, throwable -> {
                    }));
        } else {
            callback.LevelsAvailable(idLevelMap);
        }
    }

    public MultiProfile getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(MultiProfile profile) {
        currentProfile = profile;
        // Besides storing the profile, this updates ReminderManager's static lead and snooze
        // times; a null profile leaves those times as they were.
        reminderManager.setReminderSnoozeTime(profile);
    }

    public void clearProfileData() {
        profileList = null;
        currentProfile = null;
        idLevelMap = null;
    }

    public void clearSubscriberData() {
        profileList = null;
        currentProfile = null;
        currentSubscriberId = null;
        idLevelMap = null;
        clearCache();
    }

    public void clearProfileList() {
        profileList = null;
    }

    /**
     * Drops every profile whose id equals profileId by building a new list. profileList must have
     * been loaded, since the loop reads it directly.
     */
    public void removeProfile(String profileId) {
        List<MultiProfile> updatedList = new ArrayList<>();

        for (MultiProfile profile : profileList) {
            if (!profile.getId().equals(profileId)) {
                updatedList.add(profile);
            }
        }

        profileList = updatedList;
    }

    public boolean isCurrentlyLoggedProfileMain() {
        if (currentProfile != null) {
            // True only for the super-profile type code; false when no profile is current.
            return currentProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType();
        }

        return false;
    }

    public boolean isCurrentlyLoggedProfile(MultiProfile actionProfile) {
        // Profiles are matched by id rather than by object identity; false if either side is null.
        return actionProfile != null && currentProfile != null &&
                actionProfile.getId().equals(currentProfile.getId());
    }

    public List<VivacomSubscriber> getSubscriberList() {
        return subscriberList;
    }

    public void setSubscriberList(List<VivacomSubscriber> subscriberList) {
        this.subscriberList = subscriberList;
    }

    public String getCurrentSubscriberId() {
        return currentSubscriberId;
    }

    public void setCurrentSubscriberId(String currentSubscriberId) {
        this.currentSubscriberId = currentSubscriberId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getPinSession() {
        return pinSession;
    }

    public void setPinSession(int pinSession) {
        this.pinSession = pinSession;
    }

    public String getDeviceLogicalId() {
        return deviceLogicalId;
    }

    public void setDeviceLogicalId(String deviceLogicalId) {
        this.deviceLogicalId = deviceLogicalId;
    }

    public String getDeviceDefaultProfile() {
        return deviceDefaultProfile;
    }

    public void setDeviceDefaultProfile(String deviceDefaultProfile) {
        this.deviceDefaultProfile = deviceDefaultProfile;
    }

    /**
     * Clears only the logical id and default profile; the MAC address and pin session are kept.
     */
    public void clearCache() {
        deviceLogicalId = null;
        deviceDefaultProfile = null;
    }

}
