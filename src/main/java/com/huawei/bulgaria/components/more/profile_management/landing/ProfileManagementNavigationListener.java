/*
 * Lets a nested page ask its host to show another page.
 */
package com.huawei.bulgaria.components.more.profile_management.landing;

import androidx.fragment.app.Fragment;

public interface ProfileManagementNavigationListener {

    void openFragment(Fragment fragment);
}
