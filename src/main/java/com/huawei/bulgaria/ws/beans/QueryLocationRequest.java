/*
 * Empty request body type that carries no fields.
 */
package com.huawei.bulgaria.ws.beans;

public class QueryLocationRequest {
}
