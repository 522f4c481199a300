/*
 * Holds the reply for a TV channel offer lookup. It has the same header, offers, voucher, flags,
 * error code and message as the package reply, but no purchased assets. The one constructor sets
 * every field, and each can be read or replaced through its accessor.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class RetrieveTVChannelOffers {

    private ResponseHeader responseHeader;
    /**
     * The offers array is kept by reference and getListOfOffers returns that same array, so the
     * caller and this object always see the same elements.
     */
    private ListOfOffers[] listOfOffers;
    private Voucher voucher;
    private boolean hasOpenOrder;
    private boolean offersNotAllowed;
    private int errorCode;
    private String message;


    /**
     * Here hasOpenOrder and offersNotAllowed are adjacent, fourth and fifth. Two booleans swapped
     * by mistake still compile, so match names to positions carefully.
     */
    public RetrieveTVChannelOffers(ResponseHeader responseHeader, ListOfOffers[] listOfOffers, Voucher voucher,
                                   boolean hasOpenOrder, boolean offersNotAllowed, int errorCode, String message){

        this.responseHeader = responseHeader;
        this.listOfOffers = listOfOffers;
        this.voucher = voucher;
        this.hasOpenOrder = hasOpenOrder;
        this.offersNotAllowed = offersNotAllowed;
        this.errorCode = errorCode;
        this.message = message;
    }

    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }

    public ListOfOffers[] getListOfOffers() {
        return listOfOffers;
    }

    public void setListOfOffers(ListOfOffers[] listOfOffers) {
        this.listOfOffers = listOfOffers;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public boolean isHasOpenOrder() {
        return hasOpenOrder;
    }

    public void setHasOpenOrder(boolean hasOpenOrder) {
        this.hasOpenOrder = hasOpenOrder;
    }

    public boolean isOffersNotAllowed() {
        return offersNotAllowed;
    }

    public void setOffersNotAllowed(boolean offersNotAllowed) {
        this.offersNotAllowed = offersNotAllowed;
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
