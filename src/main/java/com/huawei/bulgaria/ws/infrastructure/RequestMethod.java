/*
 * HTTP verbs that HttpClient.callWebService maps onto OkHttp request builders.
 */
package com.huawei.bulgaria.ws.infrastructure;

public enum RequestMethod
{
    POST,
    GET,
    PUT,
    DELETE;
}
