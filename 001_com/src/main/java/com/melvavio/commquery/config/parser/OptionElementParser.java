/*
 * Turns an Option configuration element into an OptionElement. Every attribute is stored under its
 * lowercased name, and then each child element named exactly "Value" adds its name and value
 * attributes as one option pair.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.OptionElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class OptionElementParser implements IWhereElementParser {

	public OptionElementParser() {
	}

	public ICommonQueryWhereElement parse(Element element)
			throws AppException {
		OptionElement options = new OptionElement();
		for(Iterator it = element.attributeIterator();it.hasNext();){
			Attribute attribute = (Attribute) it.next();
			options.setAnyValue(attribute.getName().toLowerCase(), attribute.getValue());
		}
		for(Iterator it = element.elementIterator();it.hasNext();){
			Element optionEle = (Element) it.next();
			if("Value".equals(optionEle.getName())){
				Attribute name = optionEle.attribute("name");
				Attribute value = optionEle.attribute("value");
				// Both attributes are required: <Value name="Yes" value="1"/> adds the pair (Yes,
				// 1), while a Value lacking either attribute aborts the whole parse with
				// AppException CQ31. Other child elements are ignored.
				if(name!=null && value!=null){
					options.putOptionMap(name.getValue(), value.getValue());
				}else{
					throw new AppException("SY","CQ31","Option/Value/@value or Option/Value/@name is null!");
				}
			}
		}
		return options;
	}

}
