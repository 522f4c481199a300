/*
 * Click callback that receives the Vod item chosen by the user.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Vod;

public interface OnVodClickListener {
    void onVodClick(Vod vod);
}
