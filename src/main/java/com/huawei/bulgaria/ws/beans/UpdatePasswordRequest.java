/*
 * POST request to the UpdatePassword service that carries the old, new and confirmation passwords
 * along with the password type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.PasswordTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class UpdatePasswordRequest extends BaseRequest
{

    @SerializedName( "oldpwd" )
    private String oldPassword;

    @SerializedName( "newpwd" )
    private String newPassword;

    @SerializedName( "confirmpwd" )
    private String confirmPassword;

    @SerializedName( "type" )
    private String passwordType;

    public UpdatePasswordRequest( final String oldPassword, final String newPassword, final String confirmPassword,
                                  final PasswordTypes passwordTypes )
    {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        // The new and confirmation values are not compared here; both are sent as given.
        this.confirmPassword = confirmPassword;
        // Converts whatever getType returns to its String form, so a type of 2 is sent as "2".
        // passwordTypes must be non-null.
        this.passwordType = String.valueOf( passwordTypes.getType() );
    }
    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "UpdatePassword";
    }
}
