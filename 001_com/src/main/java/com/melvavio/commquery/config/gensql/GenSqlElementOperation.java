/*
 * Builds one SQL condition string from a column name, a type, an operation code and a value.
 * Values are quoted unless the type is number, and single quotes in the value are doubled.
 */
package com.melvavio.commquery.config.gensql;

public class GenSqlElementOperation {

	public static String genWhereParam(String elementName, String elementType,
			String elementOperation, String elementValue) {

		String mark, biao, biaoQian;
		mark = "'";
		biao = "(";
		biaoQian = ")";
		// For a number type the value goes in unquoted: name age, operation eq and value 5 give
		// "age = 5".
		if (elementType.equalsIgnoreCase("number")) {
			mark = "";
		}
		// Doubles single quotes, so O'Brien becomes 'O''Brien'. A null value concatenates as the
		// text null, so it becomes 'null' for non-number types.
		String markValue = elementValue == null ? null : elementValue.replace("'", "''");
		// A missing operation is treated as equality.
		if (elementOperation == null) {
			elementOperation = "eq";
		}
		if (elementOperation.equalsIgnoreCase("eq")) {
			return elementName + " " + "=" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("ne")) {
			return elementName + " " + "!=" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("le")) {
			return elementName + " " + "<=" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("ge")) {
			return elementName + " " + ">=" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("lt")) {
			return elementName + " " + "<" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("gt")) {
			return elementName + " " + ">" + " " + mark + markValue + mark;
		} else if (elementOperation.equalsIgnoreCase("ig")) {
			// The operation ig drops the column and returns a condition that is always true.
			return "1=1";
		} else if (elementOperation.equalsIgnoreCase("gv")) {
			// The operation gv puts the raw elementValue after "=", with no quotes and no quote
			// doubling, whatever the type.
			return elementName + " " + "=" + " " + elementValue;
		} else if (elementType.equalsIgnoreCase("Aggregate")) {
			return elementName + " " + elementOperation + " " + biao
					+ elementValue + biaoQian;
		} else {
			// Any other operation text is used as the operator: like with a% gives "name like
			// 'a%'".
			return elementName + " " + elementOperation + " " + mark
					+ markValue + mark;
		}
	}

}
