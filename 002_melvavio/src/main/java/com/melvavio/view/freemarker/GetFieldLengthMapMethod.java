/*
 * Template method that maps each id in a comma-separated field list of one common query to a
 * display length. The length is the larger of the field's numeric "width" and the byte length of
 * its "desc", rounded up to an even number. Any lookup or other failure is printed and rethrown as
 * a TemplateModelException.
 */
package com.melvavio.view.freemarker;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

public class GetFieldLengthMapMethod implements TemplateMethodModel {

	protected static Logger logger = Logger.getLogger( GetFieldLengthMapMethod.class );
	
	@SuppressWarnings( { "unchecked", "deprecation" })
	public Object exec(List list) throws TemplateModelException {
		if (list.size() != 2) {
			throw new TemplateModelException("Wrong arguments:must by CQId and fieldStr");
		}
		
		Map retMap = new HashMap();
		try {
			String cqId = (String) list.get( 0 ),
				fieldStr = (String) list.get(1);
			ICommonQueryBean cqBean = CommonQueryUtil.getCommonQueryBean( cqId );
			
			String[] fieldArr = fieldStr.split( "," );
			Integer tmpInt = null;
			int pTmp = 0;
			ICommonQueryField field = null;
			for (int i = 0; i < fieldArr.length; i++) {
				String f = fieldArr[i];
				
				int d = 0;
				int w = 0;
				tmpInt = null;
				
				field = cqBean.getField( f );
				
				// desc
				String desc = field.getAnyValue( "desc" );
				// width
				String width = field.getAnyValue( "width" );
				
				if ( ! StringUtils.isEmpty( desc ) ) 
				{
					// Length uses bytes in the platform default charset, so a multi-byte character
					// counts as more than one.
					d = desc.getBytes( ).length;
				}
				// A width that is empty or not a number counts as 0, leaving desc to decide.
				if ( !StringUtils.isEmpty( width ) && NumberUtils.isNumber( width ) ) 
				{
					w = NumberUtils.toInt( width );
				}
				
				tmpInt = new Integer( Math.max( w , d ) );
				// A zero length is only logged as a warning and is still put in the map as 0.
				if ( tmpInt == 0 ) {
					logger.warn( "Feidl[" + f + "].length == 0" );
				}
				
				// Odd lengths go up by one: width "7" with a 5-byte desc gives 7, stored as 8.
				if ( tmpInt % 2 != 0 ) {
					tmpInt = new Integer( tmpInt + 1 );
				}
				
				retMap.put( f , tmpInt );
			}
			
		
			return retMap;
		} catch (Exception e) {
			e.printStackTrace();
			throw new TemplateModelException(e.getLocalizedMessage());
		}
	}

}
