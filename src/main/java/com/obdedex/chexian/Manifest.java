/*
 * Declares the push message permission name as a string constant.
 */
package com.obdedex.chexian;

public final class Manifest
{
    public static final class permission
    {
        public static final String JPUSH_MESSAGE="com.obdedex.chexian.permission.JPUSH_MESSAGE";
    }
}
