/*
 * POST request for the QueryProduceZone service with no body fields; only the method and the
 * service name are supplied.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QueryProduceZoneRequest extends BaseRequest {

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "QueryProduceZone";
    }
}
