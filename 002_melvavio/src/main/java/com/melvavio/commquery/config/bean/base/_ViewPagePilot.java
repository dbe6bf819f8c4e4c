/*
 * Settings for paging and submit controls, kept as named strings in the attributes map. Unlike the
 * sibling view bases, this class is concrete, so it can be created directly.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

//页面翻页、展示每页数据数量，查询提交动作等；
public class  _ViewPagePilot  implements  IViewPagePilot {
	protected HashMap<String, String> attributes=new HashMap<String, String>();
	
	public  String getAnyValue(String attributeName){
		return attributes.get(attributeName);
	}
	public void  setAnyValue(String attributeName, String value){
		 attributes.put(attributeName, value);
	}
	public String getAnyValue(String attributeName, String defaultValue) {
		String rtn=attributes.get(attributeName);
		if(rtn==null)
			return defaultValue;
		else
			return rtn;
	}
}
