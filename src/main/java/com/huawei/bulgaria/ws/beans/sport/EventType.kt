/*
 * Declares an empty marker annotation, retained at runtime so reflection can detect it.
 */
package com.huawei.bulgaria.ws.beans.sport

@Retention(AnnotationRetention.RUNTIME)
annotation class EventType {

}
