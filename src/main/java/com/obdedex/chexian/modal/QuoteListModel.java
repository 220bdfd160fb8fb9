/*
 * Holds one quote entry: the same three string values as OfferListModel plus a boolean flag. The
 * constructor sets all four, and setters can change them later.
 */
package com.obdedex.chexian.modal;

public class QuoteListModel {

    private String title;
    private String peiE;
    private String price;
    /**
     * Its accessor is isIfSeller, the boolean getter convention applied to the field name as it
     * stands.
     */
    private boolean ifSeller;

    /**
     * There is no no-argument constructor, so every instance must supply all four values up front.
     */
    public QuoteListModel(String title, String peiE, String price, boolean ifSeller) {
        this.title = title;
        this.peiE = peiE;
        this.price = price;
        this.ifSeller = ifSeller;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeiE() {
        return peiE;
    }

    public void setPeiE(String peiE) {
        this.peiE = peiE;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isIfSeller() {
        return ifSeller;
    }

    public void setIfSeller(boolean ifSeller) {
        this.ifSeller = ifSeller;
    }
}
