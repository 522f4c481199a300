/*
 * Fills a VOD start-play body: the player's item id, the VOD content type, and bookmark playback
 * from the current seek position; unlike SitcomMessage it also sets the action source to
 * "myPhone".
 */
package com.huawei.bulgaria.xmpp.messages;

import com.huawei.bulgaria.data.enums.StbMediaContentTypes;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

public class VodTvStbMessageBody extends StbMessageBody {

    public VodTvStbMessageBody(PlayerState state) {
        super(state);
    }

    @Override
    protected void loadBody(PlayerState state) {
        setMediaCode(state.getId());
        setMediaType(StbMediaContentTypes.TYPE_VOD);
        setPlayByBookmark(true);
        setPlayByTime(String.valueOf(state.getSeekPosition()));
        setActionSource("myPhone");
    }
}
