package com.melvavio.report.bean.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 以哈希表方式保存报表尾的数据
 */
public abstract class _ReportTail implements IReportTail {

	/**
	 * 参数列表，类型：<br>
	 * HashMap&lt;String，Object&gt;
	 */
	protected Map paramMap = new LinkedHashMap();

	/**
	 * 根据指定的键值<i>key</i>获取值
	 * 
	 * @param name
	 *            参数的key值
	 * @return 参数的值
	 */
	public Object getParam(String name) {

		return paramMap.get(name);
	}

	/**
	 * 返回报表对应的参数列表
	 * 
	 * @return 报表对应的参数列表
	 */
	public Map getParamMap() {

		return paramMap;
	}

	/**
	 * 向参数列表中添加指定名称参数
	 * 
	 * @param name
	 *            参数的名称
	 * @param value
	 *            参数的值
	 */
	public void putParam(String name, Object value) {

		paramMap.put(name, value);
	}

	/**
	 * 设置报表参数
	 * 
	 * @param param
	 *            报表参数，类型：<br>
	 *            HashMap&lt;String，Object&gt;
	 * 
	 */
	public void setParamMap(Map param) {

		// The given map replaces the insertion-ordered default and is used directly. A null here
		// makes getParam and putParam fail.
		this.paramMap = param;
	}

	public void destruct() {

		// After this, getParam and putParam throw NullPointerException until setParamMap is called
		// again.
		this.paramMap = null;
	}

}
