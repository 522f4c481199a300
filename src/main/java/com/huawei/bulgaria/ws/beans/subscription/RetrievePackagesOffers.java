/*
 * Holds the reply for a package offer lookup: a response header, an error code and message, flags
 * for an open order and for offers not being allowed, a voucher, the assets already purchased and
 * the offers available. The single constructor sets every field, and the setters let each one
 * change afterwards. The getters hand back the stored arrays themselves.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class RetrievePackagesOffers {

    private ResponseHeader responseHeader;
    private boolean hasOpenOrder;
    private Voucher voucher;
    private ListofPurchaseAssets[] listofPurchasedAssets;
    private boolean offersNotAllowed;
    private ListOfOffers[] listOfOffers;
    /**
     * Stored as a plain int; this class gives no meaning to any value.
     */
    private int errorCode;
    private String message;

    /**
     * The two boolean flags sit second and fifth, with other parameters between them, and their
     * order differs from the channel-offers class, so check positions when calling.
     */
    public RetrievePackagesOffers(ResponseHeader responseHeader, boolean hasOpenOrder, Voucher voucher, ListofPurchaseAssets[]  listofPurchasedAssets,
                                  boolean offersNotAllowed, ListOfOffers[] listOfOffers,  int errorCode, String message){

        this.responseHeader = responseHeader;
        this.hasOpenOrder = hasOpenOrder;
        this.voucher = voucher;
        this.listofPurchasedAssets = listofPurchasedAssets;
        this.offersNotAllowed = offersNotAllowed;
        this.listOfOffers = listOfOffers;
        this.errorCode = errorCode;
        this.message = message;
    }


    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }

    public boolean isHasOpenOrder() {
        return hasOpenOrder;
    }

    public void setHasOpenOrder(boolean hasOpenOrder) {
        this.hasOpenOrder = hasOpenOrder;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    /**
     * These accessors are named for listofPurchaseAssets, while the field is
     * listofPurchasedAssets.
     */
    public ListofPurchaseAssets[] getListofPurchaseAssets() {
        return listofPurchasedAssets;
    }

    public void setListofPurchaseAssets(ListofPurchaseAssets[] listofPurchasedAssets) {
        this.listofPurchasedAssets = listofPurchasedAssets;
    }

    public boolean isOffersNotAllowed() {
        return offersNotAllowed;
    }

    public void setOffersNotAllowed(boolean offersNotAllowed) {
        this.offersNotAllowed = offersNotAllowed;
    }

    public ListOfOffers[] getListOfOffers() {
        return listOfOffers;
    }

    public void setListOfOffers(ListOfOffers[] listOfOffers) {
        this.listOfOffers = listOfOffers;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
