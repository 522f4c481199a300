package com.huawei.bulgaria.ws.beans.subscription;

/**
 * The header of an offers reply. The app judges a reply by its HTTP status and reads nothing of
 * the header, so no field of it is mapped.
 */
public class ResponseHeader {
}
