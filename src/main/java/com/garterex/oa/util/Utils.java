/*
 * Delegates byte-array equality to Arrays.equals, which compares the lengths and then every byte.
 */
package com.garterex.oa.util;

import java.util.Arrays;

public class Utils {

	/**
	 * True when both arrays hold the same bytes (two nulls count as equal).
	 */
	public static boolean isBytesEquals(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}
}
