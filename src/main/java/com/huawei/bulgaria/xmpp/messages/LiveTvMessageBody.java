/*
 * Fills a start-play body for a live channel: the player's item id as media code and the channel
 * content type, with bookmark playback off and playByTime left null.
 */
package com.huawei.bulgaria.xmpp.messages;

import com.huawei.bulgaria.data.enums.StbMediaContentTypes;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

public class LiveTvMessageBody extends StbMessageBody {

    public LiveTvMessageBody(PlayerState state) {
        super(state);
    }

    @Override
    protected void loadBody(PlayerState state) {
        setMediaCode(state.getId());
        setMediaType(StbMediaContentTypes.TYPE_CHANNEL);
        setPlayByBookmark(false);
    }
}
