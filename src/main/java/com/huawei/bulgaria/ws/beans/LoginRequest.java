/*
 * GET request whose target comes from ServiceEndpoints.getLoginEndpoint(username) instead of a
 * service name, which is null here. It names "LoginResponse" as its response alias.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class LoginRequest extends BaseRequest {

    /**
     * transient keeps the username out of Gson's JSON; it is used only to build the endpoint, and
     * the no-argument constructor leaves it null.
     */
    private transient String username;

    public LoginRequest() {
        // empty
    }

    public LoginRequest(String username) {
        this.username = username;
    }

    @Override
    public String getServiceName() {
        return null;
    }

    @Override
    public String getServiceEndpoint() {
        return ServiceEndpoints.getLoginEndpoint(username);
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.GET;
    }

    @Override
    public String getResponseAlias() {
        return "LoginResponse";
    }
}
