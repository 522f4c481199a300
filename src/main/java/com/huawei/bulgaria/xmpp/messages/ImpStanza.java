package com.huawei.bulgaria.xmpp.messages;

import com.google.gson.annotations.SerializedName;

/**
 * A reply stanza from the IM server as GsonXml reads it; only its type attribute is used.
 */
public class ImpStanza {

    @SerializedName("@type")
    private String type;

    public String getType() {
        return type;
    }
}
