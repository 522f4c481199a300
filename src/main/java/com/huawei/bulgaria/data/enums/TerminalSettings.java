/*
 * Terminal settings keys. Each constant holds the string key returned by getKey, such as
 * "avatar_list" for AVATAR_LIST.
 */
package com.huawei.bulgaria.data.enums;

public enum TerminalSettings {
    URL_REGISTER("URL_register"),
    URL_FORGOTTEN_PASSWORD("URL_forgotten_password"),
    AVATAR_PATH("avatar_path"),
    VOD_CATEGORY_ID("vod_category_list"),
    AVATAR_LIST("avatar_list"),
    SPORT_EVENTS("sport_event_list");


    private String key;

    private TerminalSettings(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
