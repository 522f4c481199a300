/*
 * Delivers the PIN text entered when the dialog's OK is pressed.
 */
package com.huawei.bulgaria.listeners;

public interface PinDialogOnOkClickCallback {
    void onPinDialogOkClick(String pin);
}
