/*
 * Response type for ReminderManagement calls, adding no fields to BaseResponse.
 */
package com.huawei.bulgaria.ws.beans;

public class ReminderManagementResponse extends BaseResponse
{}
