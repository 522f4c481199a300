/*
 * Delivers the subscriber chosen when OK is pressed in a subscriber list.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

public interface SubscribersListClickCallback {
    void onOkClickSubscriber(VivacomSubscriber subscriber);
}
