/*
 * Search tabs, each with a title resource, a fixed position and a mutable result count.
 */
package com.huawei.bulgaria.data.enums;

import com.huawei.bulgaria.R;

public enum SearchTabs {
    VOD(R.string.vod_search_button_placeholder, 0),
    CHANNELS(R.string.channels_search_button_placeholder, 1),
    EPISODE(R.string.episodes_search_button_placeholder, 2),
    ARCHIVE(R.string.archive_search_button_placeholder, 3);

    private int mTitleRes;
    private int mPosition;
    /**
     * A count set on an enum constant is shared by every user of that constant for the life of the
     * process, until it is overwritten.
     */
    private int mCount;

    SearchTabs(int titleRes, int position) {
        mTitleRes = titleRes;
        mPosition = position;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * Indexes by ordinal, not mPosition. This works only while positions are declared 0 to 3 in
     * order. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static SearchTabs getByPosition(int position) {
        return values()[position];
    }

    public static int getTitleResByPosition(int position) {
        return values()[position].getTitleRes();
    }
}
