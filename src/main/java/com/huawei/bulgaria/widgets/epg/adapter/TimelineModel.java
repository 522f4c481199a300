package com.huawei.bulgaria.widgets.epg.adapter;

/**
 * One half-hour mark of the EPG timeline.
 */
public class TimelineModel {

    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
