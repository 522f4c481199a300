/*
 * Reports which adapter position was swiped, as an int index.
 */
package com.huawei.bulgaria.listeners;

public interface OnItemSwipeListener {
    void onItemSwiped(int position);
}
