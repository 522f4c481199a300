package com.huawei.bulgaria.data.enums;

/**
 * Types of view for channels.
 */

public enum ChannelsViewType {

    /**
     * Displays three programs
     */
    ALL_CHANNELS_ALL_PLAYBILLS,

    /**
     * Displays one program
     */
    ALL_CHANNELS_ONE_PLAYBILL
}
