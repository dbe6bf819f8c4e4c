/*
 * Holds the paging state of a query result, set once through the constructor and read through
 * getters. SysParamDefGetter builds a single page: everyPage is the row count, totalPage is 0 when
 * there are no rows and 1 otherwise, currentPage is 1 and beginIndex is 0.
 */
package com.melvavio.commquery.result;

/**
 * 分页信息
 */
public class Page {

	private boolean hasPrePage;

	private boolean hasNextPage;

	private int everyPage;

	private int totalPage;

	private int currentPage;

	private int beginIndex;

	public Page(boolean hasPrePage, boolean hasNextPage, int everyPage, int totalPage, int currentPage, int beginIndex) {
		this.hasPrePage = hasPrePage;
		this.hasNextPage = hasNextPage;
		this.everyPage = everyPage;
		this.totalPage = totalPage;
		this.currentPage = currentPage;
		this.beginIndex = beginIndex;
	}

	public boolean isHasPrePage() {
		return hasPrePage;
	}

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public int getEveryPage() {
		return everyPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getBeginIndex() {
		return beginIndex;
	}
}
