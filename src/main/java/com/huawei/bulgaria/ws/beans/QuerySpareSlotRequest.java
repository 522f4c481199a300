/*
 * POST request for the QuerySpareSlot service; the call is identified by its method and service
 * name alone.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QuerySpareSlotRequest extends BaseRequest {

    //it has no args or fields

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "QuerySpareSlot";
    }
}
