/*
 * POST request to the SwitchProfile service with a profile id and its password, sent under the
 * keys id and password.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class SwitchProfileRequest extends BaseRequest
{
    @SerializedName( "id" )
    private String id;

    @SerializedName( "password" )
    private String password;

    /**
     * Both values are stored as passed, with no check for null or empty text.
     */
    public SwitchProfileRequest( final String id, final String password )
    {
        this.id = id;
        this.password = password;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "SwitchProfile";
    }
}
