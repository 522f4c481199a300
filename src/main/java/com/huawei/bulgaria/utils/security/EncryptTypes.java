/*
 * Enum of hash type codes; isEncryptionOf compares a given code case-insensitively, and null never
 * matches.
 */
package com.huawei.bulgaria.utils.security;

public enum EncryptTypes {
    MD5(""), HUAWEI_MD5("0002"), MD5_163("0003"), SHA256("0004");
    private String code;

    EncryptTypes(String s) {
        this.code = s;
    }
    public boolean isEncryptionOf(String s) {
        return s != null && s.toLowerCase().equals(this.code.toLowerCase());
    }

}
