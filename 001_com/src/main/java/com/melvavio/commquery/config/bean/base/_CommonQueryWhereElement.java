/*
 * Base for where elements: genSqlElement builds a column expression, reads the request parameter
 * named by the "id" attribute through getResultValue, which may transform it with a
 * CommonQueryMethod method, and passes column, data type, operation and value to
 * GenSqlElementOperation.genWhereParam.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.commquery.common.CommonQueryMethod;
import com.melvavio.commquery.config.gensql.GenSqlElementOperation;
import com.melvavio.exception.AppException;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.ServletRequest;

/**
 * 条件元素公共基类
 */
public abstract class _CommonQueryWhereElement implements ICommonQueryWhereElement {
	protected HashMap attributes = new HashMap();

	public String getAnyValue(String key) {
		// Unlike the other element bases, a null or blank key returns null here without touching
		// the map.
		if(key == null || key.trim().length() ==0) {
			return null;
		}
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

	public String genSqlElement(ServletRequest request)
			throws AppException {
		String paramOperation;
		String paramFunction;
		String paramType;
		String paramTblNm;
		String paramFldNm;

		paramOperation = this.getAnyValue("operation");
		paramFunction = this.getAnyValue("function");
		// The datatype attribute wins; when it is absent, the type attribute is used instead.
		paramType = this.getAnyValue("datatype", this.getAnyValue("type"));
		paramTblNm = this.getAnyValue("tablename");
		paramFldNm = this.getAnyValue("fieldname");

		String paramNm =  "";
		// Only a null tablename counts as absent here; a blank one is still joined with a dot.
		if(paramTblNm == null) {
			paramNm = paramFldNm;
		}else{
			paramNm = paramTblNm + "." + paramFldNm;
		}
		if(paramFunction !=null && paramFunction.trim().length() != 0) {
			paramNm = paramFunction.replace("@self", paramNm);
		}
		String value = this.getResultValue(request);

		// No usable value yields "1=1", which matches every row; a trimmed value starting with the
		// literal "undefinedundefined" is handled the same way as an empty one.
		if(value == null || value.trim().length() == 0|| value.trim().startsWith("undefinedundefined")) return "1=1";

		return GenSqlElementOperation.genWhereParam(paramNm, paramType, paramOperation, value);
	}
	/**
	 * 获取jsp传过来的参数处理过的值
	 * 首先根据条件获取jsp参数
	 * 第二步：如果method非空，调用CommonQueryMethod中的对应方法。
	 * @param request
	 * @return string
	 * @throws AppException
	 */
	public String getResultValue(ServletRequest request)
			throws AppException {
		String paramId;
		String paramMethod;
		paramId = this.getAnyValue("id");

		String value = request.getParameter(paramId);
		paramMethod = this.getAnyValue("method");
		try {

			// Empty input returns "" before any method runs, so transform methods never see blank
			// values.
			if(value == null || value.trim().length() ==0){
				return "";
			}
			if(paramMethod == null || paramMethod.equalsIgnoreCase("none")){
			}else {
				// The method attribute names a public CommonQueryMethod method taking
				// (ICommonQueryBaseBean, String, ServletRequest); passing the class as the target
				// works for static methods, whose receiver is ignored. A missing method, a failure
				// inside it or a non-String result is wrapped in AppException.
				Method method = CommonQueryMethod.class.getMethod(paramMethod, ICommonQueryBaseBean.class, String.class,ServletRequest.class);
				value = (String)method.invoke(CommonQueryMethod.class, this,value,request);
			}
		}catch (Exception ex) {
			throw new AppException("SY","CQ64",ex);
		}

		return  value;
	}





	public HashMap getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}

}
