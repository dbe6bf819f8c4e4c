/*
 * Contract for where-section parsers; OptionElementParser and MerchantNameOptionElementParser
 * implement it to build ICommonQueryWhereElement objects.
 */
package com.melvavio.commquery.config.parser.base;

import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.exception.AppException;

import org.dom4j.Element;

public interface IWhereElementParser extends IParser{

	public ICommonQueryWhereElement parse(Element element) throws AppException;
}
