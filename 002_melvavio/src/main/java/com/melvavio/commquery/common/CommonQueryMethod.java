/*
 * Static converters, each taking a metadata bean, a raw string and the servlet request, and
 * returning the string transformed. The result may be padded, trimmed, wrapped for a LIKE match,
 * formatted, replaced by a dictionary listing, replaced by today's date, cut to one part of a
 * duration, or mapped to a task name. None of them reads the request, and none keeps state.
 * getHour calls getDay, and getMin calls both, so all three read the value as milliseconds in the
 * same way.
 */
package com.melvavio.commquery.common;

import com.melvavio.common.DataFormat;
import com.melvavio.common.DateUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;
import com.melvavio.exception.MelvavioException;
import com.melvavio.util.SystemDictionaryUnit;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.math.NumberUtils;

/**  
 * 类说明  配置解析
 */

public class CommonQueryMethod {
	
	
	/**
	 * 右补空格
	 * @param value 
	 * @param request
	 * @return String
	 * @throws MelvavioException
	 */
	public static String fillStringRS(ICommonQueryBaseBean metaBean, String value,
			ServletRequest request) throws MelvavioException {
		// The size attribute must be present and numeric, or a MelvavioException naming the element
		// id is thrown. The value is then right-padded with spaces to that length.
		String size = metaBean.getAnyValue(CommonQueryConstants.FIELD_SIZE);
		if (size == null || !DataFormat.isNumeric(size))
			throw new MelvavioException("element:" + metaBean.getAnyValue(CommonQueryConstants.FIELD_ID) + " the param " + CommonQueryConstants.ELEMENT_SIZE + " is null or isn't number");

		return DataFormat.fillString(value, ' ', Integer.parseInt(size), true); 
	}
	/**
	 * 去空格
	 * @param value 
	 * @param request
	 * @return String
	 * @throws MelvavioException
	 */
	public static String trimStringRS(ICommonQueryBaseBean metaBean, String value,
			ServletRequest request) throws MelvavioException {
		return value.trim();
	}
	/**
	 * 静态翻译
	 * @param value 
	 * @param request
	 * @return String
	 * @throws MelvavioException
	 */
	public static String getTranslatedMap(ICommonQueryBaseBean metaBean, String value,
			ServletRequest request) throws MelvavioException {
		String translated = metaBean.getAnyValue(CommonQueryConstants.FIELD_TRANSLATED);

		StringBuffer sb = new StringBuffer(value);

		// The value is returned as it is when the attribute is absent, empty or has no dot.
		// Otherwise "A.B" splits into the two dictionary arguments, and any parts after the second
		// are ignored.
		if (translated == null || translated.length() == 0
				|| translated.lastIndexOf(".") == -1)
			return sb.toString();

		String[] mapInfos = translated.split("\\.");
		
		Map map = SystemDictionaryUnit.getAllFieldDesc(mapInfos[0],	mapInfos[1]);

		if (map == null || map.isEmpty())
			return sb.toString();
		StringBuffer temp = new StringBuffer("");
			// Once the dictionary is non-empty, the input value is ignored. Each entry becomes
			// key.value followed by a bar, in the map's iteration order: entries 1→Yes and 2→No
			// give "1.Yes|2.No|", and the trailing bar is cut off.
			for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				String val = (String) map.get(key);
				temp.append(key + "." + val +"|"); 
			}
			String returnStr = temp.toString();
			if(returnStr.endsWith("|")){
				returnStr = returnStr.substring(0, returnStr.length() - 1);
			}
		return returnStr;
	}
	
	/**
	 * 取当天日期
	 * @param metaBean
	 * @param value
	 * @param request
	 * @return String
	 * @throws MelvavioException
	 */
	public static String getToday(ICommonQueryBaseBean metaBean, String value,ServletRequest request) throws MelvavioException {
		String strDate = DateUtil.getLocalDate();
		return strDate;
	}
	
	/**
	 * 取模糊查询
	 * @param metaBean
	 * @param value
	 * @param request
	 * @return String
	 * @throws MelvavioException
	 */
	public static String genLikeP(ICommonQueryBaseBean metaBean,String value, ServletRequest request) throws MelvavioException {
		String likeP = value;
		// Null and empty values pass through unchanged, so no bare "%%" pattern is produced; "abc"
		// becomes "%abc%".
		if (value != null && value.length() != 0)
			likeP = "%" + value + "%";
		return likeP;
	}
	/**
	 * 格式化输出
	 * @param metaBean
	 * @param value
	 * @param request
	 * @return Object
	 * @throws MelvavioException
	 */
	public static Object convertCurrY(ICommonQueryBaseBean metaBean, String value, ServletRequest request) throws MelvavioException {
		String format = metaBean.getAnyValue("format");
		// An empty value is formatted as "0" rather than passed on as empty text. Without a format
		// attribute, the raw string comes back.
		if (format != null) {
			if(value.equals("")){
				value = "0";
			}
			return DataFormat.TxnAtFormat(value, format, -2);
		} else {
			return value;
		}
	}
	
	public static String getDay(ICommonQueryBaseBean metaBean, String value, ServletRequest request) throws MelvavioException {
		if (NumberUtils.isNumber(value)){
			// The value is read as milliseconds and truncated to whole days: 90061000 gives 90061
			// seconds, and 90061 / 86400 = 1. Non-numeric text is returned unchanged.
			return String.valueOf(NumberUtils.createBigDecimal(value).longValue()/1000/86400);
		}else{
			return value;
		}
	}
	
	public static String getHour(ICommonQueryBaseBean metaBean, String value, ServletRequest request) throws MelvavioException {
		long sl ;
		if (NumberUtils.isNumber(value)){
			sl = NumberUtils.createBigDecimal(value).longValue()/1000;
			int day = NumberUtils.createInteger(getDay(metaBean, value, request));
			// The whole days are subtracted first, then whole hours kept: for 90061000, 90061 -
			// 86400 = 3661, and 3661 / 3600 = 1.
			return String.valueOf((sl-day*60*60*24)/(60*60));
		}else{
			return value;
		}
	}
	
	public static String getMin(ICommonQueryBaseBean metaBean, String value, ServletRequest request) throws MelvavioException {
		long sl ;
		if (NumberUtils.isNumber(value)){
			sl = NumberUtils.createBigDecimal(value).longValue()/1000;
			String day = getDay(metaBean, value, request);
			String hour = getHour(metaBean, value, request);
			// Days and hours are removed, leaving whole minutes: for 90061000, 90061 - 86400 -
			// 3600 = 61, and 61 / 60 = 1.
			return String.valueOf((sl-NumberUtils.createInteger(day)*60*60*24-NumberUtils.createInteger(hour)*60*60)/60);
		}else{
			return value;
		}
	}
	
	public static String getTaskName(ICommonQueryBaseBean metaBean, String value,ServletRequest request) throws MelvavioException {
		return TashNameProperties.getTaskName(""+value.trim());
	}
}
