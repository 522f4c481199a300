package com.huawei.bulgaria.data.enums;

/**
 * Represents Device Types for Push Notification tokens
 */
public enum PushDeviceTypes {

    /**
     * No codes are attached, so name() is the only identifying value and renaming changes it.
     */
    IOS,
    ANDROID,
    WP,
    HUAWEI,
    IMP,
    LINUX,
    PC,
    MAC;

}
