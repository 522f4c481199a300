/*
 * Setters a list widget exposes for column width, start margin and see-all mode.
 */
package com.huawei.bulgaria.widgets;

public interface RecyclerControls {
    public static final int SWIMLANE_ITEMS = 20;

    void setColumnWidth(int columnWidth);

    void setIsSeeAllFragment(boolean isSeeAllFragment);

    void setStartMargin(int margin);
}
