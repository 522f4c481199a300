package com.huawei.bulgaria.utils.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The 3DES pair: what encrypt3Des writes as hex, decrypt3Des reads back. */
public class EncryptionManagerTest {

    @Test
    public void decryptReadsBackWhatEncryptWrote() {
        String key = "12345678$1$2$3$4$5$Reserved$CTC";
        String hex = EncryptionManager.encrypt3Des("c0929876", key);
        assertEquals(48, hex.length());
        assertEquals("c0929876", EncryptionManager.decrypt3Des(hex, key));
    }
}
