/*
 * Copies map entries onto a JavaBean's properties through Commons BeanUtils, which converts each
 * value to the property's type. mapToObject matches keys to property names exactly, while
 * mapToObject2 compares them ignoring case after removing underscores from the key.
 */
package com.melvavio.common;

import java.beans.PropertyDescriptor;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Map -> Java Bean 属性拷贝
 */
public class DataObjectUtils {

	/**
	 * 按属性名拷贝（值按属性类型转换），Bean没有的名称不拷贝
	 */
	public static void mapToObject(Object obj, Map map) throws Exception {
		BeanUtils.populate(obj, map);
	}

	/**
	 * 同mapToObject，名称不分大小写、忽略"_"（如 ACCT_NO -> acctNo）
	 */
	public static void mapToObject2(Object obj, Map map) throws Exception {
		PropertyDescriptor[] pds = PropertyUtils.getPropertyDescriptors(obj);
		for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			String key = String.valueOf(entry.getKey()).replace("_", "");
			for (int j = 0; j < pds.length; j++) {
				// A property without a setter is skipped. The inner loop does not stop at the
				// first hit, so every property whose name equals the key ignoring case is set.
				if (pds[j].getWriteMethod() != null && pds[j].getName().equalsIgnoreCase(key)) {
					BeanUtils.setProperty(obj, pds[j].getName(), entry.getValue());
				}
			}
		}
	}
}
