/*
 * Two callbacks an observer implements: update to follow shared state, reset to realign.
 */
package com.huawei.bulgaria.widgets.epg.observable;

public interface IObservable {

    void update();

    void reset();
}
