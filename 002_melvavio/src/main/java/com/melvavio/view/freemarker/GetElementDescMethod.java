/*
 * Template method that returns the label of a where-element of a common query, given the query id
 * and the element id. In i18n factory mode, text looked up by the element's "type" wins when both
 * are non-empty. Otherwise, or in the other mode, the element's "desc" is returned, with null
 * given as "". Any failure is printed and rethrown as a TemplateModelException carrying its
 * message.
 */
package com.melvavio.view.freemarker;

import com.melvavio.common.SystemDProperty;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.inter.I18NReaderFactory;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class GetElementDescMethod implements TemplateMethodModel {
	protected static Logger logger = Logger.getLogger( GetElementDescMethod.class );
	public Object exec(List list) throws TemplateModelException {
		if (list.size() != 2) {
			throw new TemplateModelException("Wrong arguments:must by fieldId and fieldDesc");
		}
		try {
			String 
				cqId = (String) list.get( 0 ), eId = (String) list.get( 1 );
			
			ICommonQueryWhereElement whereElement 
				= CommonQueryUtil.getCommonQueryBean( cqId ).getWhereElement( eId );
			String type = whereElement.getAnyValue("type");
			String desc = whereElement.getAnyValue("desc");
			if(SystemDProperty.isI18FacotryMode()){
				if(StringUtils.isEmpty(type)) {
					return desc == null ? "":desc;
				}
				else{
					// The lookup key is the element's type, not its id, so elements that share a
					// type share a label.
					String cfieldModelInfo = I18NReaderFactory.getInstance().getCfieldModelInfo(type);
					if(StringUtils.isEmpty(cfieldModelInfo)){
						return desc == null ? "":desc;
					}else{
						return cfieldModelInfo;
					}
				}
			}
			else
			{
				return desc == null ? "":desc;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new TemplateModelException(e.getLocalizedMessage());
		}
	}

}
