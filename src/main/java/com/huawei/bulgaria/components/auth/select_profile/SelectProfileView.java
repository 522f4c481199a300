/*
 * Pair of navigation flags posted by SelectProfileViewModel: shouldNavigate gates any navigation,
 * and shouldNavigateToMain chooses MainActivity over onboarding.
 */
package com.huawei.bulgaria.components.auth.select_profile;

public class SelectProfileView {
    boolean shouldNavigate;
    boolean shouldNavigateToMain;

    public SelectProfileView(boolean shouldNavigate, boolean shouldNavigateToMain) {
        this.shouldNavigate = shouldNavigate;
        this.shouldNavigateToMain = shouldNavigateToMain;
    }

    public boolean isShouldNavigate() {
        return shouldNavigate;
    }

    public boolean isShouldNavigateToMain() {
        return shouldNavigateToMain;
    }
}
