package com.huawei.bulgaria.data.enums;

import com.huawei.bulgaria.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents possible Category sub tabs.
 *
 */
public enum ProductTabs {

    VOD("VOD", R.string.menu_item_vod),
    PACKAGE("Channels", R.string.product_tab_channels),;


    private int titleRes;

    private String fragmentName;

    private ProductTabs(String fragmentName, int titleRes) {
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
    public static List<String> getFragmentsAsList(List<ProductTabs> addingTabs) {
        List<String> fragmentNames = new ArrayList<>();
        // The order is fixed as VOD then PACKAGE. Titles from getTabTitles line up with these
        // names only if the tabs are passed in that same order.
        fragmentNames.add(VOD.getFragmentName());
        fragmentNames.add(PACKAGE.getFragmentName());

        return fragmentNames;
    }

    /**
     * Returns list of tab titles from Enum
     *
     * @param addingTabs tabs whose titles are returned
     */
    public static List<Integer> getTabTitles(List<ProductTabs> addingTabs) {
        List<Integer> tabTitles = new ArrayList<>();
        // Titles follow the order of addingTabs. Duplicates repeat, an empty list gives an empty
        // result, and a null list throws.
        for (ProductTabs tab : addingTabs) {
            tabTitles.add(tab.getTitleRes());
        }

        return tabTitles;
    }
}
