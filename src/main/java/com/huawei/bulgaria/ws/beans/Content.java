package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One entry of a favourite or lock list. Content ids are unique across types, so equal ids are
 * the same content and a set holds each favourite once.
 */
public class Content {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public Content(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content content = (Content) o;
        return Objects.equals(id, content.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
