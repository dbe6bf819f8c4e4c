/*
 * Contract for a field model whose properties are looked up by attribute name. getAnyValue and
 * setAnyValue give raw access, and the named getters read fixed properties. getGen may fail while
 * building the generator.
 */
package com.melvavio.commquery.cfieldmodel.base;

import com.melvavio.exception.AppException;

public interface IFieldModel {
	
	public String getAnyValue(String name);
	
	public void setAnyValue(String name, String value);
	
	public String getId();

	public String getType();

	public String getName();

	public String getDesc();

	public Integer getLength();

	public Integer getScale();

	public Integer getWidth();

	public Integer getHeight();
	
	public String getRule();
	
	public String getErrorMessage();
	
	public String getMethod();

	public String getDefault();

	public String getTranslated();

	public String getEditortype();

	public String getRowSpan();

	public String getDropdowntype();
	
	public IGenerator getGen() throws AppException;
}
