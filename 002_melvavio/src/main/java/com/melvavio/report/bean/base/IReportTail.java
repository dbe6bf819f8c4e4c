package com.melvavio.report.bean.base;

import java.util.Map;

/**
 * 接口中定义报表的尾部结构属性和操作
 */
public interface IReportTail {

	/**
	 * 设置报表参数
	 * 
	 * @param paramMap
	 *            报表参数
	 * 
	 */
	void setParamMap(Map paramMap);

	/**
	 * 获取报表的参数
	 * 
	 * 
	 * @return
	 */
	Map getParamMap();

	/**
	 * 向参数列表中添加指定名称参数
	 * 
	 * @param key
	 *            参数的名称
	 * @param value
	 *            参数的值
	 */
	void putParam(String key, Object value);

	/**
	 * 根据指定的键值<i>key</i>获取值
	 * 
	 * @param key
	 *            参数的key值
	 * @return 参数的值
	 */
	Object getParam(String key);

	/**
	 * 实现销毁方法，用于移除对象的各个元素，避免存在额外的引用;<br>
	 * <p>
	 * 用于在所有引用该小结点对象的全部执行结束后释放该对象占用的资源
	 */
	public void destruct();
}
