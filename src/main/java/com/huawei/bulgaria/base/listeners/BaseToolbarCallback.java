/*
 * Callback for changing a toolbar: its title by resource id or text, up arrow, actions, filter and
 * background drawable.
 */
package com.huawei.bulgaria.base.listeners;

import android.graphics.drawable.Drawable;

public interface BaseToolbarCallback {

    void setToolbarTitle(int titleResId);

    void setToolbarTitle(String title);

    void showHomeAsUp(boolean show);

    void hideActions(boolean show);

    void showFilter(boolean show);

    void changeBackground(Drawable drawable);
}
