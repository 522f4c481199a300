package com.huawei.bulgaria.utils.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The profile PIN goes to the backend only as this salted, truncated MD5. */
public class HuaweiMD5Test {

    @Test
    public void pinHashIsSaltedMd5CutToEightHexDigits() {
        assertEquals("c0929876", HuaweiMD5.encrypt("1234"));
        assertEquals("a31850a1", HuaweiMD5.encrypt(""));
        assertNotEquals(HuaweiMD5.encrypt("1234"), HuaweiMD5.encrypt("1235"));
    }
}
