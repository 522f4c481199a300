/*
 * PIN check outcome handler. Subclasses must implement the correct case, while a wrong PIN and a
 * failed request default to no-ops.
 */
package com.huawei.bulgaria.listeners;

public abstract class PinHandler {

    public abstract void pinCorrect();

    public void pinNotCorrect() {
    }

    public void pinRequestFailed() {
    }
}
