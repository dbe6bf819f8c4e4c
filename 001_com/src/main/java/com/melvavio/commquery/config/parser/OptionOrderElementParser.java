/*
 * Does the same parsing as OptionElementParser for the order section. Attributes go into an
 * OptionOrderElement under lowercased names, and each child named exactly "Value" supplies one
 * name/value pair for its option map.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.OptionOrderElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryOrderElement;
import com.melvavio.commquery.config.parser.base.IOrderElementParser;
import com.melvavio.exception.AppException;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class OptionOrderElementParser implements IOrderElementParser {

	public OptionOrderElementParser() {
	}

	public ICommonQueryOrderElement parse(Element element)
			throws AppException {
		OptionOrderElement optionOrder = new OptionOrderElement();
		for(Iterator it = element.attributeIterator();it.hasNext();){
			Attribute attribute = (Attribute) it.next();
			optionOrder.setAnyValue(attribute.getName().toLowerCase(), attribute.getValue());
		}
		for(Iterator it = element.elementIterator();it.hasNext();){
			Element optionEle = (Element) it.next();
			// The name match is case-sensitive, so a child named "value" is skipped silently, and
			// a matching element without both name and value ends parsing with AppException CQ31.
			if("Value".equals(optionEle.getName())){
				Attribute name = optionEle.attribute("name");
				Attribute value = optionEle.attribute("value");
				if(name!=null && value!=null){
					optionOrder.putOptionMap(name.getValue(), value.getValue());
				}else{
					throw new AppException("SY","CQ31","Option/Value/@value or Option/Value/@name is null!");
				}
			}
		}
		return optionOrder;
	}

}
