package com.obdedex.chexian.util.logger;

/**
 * What a Printer prints: how many caller frames go with each message.
 */
public class Settings {

    private int methodCount = 1;

    public int getMethodCount() {
        return methodCount;
    }
}
