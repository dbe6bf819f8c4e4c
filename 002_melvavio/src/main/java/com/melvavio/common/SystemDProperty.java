/*
 * Reads JVM system properties and turns three of them into boolean mode flags, each defaulting
 * differently when unset.
 */
package com.melvavio.common;

public class SystemDProperty {

	public static final String PRODUCTION_MODE = "COM.MELVAVIO.PRODUCTION_MODE";

	public static final String I18FACTORY_MODE = "I18FACTORY_MODE";

	public static final String JOLT_ADDRESS = "COM.MELVAVIO.JOLT_ADDRESS";

	public static final String JUNIT_MODE = "COM.MELVAVIO.JUNIT_MODE";

	public static String getDSystemProperty(String sysPropertyName) {
		return System.getProperty(sysPropertyName);

	}

	public static boolean isProductionMode() {
		String property = getDSystemProperty(PRODUCTION_MODE);
		// An unset property counts as production; any value but "true" (any case), such as "yes",
		// turns it off.
		if (property == null || property.equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	public static boolean isI18FacotryMode() {
		String property = getDSystemProperty(I18FACTORY_MODE);
		// Only "true", in any case, enables this mode; unset means off.
		if (property != null && property.equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	public static boolean isJunitMode() {
		String property = getDSystemProperty(JUNIT_MODE);
		// Any value but "false", even "no", turns this on.
		if (property == null || property.equalsIgnoreCase("false")) {
			return false;
		}
		return true;
	}
}
