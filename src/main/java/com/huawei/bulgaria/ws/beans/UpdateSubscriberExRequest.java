/*
 * POST request to the UpdateSubscriberEx service with a user type, a profile id and an array of
 * ExtensionInfo entries.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class UpdateSubscriberExRequest extends BaseRequest
{

    /**
     * The fields are public as well as having getters, so other code can change them after
     * construction and before the body is written.
     */
    @SerializedName( value = "userType" )
    public String userType;

    @SerializedName( value = "profileId" )
    public String profileId;

    @SerializedName( value = "extensionInfo" )
    public ExtensionInfo[] extensionInfo;


    public UpdateSubscriberExRequest( final String userType, final String profileId,
                                      final ExtensionInfo[] extensionInfo )
    {
        this.userType = userType;
        this.profileId = profileId;
        // Stores the caller's array itself, so changes to its elements before sending show up in
        // the request.
        this.extensionInfo = extensionInfo;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    public String getUserType()
    {
        return userType;
    }

    public String getProfileId()
    {
        return profileId;
    }

    @Override
    public String getServiceName()
    {
        return "UpdateSubscriberEx";
    }
}
