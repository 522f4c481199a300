/*
 * Login failure hooks for bad credentials and failed automatic login. Both default to no-ops.
 */
package com.huawei.bulgaria.listeners;

public abstract class LoginHandler {

    public void onBadUserCredentials() {
    }

    public void onAutoLoginFailed() {
    }
}
