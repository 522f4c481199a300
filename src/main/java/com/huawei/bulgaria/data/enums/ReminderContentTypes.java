/*
 * Reminder content kinds whose string id equals the constant's own name, such as "PROGRAM".
 */
package com.huawei.bulgaria.data.enums;

public enum ReminderContentTypes {

    AUDIO_VOD("AUDIO_VOD"),
    VIDEO_VOD("VIDEO_VOD"),
    PROGRAM("PROGRAM");


    private String id;

    ReminderContentTypes(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
