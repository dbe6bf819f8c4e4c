/*
 * Base for order elements: builds a column expression from the tablename, fieldname and function
 * attributes in the same way as the group element base, then appends a sort direction read from
 * the request parameter named by the "id" attribute.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import java.util.HashMap;

import javax.servlet.ServletRequest;

public abstract class _CommonQueryOrderElement implements ICommonQueryOrderElement {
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

		String paramNm = (paramTblNm == null || paramTblNm.trim().length() == 0) ? paramFldNm : paramTblNm + "." + paramFldNm;

		if(paramFunction !=null && paramFunction.trim().length() != 0) {
			paramNm = paramFunction.replace("@self", paramNm);
		}

		String value = this.getResultValue(request);

		// An absent or blank parameter leaves this column out of the ordering by returning an
		// empty string.
		if(value == null || value.trim().length() == 0) return "";

		// only a sort direction may be appended to the SQL
		String direction = value.trim();
		// Any other value is dropped the same way; an accepted value keeps the caller's letter
		// case, so " DESC " on column "t.amt" gives "t.amt DESC".
		if(!direction.equalsIgnoreCase("asc") && !direction.equalsIgnoreCase("desc")) return "";

		return paramNm  + " " + direction;
	}

	public HashMap getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}

}
