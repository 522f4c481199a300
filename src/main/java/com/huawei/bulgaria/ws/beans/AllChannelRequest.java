/*
 * Request type with no fields; Gson writes it as an empty JSON object.
 */
package com.huawei.bulgaria.ws.beans;

public class AllChannelRequest
{
}
