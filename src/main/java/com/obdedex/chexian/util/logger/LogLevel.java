package com.obdedex.chexian.util.logger;

/**
 * Only two states exist, so logging is either entirely on or entirely off.
 */
public enum LogLevel {
    /**
     * Full logs
     */
    FULL,
    /**
     * No logs
     */
    NONE
}
