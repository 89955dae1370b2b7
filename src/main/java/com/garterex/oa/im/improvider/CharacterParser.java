/*
 * A single instance is built once at class load. Its constructor looks up the GB2312 charset and
 * leaves it null when the platform lacks it; every character then passes through unchanged.
 * getSelling runs each char through initialOf and keeps any char for which initialOf returns 0.
 */
package com.garterex.oa.im.improvider;

import java.nio.charset.Charset;

/**
 * Turns Chinese names into pinyin letters for sorting and the A-Z index: every Chinese character
 * of the GB2312 set becomes the first letter of its pinyin (found from its GB2312 code, whose
 * first-level characters are ordered by pinyin); other characters are kept.
 */
public class CharacterParser {

	/** GB2312 codes where each initial letter's characters begin (a..z, no i, u, v). */
	private static final int[] LETTER_CODES = {
			0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
			0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
	/**
	 * LETTERS[i] covers the codes from LETTER_CODES[i] up to, but not including,
	 * LETTER_CODES[i+1]. That is why LETTER_CODES has one entry more than LETTERS.
	 */
	private static final char[] LETTERS = {
			'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w',
			'x', 'y', 'z'};

	private static final CharacterParser INSTANCE = new CharacterParser();

	private final Charset gb2312;

	private CharacterParser() {
		Charset c;
		try {
			c = Charset.forName("GB2312");
		} catch (Exception e) {
			c = null;
		}
		gb2312 = c;
	}

	public static CharacterParser getInstance() {
		return INSTANCE;
	}

	/**
	 * The text with each Chinese character replaced by its pinyin initial (lower case).
	 */
	public String getSelling(String text) {
		// A null text gives the empty string.
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			char letter = initialOf(c);
			sb.append(letter == 0 ? c : letter);
		}
		return sb.toString();
	}

	/**
	 * The pinyin initial of a Chinese character, 0 for anything else.
	 */
	public char initialOf(char c) {
		// ASCII (below 0x80) is never converted, so Latin letters and digits keep their case.
		if (c < 0x80 || gb2312 == null) {
			return 0;
		}
		byte[] bytes = String.valueOf(c).getBytes(gb2312);
		// Anything that does not encode to exactly two bytes gives 0.
		if (bytes.length != 2) {
			return 0;
		}
		// Joins the two bytes into one code with the first byte high.
		int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
		// Codes below the first boundary, or at or past the last one, are outside the lettered
		// range.
		if (code < LETTER_CODES[0] || code >= LETTER_CODES[LETTER_CODES.length - 1]) {
			return 0;
		}
		// Scans from the top, so the first boundary not above the code picks the letter. For
		// example, a code between LETTER_CODES[2] and LETTER_CODES[3] returns LETTERS[2], 'c'.
		for (int i = LETTERS.length - 1; i >= 0; i--) {
			if (code >= LETTER_CODES[i]) {
				return LETTERS[i];
			}
		}
		return 0;
	}
}
