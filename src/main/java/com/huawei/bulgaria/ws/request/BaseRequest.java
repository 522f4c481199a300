/*
 * Base class for web service requests: subclasses supply the service name and HTTP method, and the
 * endpoint URL is looked up from the service name through ServiceEndpoints. Device id, auth token
 * and language headers collect in a mutable map that is returned by reference. transient keeps
 * both maps out of serializers that honour it.
 */
package com.huawei.bulgaria.ws.request;

import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest
{
    private RequestMethod requestMethod;

    private String serviceEndpoint;

    private transient Map<String, String> headers = new HashMap<>();
    private transient Map<String, String> authorizationHeaders = new HashMap<>();

    public Map<String, String> getHeaders()
    {
        return this.headers;
    }

    /**
     * Credentials go under the keys username and password, in a map kept apart from headers.
     */
    public void setAuthorizationHeaders(String username, String password){
        authorizationHeaders.put("username", username);
        authorizationHeaders.put("password", password);
    }

    public Map<String, String> getAuthorizationHeaders(){
        return this.authorizationHeaders;
    }

    public void setDeviceId(String macAddress)
    {
        getHeaders().put("device_id", macAddress);
    }

    public void setAuthToken(String authToken)
    {
        getHeaders().put("auth_token", authToken);
    }

    public void setLanguage(String language)
    {
        getHeaders().put("Accept-Language", language);
    }

    public String getServiceEndpoint()
    {
        return ServiceEndpoints.getDefaultEndpoint(getServiceName());
    }

    public abstract RequestMethod getRequestMethod();

    /**
     * Empty by default; subclasses override it when their response needs an alias.
     */
    public String getResponseAlias()
    {
        return "";
    }

    public abstract String getServiceName();

}
