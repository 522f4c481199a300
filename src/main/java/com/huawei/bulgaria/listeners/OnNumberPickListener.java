/*
 * Delivers the number chosen in a number picker to the implementer.
 */
package com.huawei.bulgaria.listeners;

public interface OnNumberPickListener {
    void numberPicked(int selectedNumber);
}
