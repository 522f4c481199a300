/*
 * Pairs each setting constant with a string key that getKey returns. The key often differs from
 * the constant name in case and underscores: IPTV_IMP_URL has the key "IPTVIMPURL", while
 * OTTBOSHURL keeps its name unchanged.
 */
package com.huawei.bulgaria.data.enums;

public enum EpgSettings {


    CHANNEL_FAV_LIMIT("channelFavLimit"),
    IPTV_IMP_URL("IPTVIMPURL"),
    STB_LOG_UP_LOAD_INTERVAL("stbLogUploadInterval"),
    OTTBOSHURL("OTTBOSHURL"),
    PLAY_HEART_BIT_INTERVAL("playHeartBitInterval"),
    OTT_XMPP_PORT("OTTXMPPPort"),
    STB_LOG_SERVER_URL("stbLogServerUrl"),
    NETRIX_PUSH_SERVER_URL("netrixPushServerUrl"),
    IPTV_IMP_PORT("IPTVIMPPort"),
    IPTV_XMPP_IP("IPTVXMPPIP"),
    IPTV_XMPP_PORT("IPTVXMPPPort"),
    OTT_IMP_IP("OTTIMPIP"),
    OTT_LOG_SERVER_URL("OTTLogServerURL"),
    ONLINE_USER_REG_ENABLE("OnlineUserRegEnable"),
    OTT_XMPP_IP("OTTXMPPIP"),
    SMS_SHORT_NO("SMSShortNo"),
    OTT_IMP_PORT("OTTIMPPort"),
    VAS_FAV_LIMIT("vasFavLimit"),
    IM_DOMAIN("IMDomain"),
    IPTV_IMP_IP("IPTVIMPIP"),
    VOD_FAV_LIMIT("vodFavLimit"),
    OTT_IMP_URL("OTTIMPURL"),
    IPTV_BOSH_URL("IPTVBOSHURL");

    /**
     * To find a constant by key, scan values() and compare getKey(). valueOf() matches constant
     * names such as OTT_XMPP_PORT, not keys such as "OTTXMPPPort".
     */
    private String key;

    EpgSettings(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
