/*
 * Turns a text-box XML element into a TextBoxElement, a where element, whose values are the
 * element's attributes stored under lower-cased names.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.TextBoxElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public class TextBoxElementParser extends _ElementParser implements IWhereElementParser {

	public ICommonQueryWhereElement parse(Element curElement) throws AppException {
		return (ICommonQueryWhereElement) copyAttributes(curElement, new TextBoxElement());
	}
}
