package com.melvavio.common;

/**
 * Escapes a value for the ","/";"-joined row strings: "%" "," ";" become "%25" "%2C" "%3B".
 */
public class Code {

	public static String encode(String s) {
		if (s == null) {
			return "";
		}
		return s.replace("%", "%25").replace(",", "%2C").replace(";", "%3B");
	}
}
