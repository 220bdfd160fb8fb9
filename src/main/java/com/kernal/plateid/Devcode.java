/*
 * Holds the device code as a public string constant for lookups.
 */
package com.kernal.plateid;

/**
 * 设备码
 */
public class Devcode {
	public static final String DEVCODE = "YOUR_DEVCODE";
}
