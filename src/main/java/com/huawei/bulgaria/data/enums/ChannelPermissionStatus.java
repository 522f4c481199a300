package com.huawei.bulgaria.data.enums;

/**
 * Class representing channels permission status.
 */
public enum ChannelPermissionStatus {

    /**
     * In case no parental rating is set
     */
    NONE,

    /**
     * Locked channel (not watchable at all)
     */
    LOCKED,

    /**
     * Channel is parental control. In this case, channel is not unauthorized since
     * parental restriction on current profile is lower than channel rating.
     */
    PARENTAL_CONTROL,

    /**
     * Channel is unauthorized since current profile parental rating is set to lower level
     * than channel rating.
     */
    UNAUTHORIZED,

    /**
     * No restriction on channel. Channel rating is lower than profile restriction value.
     */
    AVAILABLE

}
