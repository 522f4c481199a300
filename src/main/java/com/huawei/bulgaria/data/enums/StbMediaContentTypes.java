/*
 * Set-top box media content kinds with string ids "1" to "5".
 */
package com.huawei.bulgaria.data.enums;

public enum StbMediaContentTypes {
    TYPE_CHANNEL("1"),
    TYPE_VOD("2"),
    TYPE_TVOD("3"),
    TYPE_MUSIC("4"),
    TYPE_LOCAL("5");


    private String id;

    StbMediaContentTypes(String id) {
        this.id = id;

    }

    public String getId() {
        return id;
    }

    /**
     * Compares ids with equals, so a null or unknown id, such as "6", returns null.
     */
    public static StbMediaContentTypes getById(String id) {
        for (StbMediaContentTypes stbMediaContentType : values()) {
            if (stbMediaContentType.getId().equals(id)) return stbMediaContentType;

        }
        return null;
    }
}
