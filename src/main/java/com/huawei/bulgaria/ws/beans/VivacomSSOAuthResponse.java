/*
 * Holds the result of the VivacomSSOAuth call as Gson-mapped fields, each with its JSON key set by
 * @SerializedName, alongside whatever BaseResponse adds. It is a plain data holder: getters and
 * setters read and replace fields with no checks or conversion. Yes/no values such as
 * isTriplePlay, isFirstLogin and needSignEULA therefore stay strings for callers to interpret.
 * Every list field starts as an empty ArrayList, and getters hand out that same list object, so
 * changes a caller makes to it are seen by every later reader.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VivacomSSOAuthResponse extends BaseResponse {

    // Subscribers tied to the login; each entry is a Parcelable VivacomSubscriber, so it can be
    // passed through an Android Parcel on its own.
    @SerializedName("vivacomSubscribers")
    private List<VivacomSubscriber> vivacomSubscribers = new ArrayList<>();

    // Declared as a list of Object, so Gson fills it with its generic forms: JSON objects become
    // maps and JSON numbers become Double values.
    @SerializedName("users")
    private List<Object> users = new ArrayList<>();

    @SerializedName("triggers")
    private List<Object> triggers = new ArrayList<>();

    @SerializedName("profiles")
    private List<MultiProfile> profiles = new ArrayList<>();

    @SerializedName("antiTamperURI")
    private List<Object> antiTamperURI = new ArrayList<>();

    // A single string with no initial value, so it stays null unless the response or setDeviceId
    // supplies it.
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("location")
    private String location;

    @SerializedName("transportprotocol")
    private String transportprotocol;

    @SerializedName("isTriplePlay")
    private String isTriplePlay;

    @SerializedName("STBRCUsubscribed")
    private String STBRCUsubscribed;

    @SerializedName("bandwidth")
    private String bandwidth;

    // Like users, an untyped list that Gson fills with generic values.
    @SerializedName("pictureUrl")
    private List<Object> pictureUrl = new ArrayList<>();

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("isFirstLogin")
    private String isFirstLogin;

    @SerializedName("needSignEULA")
    private String needSignEULA;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<VivacomSubscriber> getVivacomSubscribers() {
        return vivacomSubscribers;
    }

    // Replaces the list reference outright; passing null makes getVivacomSubscribers return null,
    // losing the empty-list default.
    public void setVivacomSubscribers(List<VivacomSubscriber> vivacomSubscribers) {
        this.vivacomSubscribers = vivacomSubscribers;
    }

    public String getTransportprotocol() {
        return transportprotocol;
    }

    public void setTransportprotocol(String transportprotocol) {
        this.transportprotocol = transportprotocol;
    }

    public List<Object> getUsers() {
        return users;
    }

    public void setUsers(List<Object> users) {
        this.users = users;
    }

    public String getIsTriplePlay() {
        return isTriplePlay;
    }

    public void setIsTriplePlay(String isTriplePlay) {
        this.isTriplePlay = isTriplePlay;
    }

    public String getSTBRCUsubscribed() {
        return STBRCUsubscribed;
    }

    public void setSTBRCUsubscribed(String STBRCUsubscribed) {
        this.STBRCUsubscribed = STBRCUsubscribed;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getNeedSignEULA() {
        return needSignEULA;
    }

    public void setNeedSignEULA(String needSignEULA) {
        this.needSignEULA = needSignEULA;
    }

    public List<Object> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<Object> triggers) {
        this.triggers = triggers;
    }

    public List<Object> getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(List<Object> pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public List<MultiProfile> getProfiles() {
        return profiles;
    }

    // As with the other list setters, the list passed in is kept as given, not copied.
    public void setProfiles(List<MultiProfile> profiles) {
        this.profiles = profiles;
    }

    public List<Object> getAntiTamperURI() {
        return antiTamperURI;
    }

    public void setAntiTamperURI(List<Object> antiTamperURI) {
        this.antiTamperURI = antiTamperURI;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
