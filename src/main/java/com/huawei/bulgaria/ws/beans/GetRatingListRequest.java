/*
 * Declares no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.huawei.bulgaria.ws.beans;

public class GetRatingListRequest {
}
