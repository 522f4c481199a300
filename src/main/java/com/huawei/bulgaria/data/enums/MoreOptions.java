package com.huawei.bulgaria.data.enums;

import com.huawei.bulgaria.R;

/**
 * Represents possible More options.
 *
 */
public enum MoreOptions {

    /**
     * position is set explicitly and currently equals the ordinal. Keep it unique per constant,
     * since it is the menu index.
     */
    FAVORITES(0, R.string.more_options_favourites),
    SEARCH(1, R.string.more_options_search),
    HELP(2, R.string.more_options_help),
    SETTINGS(3, R.string.more_options_settings),
    ABOUT_US(4, R.string.more_options_about_us),;

    int position, optionNameRes;


    private MoreOptions(int position, int optionNameRes) {
        this.position = position;
        this.optionNameRes = optionNameRes;

    }

    /*Returns position of this option in Menu*/
    public int getPosition() {
        return position;
    }

    /*Returns name resource of this option*/
    public int getOptionNameRes() {
        return optionNameRes;
    }
}
