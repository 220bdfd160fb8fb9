/*
 * Holds three string values for one offer entry. The constructor fills them in and setters can
 * replace them later. Getters return the stored references unchanged.
 */
package com.obdedex.chexian.modal;

public class OfferListModel {

    private String title;
    private String peiE;
    private String price;

    /**
     * Stores the arguments exactly as given, with no checks, so nulls or empty strings pass
     * straight through.
     */
    public OfferListModel(String title, String peiE, String price) {
        this.title = title;
        this.peiE = peiE;
        this.price = price;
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

}
