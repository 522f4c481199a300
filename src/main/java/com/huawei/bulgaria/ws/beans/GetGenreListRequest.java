/*
 * Genre list request sent by POST under the GetGenreList service.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class GetGenreListRequest extends BaseRequest {

    /**
     * Fixed at 2 for every instance, with no constructor or setter to change it.
     */
    private int genreType = 2;

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "GetGenreList";
    }
}
