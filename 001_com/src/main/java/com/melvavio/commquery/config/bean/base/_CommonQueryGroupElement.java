/*
 * Base for group elements: attributes live in a HashMap, getResultValue reads the request
 * parameter named by the "id" attribute, and genSqlElement uses that value only to decide whether
 * the group's column expression is emitted.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import java.util.HashMap;

import javax.servlet.ServletRequest;

/**
 * 分组元素公共基类
 */
public abstract class _CommonQueryGroupElement implements  ICommonQueryGroupElement {
	protected HashMap attributes = new HashMap();

	public String getAnyValue(String key) {
		return (String)this.attributes.get(key);
	}

	public void setAnyValue(String key, String value) {
		this.attributes.put(key, value);
	}

	public String getAnyValue(String key, String defaultValue) {
		String value= (String)this.attributes.get(key);
		if(value == null) {
			return defaultValue;
		}else {
			return value;
		}
	}

	public abstract String getType() ;
	public abstract Object getViewValue(ServletRequest request);
	public String getResultValue(ServletRequest request)
			throws AppException {
		String paramId;

		paramId = this.getAnyValue("id");

		String value = request.getParameter(paramId);

		return  value;
	}
	public String genSqlElement(ServletRequest request)
			throws AppException {
		String paramFunction;

		String paramTblNm;
		String paramFldNm;
		paramFunction = this.getAnyValue("function");


		paramTblNm = this.getAnyValue("tablename");
		paramFldNm = this.getAnyValue("fieldname");

		// A blank or missing tablename yields the bare fieldname; otherwise the two are joined
		// with a dot, so "t" and "amt" give "t.amt".
		String paramNm = (paramTblNm == null || paramTblNm.trim().length() == 0) ? paramFldNm : paramTblNm + "." + paramFldNm;

		if(paramFunction !=null && paramFunction.trim().length() != 0) {
			// Every "@self" in the function text is replaced by the column name, so "sum(@self)"
			// becomes "sum(t.amt)".
			paramNm = paramFunction.replace("@self", paramNm);
		}
		String value = this.getResultValue(request);

		// An absent or blank parameter returns an empty string; when present, the parameter text
		// itself never enters the result, only the column expression does.
		if(value == null || value.trim().length() == 0) return "";

		return  paramNm;
	}
	public HashMap getAttributes() {
		return attributes;
	}
	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}

}
