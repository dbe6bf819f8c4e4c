/*
 * Stores a field model as a map from attribute name to string value and derives every property
 * from it. setAnyValue fills the map, and each getter reads one fixed lower-case key, so keys
 * stored in another case are not found. The four size getters convert the string to an Integer.
 */
package com.melvavio.commquery.cfieldmodel.base;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class _FieldModel implements IFieldModel {

	protected Map<String,String> attributes = null;
	
	public _FieldModel()
	{
		this.attributes = new HashMap<String,String>();
	}
	
	public String getAnyValue(String name)
	{
		return attributes.get(name);
	}
	
	public String getDesc() {
		return this.getAnyValue("desc");
	}

	public Integer getHeight() {
		String result = this.getAnyValue("height");
		// commons-lang isNumeric returns true for an empty string, so the isEmpty check keeps an
		// empty value away from new Integer. Only plain digits pass: "12" gives 12, while "-5",
		// "1.5" or " 12" give null. A digit run beyond the Integer range makes new Integer throw
		// NumberFormatException.
		if (!StringUtils.isEmpty(result) && StringUtils.isNumeric(result))
			return new Integer(result);
		else
			return null;
	}

	public String getId() {
		return this.getAnyValue("id");
	}

	public Integer getLength() {
		String result = this.getAnyValue("length");
		if (!StringUtils.isEmpty(result) && StringUtils.isNumeric(result))
			return new Integer(result);
		else
			return null;	
	}

	public String getName() {
		return this.getAnyValue("name");
	}

	public String getRule() {
		return this.getAnyValue("rule");
	}

	public String getType() {
		return this.getAnyValue("type");
	}
	
	public Integer getScale() {
		String result = this.getAnyValue("scale");
		if (!StringUtils.isEmpty(result) && StringUtils.isNumeric(result)) 
			return new Integer(result);
		else
			return null;
	}

	public Integer getWidth() {
		String result = this.getAnyValue("width");
		if (!StringUtils.isEmpty(result) && StringUtils.isNumeric(result)) 
			return new Integer(result);
		else
			return null;
	}

	public void setAnyValue(String name, String value) {
		this.attributes.put(name, value);
	}

	public String getErrorMessage() {
		return this.getAnyValue("errormessage");
	}
	
	public String getDefault()
	{
		return this.getAnyValue("default");
	}
	
	public String getDropdowntype()
	{
		return this.getAnyValue("dropdowntype");
	}

	public String getEditortype()
	{
		return this.getAnyValue("editortype");
	}
	
	public String getMethod(){
		return this.getAnyValue("method");
	}
	
	public String getRowSpan(){
		return this.getAnyValue("rowspan");
	}
	
	public String getTranslated(){
		return this.getAnyValue("translated");
	}
}
