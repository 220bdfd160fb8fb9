/*
 * Holds the device code string in a public, non-final static field.
 */
package com.kernal.passport.sdk.utils;

/**
 * 设备码
 */
public class Devcode {
	public static String devcode ="YOUR_DEVCODE";
}
