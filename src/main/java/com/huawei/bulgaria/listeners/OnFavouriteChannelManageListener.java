/*
 * Reports a favourite-channel change; the remove flag tells adding apart from removing.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;

public interface OnFavouriteChannelManageListener {
    void onFavouriteChannelManaged(Channel channel, boolean remove);
}
