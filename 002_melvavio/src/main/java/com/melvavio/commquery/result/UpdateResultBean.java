/*
 * Carries one batch of rows to update, each a string map, plus a map of request parameters. next()
 * walks the rows in order with a forward-only cursor and, for each row it returns, records in
 * recodeState whether that row is an insert, modify, delete or neither. getRow reads any row by
 * index without moving the cursor or changing the state.
 */
package com.melvavio.commquery.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * <p>
 * 记录更新的参数
 * 
 */
public class UpdateResultBean extends ResCdMsg {

	private static final long serialVersionUID = 1L;

	private String id;

	private List<Map<String, String>> totalList; // 所有记录行

	private Map<String, String> paramMap; // 此map主要记录传来的参数值

	/**
	 * Describes only the row most recently returned by next(); it stays NONE until the first call.
	 */
	private int recodeState = UpdateResultBean.NONE;

	/** 以下参数是一些更新状态的static final定义 */
	public final static int NONE = 0;

	public final static int INSERT = 1;

	public final static int MODIFY = 2;

	public final static int DELETE = 3;

	/** 只用作next判断用 */
	private int cursor;

	public UpdateResultBean() {
		super();
		this.id = "";
		paramMap = new HashMap<String, String>();
		totalList = new ArrayList<Map<String, String>>();
		cursor = 0;
	}

	public Map<String, String> getParamMap() {
		return paramMap;
	}

	public String getParameter(String name) {
		return paramMap.get(name);
	}

	public void setParamMap(Map<String, String> paramMap) {
		this.paramMap = paramMap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Map<String, String>> getTotalList() {
		return totalList;
	}

	public void setTotalList(List<Map<String, String>> tl) {
		this.totalList = tl;
	}

	public Map<String, String> getRow(int i) {
		return totalList.get(i);
	}

	public boolean hasNext() {
		if (totalList == null || totalList.size() == 0)
			return false;
		if (totalList == null || totalList.size() <= 0 || cursor >= totalList.size())
			return false;
		else
			return true;
	}

	public Map<String, String> next() {
		Map<String, String> tMap;
		// At the end the method returns null and leaves recodeState as it was for the last row.
		if (totalList == null || totalList.size() <= 0 || cursor >= totalList.size()) {
			return null;
		} else {
			tMap = totalList.get(cursor);
			// The state is set before the cursor moves, so after next() getRecodeState describes
			// the row just returned.
			setRecodeState(tMap);
			cursor++;
			return tMap;
		}
	}

	public int getRecodeState() {
		return recodeState;
	}

	// 根据传入的map判断该记录是其中的那一种状态
	public void setRecodeState(Map<String, String> recMap) {
		if (recMap.get("recordState") != null
				&& recMap.get("recordState").trim().equals("insert")) {
			recodeState = UpdateResultBean.INSERT;
		} else if (recMap.get("recordState") != null
				&& recMap.get("recordState").trim().equals("modify")) {
			recodeState = UpdateResultBean.MODIFY;
		} else if (recMap.get("recordState") != null
				&& recMap.get("recordState").trim().equals("delete")) {
			recodeState = UpdateResultBean.DELETE;
		} else {
			recodeState = UpdateResultBean.NONE;
			recodeState = UpdateResultBean.NONE;
		}
	}
}
