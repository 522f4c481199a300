/*
 * Holds a read-only channel list and a favorite count stored as a string, defaulting to an empty
 * list and "0".
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog

import com.huawei.bulgaria.ws.beans.Channel

class ChannelsDialogView @JvmOverloads constructor(val allChannels: List<Channel> = emptyList()
                         , val favoriteCount: String = "0"
)
