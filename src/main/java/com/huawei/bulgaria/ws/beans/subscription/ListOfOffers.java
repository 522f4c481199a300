/*
 * Describes one offer: its id, name, duration, priority and the array of main items it contains.
 * It is built through the constructor and read or changed through plain accessors.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class ListOfOffers {

    private MainItemsList[] mainItemsList;
    private String offerName;
    /**
     * Duration and priority are stored as text, with no parsing or ordering applied here.
     */
    private String duration;
    private String priority;
    private String offerID;

    /**
     * The main items array is kept by reference, so later changes to it by the caller also change
     * this offer.
     */
    public ListOfOffers(MainItemsList[] mainItemsList, String offerName, String duration, String priority, String offerID){
        this.mainItemsList = mainItemsList;
        this.offerName = offerName;
        this.duration = duration;
        this.priority = priority;
        this.offerID = offerID;
    }

    /**
     * These accessors use the plural name mainItemsLists, while the field is named mainItemsList.
     */
    public MainItemsList[] getMainItemsLists() {
        return mainItemsList;
    }

    public void setMainItemsLists(MainItemsList[] mainItemsList) {
        this.mainItemsList = mainItemsList;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getOfferID() {
        return offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }
}
