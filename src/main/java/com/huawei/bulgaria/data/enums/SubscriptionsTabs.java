package com.huawei.bulgaria.data.enums;

import com.huawei.bulgaria.R;

import java.util.ArrayList;
import java.util.List;

public enum SubscriptionsTabs {
    VOD("VOD", R.string.menu_item_vod),
    PACKAGE("Package", R.string.my_tv_go_package);

    private int titleRes;

    private String fragmentName;

    private SubscriptionsTabs(String fragmentName, int titleRes) {
        this.fragmentName = fragmentName;
        this.titleRes = titleRes;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Returns list of fragment names from Enum
     *
     * @param addingTabs not used; names of all tabs are returned
     */
    public static List<String> getFragmentsAsList(List<SubscriptionsTabs> addingTabs) {
        List<String> fragmentNames = new ArrayList<>();
        // The order is fixed as VOD then PACKAGE. Titles from getTabTitles match these names only
        // when the tabs are given in that same order.
        fragmentNames.add(VOD.getFragmentName());
        fragmentNames.add(PACKAGE.getFragmentName());

        return fragmentNames;
    }

    /**
     * Returns list of tab titles from Enum
     *
     * @param addingTabs tabs whose titles are returned
     */
    public static List<Integer> getTabTitles(List<SubscriptionsTabs> addingTabs) {
        List<Integer> tabTitles = new ArrayList<>();
        // Titles follow the order of addingTabs. An empty list yields an empty result and a null
        // list throws.
        for (SubscriptionsTabs tab : addingTabs) {
            tabTitles.add(tab.getTitleRes());
        }

        return tabTitles;
    }
}
