package com.obdedex.chexian.util;

/**
 * The mobile number check is AppUtil.isMobile's; this name hands on to it.
 */
public class PhoneFormatCheckUtils {

    public static boolean isPhoneLegal(String str) {
        return AppUtil.isMobile(str);
    }
}
