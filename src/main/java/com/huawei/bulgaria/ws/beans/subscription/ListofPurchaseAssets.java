/*
 * Records one purchased asset: its service, asset and part identifiers, product name, status, the
 * vouchers involved, start and end dates and an array of attributes. The ten-argument constructor
 * fills every value at once, since the class declares no no-argument constructor, and the setters
 * can replace any value later.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class ListofPurchaseAssets {

    private String serviceID;
    /**
     * Start and end dates are plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startDate;
    private String status;
    private String userVoucher;
    private String assetID;
    private ListOfAttributes[] listOfAttributes;
    private String productName;
    private String usedVoucher;
    private String partNum;
    private String endDate;

    /**
     * Nine of the ten parameters are strings, so arguments given in the wrong order still compile.
     * The order is serviceID, startDate, status, userVoucher, assetID, attributes, productName,
     * usedVoucher, partNum, endDate.
     */
    public ListofPurchaseAssets(String serviceID, String startDate, String status, String userVoucher, String assetID, ListOfAttributes[] listOfAttributes,
                                String productName, String usedVoucher, String partNum, String endDate){

        this.serviceID = serviceID;
        this.startDate = startDate;
        this.status = status;
        this.userVoucher = userVoucher;
        this.assetID = assetID;
        // The attributes array is stored as given, so the caller keeps a shared reference to it.
        this.listOfAttributes = listOfAttributes;
        this.productName = productName;
        this.usedVoucher = usedVoucher;
        this.partNum = partNum;
        this.endDate = endDate;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserVoucher() {
        return userVoucher;
    }

    public void setUserVoucher(String userVoucher) {
        this.userVoucher = userVoucher;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public ListOfAttributes[] getListOfAttributes() {
        return listOfAttributes;
    }

    public void setListOfAttributes(ListOfAttributes[] listOfAttributes) {
        this.listOfAttributes = listOfAttributes;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUsedVoucher() {
        return usedVoucher;
    }

    public void setUsedVoucher(String usedVoucher) {
        this.usedVoucher = usedVoucher;
    }

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
