/*
 * Reports whether loading the configuration finished successfully or failed.
 */
package com.huawei.bulgaria.listeners;

public interface CustomizeConfigHandler {
    void finishedLoading(boolean success);
}
