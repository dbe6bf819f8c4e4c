/*
 * Holds one WHERE condition's settings as named string attributes and turns them into a SQL filter
 * fragment for a request. genSqlElement builds the filter column from tablename, fieldname and an
 * optional function template. It then asks getResultValue for the value and passes column, type,
 * operation and value to GenSqlElementOperation.genWhereParam. getResultValue reads the request
 * parameter named by the id attribute and can rewrite it through a public method of
 * CommonQueryMethod.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.commquery.common.CommonQueryMethod;
import com.melvavio.commquery.config.gensql.GenSqlElementOperation;
import com.melvavio.exception.AppException;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.ServletRequest;

/**
 * 查询特定数据表的字段时的过滤数据源
 */
public abstract class _CommonQueryWhereElement  implements  ICommonQueryWhereElement{
	/**
	 * attributes属性对象表地实现.
	 * 保存所有属性字段的值，属性名到属性值的映射表。
	 */
	protected HashMap<String, String> attributes=new HashMap<String, String>();

	public  String getAnyValue(String attributeName){
		return attributes.get(attributeName);
	}
	public void setAnyValue(String attributeName, String value){
		 attributes.put(attributeName, value);
	}
	/**
	 * Returns defaultValue only when the key is absent or mapped to null; an empty string is
	 * returned as it is.
	 */
	public String getAnyValue(String attributeName, String defaultValue) {
		String rtn=(String)attributes.get(attributeName);
		if(rtn==null)
			return defaultValue;
		else
			return rtn;
	}
	/**
	 * 生成查询脚本内容。其中的过滤值由getResultValue计算得到。
	 * @param request ServletRequest
	 * @return String 
	 */
	public String genSqlElement(ServletRequest request) throws AppException {
		// 取得SQLURL数据查询时URL的操作。
		String operation = getAnyValue("operation");
		// 取得包装字段的函数表达式，其中@self代表字段本身。
		String function = getAnyValue("function");
		// 取得SQLURL数据查询的代表表的字段类型。
		String type = getAnyValue("type");
		// 取得SQLURL数据查询的代表表的表名称。
		String tablename = getAnyValue("tablename");
		// 取得SQLURL数据查询的代表表的字段名称。
		String fieldname = getAnyValue("fieldname");
		// 组成"表名.字段名"形式的过滤字段。
		String whereField = (tablename == null || tablename.trim().length() == 0) ? fieldname : tablename + "." + fieldname;
		if (function == null || function.trim().length() == 0) {

		} else {
			// Every @self in the template is replaced by the column: function upper(@self) with
			// tablename t and fieldname name gives upper(t.name).
			whereField = function.replace("@self", whereField);
		}
		String valueStr = getResultValue(request);
		// A missing or blank value gives the always-true 1=1, so the condition matches every row.
		if (valueStr == null || valueStr.trim().length() == 0) {
			return "1=1";
		}
		// 生成数据过滤SQLSQL，并且加入到SELECT SQL.
		return GenSqlElementOperation.genWhereParam(whereField, type,
				operation, valueStr);

	}
	/**
	 * 计算最终的结果内容。
	 * 若配置了method，则调用CommonQueryMethod中的同名方法处理请求参数值。
	 * @param request ServletRequest
	 * @return String
	 * @throws AppException  应用框架基类的异常类
	 */
	public String getResultValue(ServletRequest request) throws AppException{
		String paramId = getAnyValue("id");
		String fromData = request.getParameter(paramId);

		String method = getAnyValue("method");
		String rtnStr = fromData;
		try {
			if(fromData==null||fromData.trim().length()==0)
			{
				rtnStr = "";
			}
			else
			{
				// No method, or a method of none in any letter case, keeps the raw value;
				// otherwise the lookup needs a public method taking (ICommonQueryBaseBean, String,
				// ServletRequest). Any failure in lookup or call becomes AppException SY/CQ64.
				if(method!=null&&!method.equalsIgnoreCase("none"))
				{
					Method usingMethod = CommonQueryMethod.class.getMethod(
							method,
							new Class[] { ICommonQueryBaseBean.class,
									String.class,ServletRequest.class });
					rtnStr = (String) usingMethod.invoke(
							CommonQueryMethod.class, new Object[] { this,
									fromData, request });
				}
			}
			return rtnStr;
		} catch (Exception e) {
			throw new AppException("SY","CQ64",e);
		}

	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}

}
