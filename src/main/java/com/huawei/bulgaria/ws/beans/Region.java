package com.huawei.bulgaria.ws.beans;

/**
 * A production zone, paired from QueryProduceZone's id and name lists.
 */
public class Region {

    private String id;
    private String name;

    public Region(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
