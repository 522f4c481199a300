/*
 * Gson target for a profile query reply: the profile list plus counttotal, subscriberId and
 * userToken, each with a getter and a setter.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryProfileResponse extends BaseResponse {

    @SerializedName("profilelist")
    private List<MultiProfile> profileList;

    /**
     * Kept as a String here, unlike the int counts of the other replies.
     */
    @SerializedName("counttotal")
    private String countTotal;
    /**
     * These keys are camel case, unlike the lower-case keys above them.
     */
    @SerializedName("subscriberId")
    private String subscriberId;
    @SerializedName("userToken")
    private String userToken;

    public List<MultiProfile> getProfileList() {
        return profileList;
    }

    public void setProfileList(List<MultiProfile> profileList) {
        this.profileList = profileList;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }
}
