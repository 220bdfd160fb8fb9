package com.obdedex.chexian.modal;

import java.io.Serializable;

/**
 * One query parameter: GetSecCode joins them as key=value pairs. Serializable, because lists of
 * them travel in Intent extras.
 */
public class Pmap implements Serializable {
    private String key;
    private String value;

    public Pmap(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
