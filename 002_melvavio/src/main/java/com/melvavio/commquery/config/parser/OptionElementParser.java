/*
 * Turns a where-condition element with selectable values into an OptionElement. Each attribute is
 * copied into the bean under its lowercased name, then each direct child named Value adds one
 * name-to-value pair to the option map.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.OptionElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Element;

/**
 * WHERE标签解析器
 * 状态选择（单选、下拉列表、复选框 等所有可选值的标签）解析封装器
 */
public class OptionElementParser implements IWhereElementParser {

	@SuppressWarnings("unchecked")
	public ICommonQueryWhereElement parse(Element curElement)
			throws AppException {
		OptionElement retEle = new OptionElement();
		Iterator itAttr = curElement.attributeIterator();
		while(itAttr.hasNext()){
			Attribute attr = (Attribute)itAttr.next();
			// Lowercasing means DataType and datatype in the XML both land on the key datatype.
			retEle.setAnyValue(attr.getName().toLowerCase(), attr.getValue());
		}
		Iterator itOpt = curElement.elementIterator();
		while(itOpt.hasNext()){
			Element eleOpt = (Element)itOpt.next();
			// The child name match is case-sensitive and other children are skipped; a Value
			// lacking name or value aborts parsing with CQ31.
			if(eleOpt.getName().equals("Value")){
				Attribute name = eleOpt.attribute("name");
				Attribute value = eleOpt.attribute("value");
				if(name == null || value == null)
					throw new AppException( "SY","CQ31","Option/Value/@value or Option/Value/@name is null!");
				else{
					retEle.putOptionMap(name.getValue(), value.getValue());
				}
			}
		}
		return retEle;
	}

}
