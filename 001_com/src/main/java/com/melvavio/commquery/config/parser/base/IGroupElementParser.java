/*
 * Contract for turning a group configuration element into an ICommonQueryGroupElement, reporting
 * failures as AppException.
 */
package com.melvavio.commquery.config.parser.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryGroupElement;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public interface IGroupElementParser extends IParser {
	ICommonQueryGroupElement parse(Element element) throws AppException;
}
