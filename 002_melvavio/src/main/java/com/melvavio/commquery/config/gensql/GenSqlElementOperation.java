/*
 * Builds a single SQL comparison fragment of the form name, operator, value for a where clause.
 */
package com.melvavio.commquery.config.gensql;

public class GenSqlElementOperation {

	public static String genWhereParam(String name, String type, String op, String value) {
		String quo = "'";
		// Quotes are dropped only for type "number" (any case) with a null or BigDecimal-parsable
		// value; e.g. ("AMT","number","ge","100") gives AMT >= 100, while value "abc" stays
		// quoted.
		if (type.equalsIgnoreCase("number") && (value == null || isNumber(value)))
			quo = "";
		// 转义字符串字面量中的单引号
		if (value != null && quo.length() > 0)
			value = value.replace("'", "''");
		// A null operator means equality, e.g. ("NAME","string",null,"it's") gives NAME = 'it''s'.
		if (op == null)
			op = "eq";
		if (op.equalsIgnoreCase("eq"))
			return name + " " + "=" + " " + quo + value + quo;
		else if (op.equalsIgnoreCase("ne"))
			return name + " " + "!=" + " " + quo + value + quo;
		else if (op.equalsIgnoreCase("le"))
			return name + " " + "<=" + " " + quo + value + quo;
		else if (op.equalsIgnoreCase("ge"))
			return name + " " + ">=" + " " + quo + value + quo;
		else if (op.equalsIgnoreCase("lt"))
			return name + " " + "<" + " " + quo + value + quo;
		else if (op.equalsIgnoreCase("gt"))
			return name + " " + ">" + " " + quo + value + quo;
		else
			return name + " " + op + " " + quo + value + quo;
	}

	private static boolean isNumber(String value) {
		try {
			new java.math.BigDecimal(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
