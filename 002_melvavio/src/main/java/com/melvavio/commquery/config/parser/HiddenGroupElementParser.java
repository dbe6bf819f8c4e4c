/*
 * Builds a HiddenGroupElement from an XML element; copyAttributes stores every attribute under its
 * lower-cased name and returns the same bean, cast to the group type.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.HiddenGroupElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryGroupElement;
import com.melvavio.commquery.config.parser.base.IGroupElementParser;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public class HiddenGroupElementParser extends _ElementParser implements IGroupElementParser {

	public ICommonQueryGroupElement parse(Element curElement) throws AppException {
		return (ICommonQueryGroupElement) copyAttributes(curElement, new HiddenGroupElement());
	}
}
