package com.huawei.bulgaria.ws.beans.subscription;

/**
 * A text of an offer item; the type "TermsOfConditions" carries the details text.
 */
public class ItemTextsList {

    private String textType;
    private String text;

    public String getTextType() {
        return textType;
    }

    public String getText() {
        return text;
    }
}
