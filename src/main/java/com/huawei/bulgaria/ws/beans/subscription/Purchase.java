/*
 * Carries the data for one purchase: the offer and service ids, the voucher used and the source
 * system, all as strings.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class Purchase {

    private String usedVoucher;
    private String offerID;
    private String serviceID;
    private String sourceSystem;


    /**
     * All four parameters are strings in the order usedVoucher, offerID, serviceID, sourceSystem.
     * Swapped arguments compile without error, and null or empty values are accepted unchecked.
     */
    public Purchase(String usedVoucher, String offerID, String serviceID, String sourceSystem){

        this.usedVoucher = usedVoucher;
        this.offerID = offerID;
        this.serviceID = serviceID;
        this.sourceSystem = sourceSystem;

    }

    public String getUsedVoucher() {
        return usedVoucher;
    }

    public void setUsedVoucher(String usedVoucher) {
        this.usedVoucher = usedVoucher;
    }

    public String getOfferID() {
        return offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
}
