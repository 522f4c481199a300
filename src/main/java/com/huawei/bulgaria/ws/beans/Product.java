/*
 * Gson target describing one product entry. It is kept as plain fields with read-only getters,
 * except for id and name, which also have setters. Values, including all times, stay as the raw
 * strings or ints of the JSON, and nothing is parsed or checked here.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class Product {

    private String id;
    private String name;
    private String introduce;
    private String price;
    /**
     * int fields default to 0 and String fields to null when the key is missing from the reply.
     */
    private int type;
    private int continueable;
    private String point;
    private String isMain;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("ordertime")
    private String orderTime;
    @SerializedName("endtime")
    private String endTime;
    @SerializedName("productType")
    private String productType;
    @SerializedName("rentPeriod")
    private String rentPeriod;
    private String productPrice;
    @SerializedName("telecompoint")
    private String telecomPoint;

    @SerializedName("servicecode")
    private String serviceCode;

    @SerializedName("priceobjectid")
    private String priceObjectId;

    @SerializedName("priceobjecttype")
    private int priceObjectType;

    @SerializedName("spacesize")
    private String spaceSize;

    @SerializedName("contentid")
    private String contentId;

    @SerializedName("contenttype")
    private String contentType;

    /**
     * Named aPackage because package is a Java keyword; the annotation keeps the JSON key package,
     * and the getter is getaPackage.
     */
    @SerializedName("package")
    private Package aPackage;

    private String userIdentityId;
    private String points;

    /**
     * None of the fields from here on are annotated, so keys such as subscriptionState and
     * cycleEndTime must match these names exactly.
     */
    private String subscriptionState;
    private String residualChooseNum;
    private String chargeMode;
    private String periodLength;
    private String cycleEndTime;
    private String ordermode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getContinueable() {
        return continueable;
    }

    public String getPoint() {
        return point;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTelecomPoint() {
        return telecomPoint;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getPriceObjectId() { return priceObjectId; }

    public int getPriceObjectType() {
        return priceObjectType;
    }

    public String getSpaceSize() {
        return spaceSize;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public String getUserIdentityId() {
        return userIdentityId;
    }

    public String getPoints() {
        return points;
    }

    public String getIsMain() {
        return isMain;
    }

    public String getSubscriptionState() {
        return subscriptionState;
    }

    public String getResidualChooseNum() {
        return residualChooseNum;
    }

    public String getChargeMode() { return chargeMode; }

    public String getPeriodLength() {
        return periodLength;
    }

    public String getCycleEndTime() {
        return cycleEndTime;
    }

    public String getOrdermode() {
        return ordermode;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getRentPeriod() {
        return rentPeriod;
    }

    public String getProductType() {
        return productType;
    }
}
