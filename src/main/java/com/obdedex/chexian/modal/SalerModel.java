/*
 * Holds one saler as plain strings: the saler code and name, operator code, org code, tax registry
 * number and a type value, each behind an unchecked getter and setter. The capitalised field names
 * match the keys listed in the sample block above them.
 */
package com.obdedex.chexian.modal;

public class SalerModel {
    /**
     * SalerCode : 829
     * OperatorCode : 718
     * OrgCode : 1110
     * TaxRegistryNumber : [未知]
     */

    private String SalerCode; //保险工号
    private String SalerName; //工号名称
    private String OperatorCode;  // 操作员Id
    private String OrgCode;  // 工号所属结构
    private String TaxRegistryNumber;

    /**
     * Kept as text, so callers compare it as a string such as "0"; nothing here restricts it to
     * known values.
     */
    private String type; //0：正常

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSalerCode() {
        return SalerCode;
    }

    public void setSalerCode(String SalerCode) {
        this.SalerCode = SalerCode;
    }

    public String getSalerName() {
        return SalerName;
    }

    public void setSalerName(String SalerName) {
        this.SalerName = SalerName;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = OperatorCode;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String OrgCode) {
        this.OrgCode = OrgCode;
    }

    public String getTaxRegistryNumber() {
        return TaxRegistryNumber;
    }

    public void setTaxRegistryNumber(String TaxRegistryNumber) {
        this.TaxRegistryNumber = TaxRegistryNumber;
    }
}
