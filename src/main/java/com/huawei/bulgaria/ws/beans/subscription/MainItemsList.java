package com.huawei.bulgaria.ws.beans.subscription;

/**
 * One priced part of an offer, with its items.
 */
public class MainItemsList {

    private String price;
    private ItemsList[] itemsList;

    public String getPrice() {
        return price;
    }

    public ItemsList[] getItemsList() {
        return itemsList;
    }
}
