/*
 * Serializable cast entry read from JSON, holding an id, a role type and a name, all kept as
 * strings with plain getters and setters.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CastInfo implements Serializable{

    /**
     * Each field is stored exactly as the JSON string, with no parsing of ids or role types.
     */
    @SerializedName("castId") private String castId;
    @SerializedName("roleType") private String roleType;
    @SerializedName("castName") private String castName;

    public String getCastId() {
        return castId;
    }

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getCastName() {
        return castName;
    }

    public void setCastName(String castName) {
        this.castName = castName;
    }
}
