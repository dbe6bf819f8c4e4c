/*
 * Builds a ButtonOperationElement from an XML element by copying its attributes, under lower-cased
 * names, through copyAttributes; the cast holds because the bean that is returned is the one
 * passed in.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.ButtonOperationElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOperationElement;
import com.melvavio.commquery.config.parser.base.IOperationsElementParser;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public class ButtonOperationElementParser extends _ElementParser implements IOperationsElementParser {

	public ICommonQueryOperationElement parse(Element curElement) throws AppException {
		return (ICommonQueryOperationElement) copyAttributes(curElement, new ButtonOperationElement());
	}
}
