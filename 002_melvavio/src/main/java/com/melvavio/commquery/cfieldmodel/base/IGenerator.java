/*
 * Contract for an object that produces a string from a scene object and carries an id and
 * description.
 */
package com.melvavio.commquery.cfieldmodel.base;

import com.melvavio.exception.AppException;

public interface IGenerator {
	public String gen(Object scene) throws AppException;

	public String getId();

	public void setId(String id);
	
	public String getDesc();

	public void setDesc(String desc);
}
