package com.obdedex.chexian.util.logger;

/**
 * What a Printer prints: how many caller frames go with each message, and whether it logs at all.
 */
public class Settings {

    private int methodCount = 1;
    private LogLevel logLevel = LogLevel.FULL;

    public Settings methodCount(int methodCount) {
        this.methodCount = Math.max(methodCount, 0);
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
