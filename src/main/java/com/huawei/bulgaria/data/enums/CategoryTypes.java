/*
 * Pairs each category kind with a string that starts out equal to the constant's name.
 */
package com.huawei.bulgaria.data.enums;

public enum CategoryTypes {

    VOD("VOD"), AUDIO_VOD("AUDIO_VOD"), VIDEO_VOD("VIDEO_VOD"),
    CREDIT_VOD("CREDIT_VOD"), CHANNEL("CHANNEL"), AUDIO_CHANNEL("AUDIO_CHANNEL"),
    VIDEO_CHANNEL("VIDEO_CHANNEL"), WEB_CHANNEL("WEB_CHANNEL"), MIX("MIX"),
    VAS("VAS"), PROGRAM("PROGRAM");

    private String type;

    CategoryTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Changes the shared enum constant itself, so every user of that constant sees the new value
     * for the rest of the process.
     */
    public void setType(String type) {
        this.type = type;
    }

}
