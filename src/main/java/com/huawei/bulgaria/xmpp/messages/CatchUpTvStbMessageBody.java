/*
 * Fills a start-play body for catch-up TV: the player's item id as media code, the TVOD content
 * type, and bookmark playback from the player's seek position, sent as a decimal string.
 */
package com.huawei.bulgaria.xmpp.messages;

import com.huawei.bulgaria.data.enums.StbMediaContentTypes;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

public class CatchUpTvStbMessageBody extends StbMessageBody {

    public CatchUpTvStbMessageBody(PlayerState state) {
        super(state);
    }

    @Override
    protected void loadBody(PlayerState state) {
        setMediaCode(state.getId());
        setMediaType(StbMediaContentTypes.TYPE_TVOD);
        setPlayByBookmark(true);
        setPlayByTime(String.valueOf(state.getSeekPosition()));
    }
}
