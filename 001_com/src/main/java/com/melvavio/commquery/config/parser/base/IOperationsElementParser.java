/*
 * Contract for turning a dom4j operations configuration element into an
 * ICommonQueryOperationElement, reporting failures as AppException.
 */
package com.melvavio.commquery.config.parser.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryOperationElement;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public interface IOperationsElementParser extends IParser{

	public ICommonQueryOperationElement parse(Element element) throws AppException;
}
