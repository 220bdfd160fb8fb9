/*
 * Mutable holder for one quote row: a company name, a price, a new price, a company number, an
 * underwrite state and a loading flag. All six are filled together by the constructor and can be
 * changed one at a time afterwards through setters.
 */
package com.obdedex.chexian.modal;

public class CompanyQuote {

    private String insurance_company;
    private String price;
    private String underwriteState;//核保状态
    private String conpanyNum;
    private String newPrice;
    /**
     * Its accessors are named isLoading and setLoading, and setLoading assigns without this.
     * because its parameter is named loading.
     */
    private boolean isLoading;

    /**
     * The parameter order differs from the field order, with the boolean fourth, between
     * underwriteState and conpanyNum. Five of the parameters are Strings, so swapping two of them,
     * such as passing newPrice where price belongs, still compiles.
     */
    public CompanyQuote(String insurance_company, String price, String underwriteState, boolean isLoading, String conpanyNum, String newPrice) {
        this.insurance_company = insurance_company;
        this.price = price;
        this.underwriteState = underwriteState;
        this.isLoading = isLoading;
        this.conpanyNum = conpanyNum;
        this.newPrice = newPrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getConpanyNum() {
        return conpanyNum;
    }

    public void setConpanyNum(String conpanyNum) {
        this.conpanyNum = conpanyNum;
    }

    public String getUnderwriteState() {
        return underwriteState;
    }

    public void setUnderwriteState(String underwriteState) {
        this.underwriteState = underwriteState;
    }

    public String getInsurance_company() {
        return insurance_company;
    }

    public void setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
