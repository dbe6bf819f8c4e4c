/*
 * Builds a HiddenOrderElement, an order element, from an XML element by copying each attribute
 * into it under its lower-cased name with copyAttributes.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.HiddenOrderElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.commquery.config.parser.base.IOrderElementParser;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public class HiddenOrderElementParser extends _ElementParser implements IOrderElementParser {

	public ICommonQueryOrderElement parse(Element curElement) throws AppException {
		return (ICommonQueryOrderElement) copyAttributes(curElement, new HiddenOrderElement());
	}
}
