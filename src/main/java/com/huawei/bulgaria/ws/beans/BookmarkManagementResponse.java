/*
 * Reply to a bookmark change, carrying only the shared return code and message.
 */
package com.huawei.bulgaria.ws.beans;

public class BookmarkManagementResponse extends BaseResponse {
}
