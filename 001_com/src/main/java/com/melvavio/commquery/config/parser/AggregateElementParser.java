/*
 * Turns a dom4j element into an OptionElement. First every attribute is copied in under its
 * lowercased name. Then each child named Value adds its name and value attributes to the option
 * map; other children are skipped.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.OptionElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.exception.AppException;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class AggregateElementParser implements IWhereElementParser {

	/* (non-Javadoc)
	 * @see com.melvavio.commquery.config.parser.base.IWhereElementParser#parse(org.dom4j.Element)
	 */
	public ICommonQueryWhereElement parse(Element element) throws AppException {
		OptionElement options = new OptionElement();
		
		Iterator it = element.attributeIterator();
		while (it.hasNext())
		{
			Attribute at = (Attribute) it.next();
			// Attribute names are lowercased, so Name and NAME are both stored under name.
			options.setAnyValue(at.getName().toLowerCase(), at.getValue());
		}			
		it = element.elementIterator();
		while (it.hasNext())
		{
			Element ele = (Element) it.next();
			// The match on Value is case-sensitive, so a child named value is ignored.
			if ("Value".equals(ele.getName()))
			{
				Attribute oName = ele.attribute("name");
				Attribute oValue = ele.attribute("value");
				if (oName==null||oValue==null)
				{
					// A Value child without both attributes stops the whole parse.
					throw new AppException("SY", "CQ31", "Option/Value/@value or Option/Value/@name is null!");
				}
				options.putOptionMap(oName.getValue(), oValue.getValue());
			}
		}
		return options;
	}
		
}
