package com.obdedex.chexian.modal;

/**
 * A named value posted with a quote or order; type is "1" for dates and totals, otherwise the sum
 * insured of a coverage.
 */
public class PostPropertyData {
    private String name;
    private String value;
    private String type;

    public PostPropertyData(String name, String value, String type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
