/*
 * Toolbar settings a fragment reports: a title as a resource id or as text, plus three flags.
 */
package com.huawei.bulgaria.base.listeners;

public interface BaseFragmentViewSettings {
    int getToolbarTitle();

    String getToolbarTitleString();

    boolean shouldShowUpArrow();

    boolean shouldHideActionDetails();

    boolean shouldShowFilterActionDetails();
}
