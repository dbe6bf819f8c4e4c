/*
 * A thin wrapper over JVM system properties that names two keys and derives a production-mode
 * flag; isProductionMode reads through getDSystemProperty, so both see the same -D value.
 */
package com.melvavio.common;

public class SystemDProperty {

    public static final String PRODUCTION_MODE = "COM.MELVAVIO.PRODUCTION_MODE";

    public static final String JOLT_ADDRESS = "COM.MELVAVIO.JOLT_ADDRESS";

    public static String getDSystemProperty(String key) {
        return System.getProperty(key);
    }

    // 未设置时视为生产模式，仅显式设置为非"true"时返回false
    public static boolean isProductionMode() {
        String prod = getDSystemProperty(PRODUCTION_MODE);
        if (prod != null && !prod.equalsIgnoreCase("true")) {
            return false;
        }
        return true;
    }

}
