/*
 * Fills a start-play body as VOD: the player's item id, the VOD content type, and bookmark
 * playback resuming at the player's seek position, written as a decimal string.
 */
package com.huawei.bulgaria.xmpp.messages;

import com.huawei.bulgaria.data.enums.StbMediaContentTypes;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

public class SitcomMessage extends StbMessageBody {

    public SitcomMessage(PlayerState state) {
        super(state);
    }

    @Override
    protected void loadBody(PlayerState state) {
        setMediaCode(state.getId());
        setMediaType(StbMediaContentTypes.TYPE_VOD);
        setPlayByBookmark(true);
        setPlayByTime(String.valueOf(state.getSeekPosition()));
    }
}
