/*
 * Declares no fields or methods, so Gson serializes it as an empty object.
 */
package com.huawei.bulgaria.ws.beans;

public class MbmsCacheControl {
}
