/*
 * Contract for turning an out-buttons configuration element into an ICommonQueryOutButtonsElement,
 * reporting failures as AppException.
 */
package com.melvavio.commquery.config.parser.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryOutButtonsElement;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public interface IOutButtonsElementParser extends IParser{

	public ICommonQueryOutButtonsElement parse(Element element) throws AppException;
}
