/*
 * Pairs each supported language with a numeric code (EN is 1, BG is 2) and a locale code string
 * such as "bg".
 */
package com.huawei.bulgaria.data.enums;

public enum Language {

    EN(1, "en"), BG(2, "bg");

    int code;
    String localeCode;

    Language(int code, String localeCode) {
        this.code = code;
        this.localeCode = localeCode;
    }

    public int getCode() {
        return code;
    }

    public String getLocaleCode() {
        return localeCode;
    }
}
