/*
 * Response type for device replacement, adding nothing to BaseResponse.
 */
package com.huawei.bulgaria.ws.beans;

public class ReplaceDeviceResponse extends BaseResponse
{
}
