/*
 * Holds three strings, a corp code, an operator code and a tax code. The constructor sets all
 * three together, and each can be replaced later through its own setter.
 */
package com.obdedex.chexian.modal;

public class CorpCode {
    private String corpCode;
    private String operatorCode;
    private String taxCode;

    /**
     * All three parameters are Strings, so passing them in the wrong order compiles and quietly
     * stores each value in the wrong field.
     */
    public CorpCode(String corpCode, String operatorCode, String taxCode) {
        this.corpCode = corpCode;
        this.operatorCode = operatorCode;
        this.taxCode = taxCode;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
