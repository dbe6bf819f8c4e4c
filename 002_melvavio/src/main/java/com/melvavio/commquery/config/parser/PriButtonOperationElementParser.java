/*
 * Builds a PriButtonOperationElement, a bean from the as.melvavio package, from an XML element by
 * copying its attributes under lower-cased names; it is returned as an operation element.
 */
package com.melvavio.commquery.config.parser;

import as.melvavio.commquery.config.bean.PriButtonOperationElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOperationElement;
import com.melvavio.commquery.config.parser.base.IOperationsElementParser;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public class PriButtonOperationElementParser extends _ElementParser implements IOperationsElementParser {

	public ICommonQueryOperationElement parse(Element curElement) throws AppException {
		return (ICommonQueryOperationElement) copyAttributes(curElement, new PriButtonOperationElement());
	}
}
