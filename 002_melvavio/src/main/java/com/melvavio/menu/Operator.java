/*
 * Holds an operator's attributes in a key-value map and the set of right IDs granted to them;
 * hasRight is a membership test on that set. Rights can be added one ID at a time or as a whole
 * list, and each ID is kept once. The map passed to the constructor is stored as given.
 */
package com.melvavio.menu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 登录的操作员信息
 */
public class Operator {
	private Map oprInfoMap = new HashMap();

	private HashSet privilegeSet = new HashSet();
	
	public Operator(){
		
	}
	public Operator(Map map) {
		this.oprInfoMap = map;
	}
	
	public Iterator getPrivilegeSet() {
		return (this.privilegeSet.iterator());
	}
	
	public void setPrivilegeSet(String rightID) {
		if (!this.privilegeSet.contains(rightID)) {
			this.privilegeSet.add(rightID);
		}
	}

	public void addPrivilegeSet(List rightList) {
		this.privilegeSet.addAll(rightList);
	}
	
	public boolean hasRight(String rightID) {
		if (this.privilegeSet.contains(rightID)) {
			return true;
		} else {
			return false;
		}
	}
	
	public Map getOprInfoMap() {
		return oprInfoMap;
	}
	
	public void setOprInfoMap(Map oprInfoMap) {
		this.oprInfoMap = oprInfoMap;
	}
	
	public void setOprInfo(String key,Object value){
		oprInfoMap.put(key,value);
	}
	
	/**
	 * Returns null both for an absent key and for a key mapped to null, so callers cannot tell the
	 * two apart.
	 */
	public Object getOprInfo(String key){
		if(oprInfoMap.containsKey(key))
			return oprInfoMap.get(key);
		else
			return null;
	}
}
