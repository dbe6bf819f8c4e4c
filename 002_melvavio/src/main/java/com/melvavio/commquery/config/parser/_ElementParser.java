/*
 * Shared base of the element parsers. copyAttributes writes every attribute of an XML element into
 * the given bean with setAnyValue, under its lower-cased name, so "ID" and "id" end up under the
 * same key.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.base.ICommonQueryElement;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Element;

/**
 * 元素解析器公共基类：元素属性（名称小写）写入Bean
 */
public abstract class _ElementParser {

	@SuppressWarnings("unchecked")
	protected static ICommonQueryElement copyAttributes(Element curElement, ICommonQueryElement retEle) {
		Iterator itAttr = curElement.attributeIterator();
		while(itAttr.hasNext()){
			Attribute attr = (Attribute)itAttr.next();
			retEle.setAnyValue(attr.getName().toLowerCase(), attr.getValue());
		}
		return retEle;
	}
}
