/*
 * Lists content kinds as plain constants with no extra data; each ordinal follows declaration
 * order.
 */
package com.huawei.bulgaria.data.enums;

public enum ContentTypes {

    SUBJECT, VOD, AUDIO_VOD, VIDEO_VOD, TELEPLAY_VOD, CREDIT_VOD, CHANNEL,
    AUDIO_CHANNEL, VIDEO_CHANNEL, CATEGORY, PLAY_BILL, WEB_CHANNEL, MIX, VAS,
    PROGRAM, TVOD

}
