package com.melvavio.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * String and number helpers for fixed-width fields and amounts.
 */
public class DataFormat {

	/**
	 * @return true for a non-empty string of digits only
	 */
	public static boolean isNumeric(String s) {
		if (s == null || s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true for null or blank
	 */
	public static boolean stringNullEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * @return true for null or ""
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * @return the trimmed string, "" for null
	 */
	public static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	/**
	 * Pads s with fill to length bytes, at the end (atEnd) or at the start.
	 */
	public static String fillString(String s, char fill, int length, boolean atEnd) {
		return GlobalFunctions.fillString(s, fill, length, atEnd);
	}

	/**
	 * Pads s on the right with pad to length bytes; when cut, a longer s is cut to length bytes.
	 */
	public static String rightPadByte(String s, int length, char pad, boolean cut) {
		if (s == null) {
			s = "";
		}
		if (cut && s.getBytes().length > length) {
			int end = s.length();
			while (end > 0 && s.substring(0, end).getBytes().length > length) {
				end = s.offsetByCodePoints(end, -1);
			}
			return fillString(s.substring(0, end), pad, length, true);
		}
		return fillString(s, pad, length, true);
	}

	/**
	 * Formats value x 10^pow10 with the DecimalFormat pattern, e.g. ("1234", "0.00", -2) gives
	 * "12.34".
	 */
	public static String TxnAtFormat(String value, String pattern, int pow10) {
		return new DecimalFormat(pattern).format(new BigDecimal(value.trim()).movePointRight(pow10));
	}

	/**
	 * @return the term as "YYMMDD", two digits each
	 */
	public static String termToString(int years, int months, int days) {
		DecimalFormat two = new DecimalFormat("00");
		return two.format(years) + two.format(months) + two.format(days);
	}

	/**
	 * @return s ending with suffix: s itself when it already does, else s + suffix
	 */
	public static String stringEnd(String s, String suffix) {
		return s.endsWith(suffix) ? s : s + suffix;
	}
}
