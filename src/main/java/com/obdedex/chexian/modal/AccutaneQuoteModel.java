package com.obdedex.chexian.modal;

import java.io.Serializable;

/**
 * One coverage line of a quote: its name, whether it is chosen ("1"/"0") and its sum insured.
 * Serializable, because the list travels in an Intent extra.
 */
public class AccutaneQuoteModel implements Serializable {
    private String name;
    private String value;
    private String baoE;

    public AccutaneQuoteModel(String name, String value, String baoE) {
        this.name = name;
        this.value = value;
        this.baoE = baoE;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getBaoE() {
        return baoE;
    }
}
