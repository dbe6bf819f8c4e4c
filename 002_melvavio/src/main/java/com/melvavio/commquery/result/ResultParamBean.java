/*
 * Carries one page of an asynchronous query result back to the page. It adds paging numbers, the
 * field description string, processed and raw record strings, the query id and the parameter
 * string to the result code and message it inherits. SysParamDefGetter fills it from a Result
 * after init: pageCount from totalPage, pageSize from everyPage, pageIndex from currentPage and
 * parameterString from paramStr.
 */
package com.melvavio.commquery.result;

/**
 * 异步查询返回的一页结果：域串、记录串、分页和参数串
 */
public class ResultParamBean extends ResCdMsg {

	private static final long serialVersionUID = 1L;

	private int pageCount;

	private int pageSize;

	private int pageIndex;

	private String fieldString;

	/**
	 * Processed rows joined by ";" as Result.init builds them; recordOrigString holds the raw
	 * values in the same layout.
	 */
	private String recordString;

	private String recordOrigString;

	private String cqId;

	private String parameterString;

	public ResultParamBean() {
		super();
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getFieldString() {
		return fieldString;
	}

	public void setFieldString(String fieldString) {
		this.fieldString = fieldString;
	}

	public String getRecordString() {
		return recordString;
	}

	public void setRecordString(String recordString) {
		this.recordString = recordString;
	}

	public String getRecordOrigString() {
		return recordOrigString;
	}

	public void setRecordOrigString(String recordOrigString) {
		this.recordOrigString = recordOrigString;
	}

	public String getCqId() {
		return cqId;
	}

	public void setCqId(String cqId) {
		this.cqId = cqId;
	}

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String parameterString) {
		this.parameterString = parameterString;
	}
}
