/*
 * Contract for parsers that turn an order element into an ICommonQueryOrderElement, as
 * OptionOrderElementParser does.
 */
package com.melvavio.commquery.config.parser.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public interface IOrderElementParser extends IParser{

	public ICommonQueryOrderElement parse(Element element) throws AppException;
}
