/*
 * Reduces a name to an ASCII-letter key for the index, working on the text that
 * CharacterParser.getSelling returns.
 */
package com.garterex.oa.util;

import com.garterex.oa.im.improvider.CharacterParser;

import java.util.Locale;

/**
 * Sort letters of names for the A-Z index.
 */
public class GetNameSortUtil {

	/**
	 * The pinyin initials of the text (letters are kept, other characters dropped), upper case when
	 * bigCase; "" when nothing is left.
	 */
	public static String getPYIndexStr(String text, boolean bigCase) {
		StringBuilder sb = new StringBuilder();
		String letters = CharacterParser.getInstance().getSelling(text);
		for (int i = 0; i < letters.length(); i++) {
			char c = letters.charAt(i);
			// Only ASCII letters survive, so spaces, digits and punctuation are dropped; for
			// example a1 b becomes ab.
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
				sb.append(c);
			}
		}
		String result = sb.toString();
		// Locale.ENGLISH keeps the case mapping the same on every device locale.
		return bigCase ? result.toUpperCase(Locale.ENGLISH) : result.toLowerCase(Locale.ENGLISH);
	}
}
