/*
 * Builds a merchant option list for a where-clause element. Every attribute of the XML element is
 * stored under its lowercased name. The options themselves come from the merchant table, queried
 * through the CommQueryDAO bean rather than read from child elements, so the list reflects the
 * database each time parse runs.
 */
package com.melvavio.commquery.config.parser;

import com.melvavio.commquery.config.bean.MerchantNameOptionElement;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.config.parser.base.IWhereElementParser;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class MerchantNameOptionElementParser implements IWhereElementParser {

	public MerchantNameOptionElementParser() {
	}
	
	public ICommonQueryWhereElement parse(Element element)
			throws AppException {
		MerchantNameOptionElement options = new MerchantNameOptionElement();
		for(Iterator it = element.attributeIterator();it.hasNext();){
			Attribute attribute = (Attribute) it.next();
			options.setAnyValue(attribute.getName().toLowerCase(), attribute.getValue());
		}		
		
		//从数据库动态获取商户列表	
		try
		{
		
			String queryString = "select MER_ID, SUB_MER_ID, MER_NAME from epost.MERCHANT_INFO";
			ICommQueryDAO commonQueryDAO=(ICommQueryDAO) ContextUtil.getBean("CommQueryDAO");
			List mrRst = commonQueryDAO.findBySQLQuery(queryString);
	
			Iterator itor = mrRst.iterator();
			
				while(itor.hasNext()){
					Object[] obj = (Object[])itor.next();
	        		// The key is the first 10 characters of MER_ID joined to the first 4 of
	        		// SUB_MER_ID: "1234567890AB" and "0001" give "12345678900001", and shorter
	        		// values make substring throw. The merchant name is passed first, in the
	        		// position where OptionElementParser passes Value/@name.
	        		String key = obj[0].toString().substring(0,10) + obj[1].toString().substring(0,4);
	        		String value = obj[2].toString();
	   
	        		options.putOptionMap(value, key);
	        		
	        	}
			
		}
        catch(AppException e)
        {
        	throw e;
        	
        }
		
		return options;
	}

}
