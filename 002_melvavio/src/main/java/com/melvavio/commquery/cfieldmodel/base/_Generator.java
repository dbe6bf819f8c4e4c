/*
 * Holds the id and description shared by generators as plain mutable fields, leaving gen to
 * subclasses.
 */
package com.melvavio.commquery.cfieldmodel.base;

public abstract class _Generator implements IGenerator {
	private String id;
	private String desc;
	
	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id = id;
	}
	public String getDesc(){
		return desc;
	}
	public void setDesc(String desc){
		this.desc = desc;
	}
}
