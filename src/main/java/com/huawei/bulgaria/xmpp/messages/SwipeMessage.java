package com.huawei.bulgaria.xmpp.messages;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.xmpp.StbStanza;

/**
 * An incoming message stanza as GsonXml reads it (root skipped, attributes prefixed with "@"): its
 * type and its body, which holds a SwipeMessageBody as JSON.
 */
public class SwipeMessage {

    @SerializedName("@type")
    private String type;

    @SerializedName("body")
    private String body;

    public boolean isSysControl() {
        return StbStanza.TYPE_VALUE.equals(type);
    }

    public String getBody() {
        return body;
    }
}
