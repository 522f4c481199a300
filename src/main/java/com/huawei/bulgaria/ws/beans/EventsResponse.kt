/*
 * Empty class with no fields or behavior, so its instances carry no data.
 */
package com.huawei.bulgaria.ws.beans

class EventsResponse
