/*
 * Declares a type with no fields or methods.
 */
package com.huawei.bulgaria.ws.beans;

public class AllChannelResponseCustom {
}
