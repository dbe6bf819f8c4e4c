package com.melvavio.common;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date and amount helpers of the query value methods.
 */
public class BaseCommonFunction extends DataFormat {

	/**
	 * @return today as "yyyyMMdd"
	 */
	public static String getLocalDate() {
		return DateUtil.getLocalDate();
	}

	/**
	 * Audit time: a 14-digit time is shown as "yyyy-MM-dd HH:mm:ss", other values are kept.
	 */
	public static String autTimeToFormat(String value) {
		if (value != null && value.trim().length() == 14 && isNumeric(value.trim())) {
			return changeTime14ToFormat(value.trim());
		}
		return value;
	}

	/**
	 * "yyyyMMddHHmmss" to "yyyy-MM-dd HH:mm:ss"; a value that does not parse is kept.
	 */
	public static String changeTime14ToFormat(String value) {
		return changeFormat(value, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * "yyyyMMdd" to "yyyy-MM-dd"; a value that does not parse is kept.
	 */
	public static String changeTime8ToFormat(String value) {
		return changeFormat(value, "yyyyMMdd", "yyyy-MM-dd");
	}

	/**
	 * Amount with thousands separators and two decimals, e.g. "1234.5" gives "1,234.50".
	 */
	public static String moneyFormat(String value) {
		return new DecimalFormat("#,##0.00").format(new java.math.BigDecimal(value.trim()));
	}

	private static String changeFormat(String value, String from, String to) {
		try {
			SimpleDateFormat in = new SimpleDateFormat(from);
			in.setLenient(false);
			return new SimpleDateFormat(to).format(in.parse(value.trim()));
		} catch (ParseException e) {
			return value;
		}
	}
}
