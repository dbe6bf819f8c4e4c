/*
 * Collects a query's raw records, processed rows, paging and parameters. init flattens the rows
 * and parameters into the strings sent back to the page. Callers add rows first and call init
 * last: the string fields stay empty until then and are not refreshed by later addRow calls.
 */
package com.melvavio.commquery.result;

import com.melvavio.common.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 查询结果：DAO返回的原始记录（content）、处理后的行（RowData）、分页和查询参数
 */
public class Result {

	/**
	 * 行之间的分隔符，行内的域以","分隔（Code.encode转义这两个字符）
	 */
	public static final String ROW_SEPARATOR = ";";

	private String cqId;

	/**
	 * Raw records as supplied by the caller, for example Maps; init does not read this list.
	 */
	private List content = new ArrayList();

	private List<RowData> rowList = new ArrayList<RowData>();

	private Page page;

	/**
	 * Values may be Strings or String arrays, and init uses only the first element of an array.
	 */
	private Map paramMap = new HashMap();

	private String paramStr = "";

	private String resultOprStr = "";

	private String resultOrigStr = "";

	public List getContent() {
		return content;
	}

	public void setContent(List content) {
		this.content = content;
	}

	public void addRow(RowData rowData) {
		rowList.add(rowData);
	}

	/**
	 * 处理后的行，按content的顺序
	 */
	public List<RowData> getRowList() {
		return rowList;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public String getCqId() {
		return cqId;
	}

	public void setCqId(String cqId) {
		this.cqId = cqId;
	}

	public Map getParamMap() {
		return paramMap;
	}

	public void setParamMap(Map paramMap) {
		this.paramMap = paramMap;
	}

	public String getParamStr() {
		return paramStr;
	}

	public void setParamStr(String paramStr) {
		this.paramStr = paramStr;
	}

	public String getResultOprStr() {
		return resultOprStr;
	}

	public void setResultOprStr(String resultOprStr) {
		this.resultOprStr = resultOprStr;
	}

	public String getResultOrigStr() {
		return resultOrigStr;
	}

	public void setResultOrigStr(String resultOrigStr) {
		this.resultOrigStr = resultOrigStr;
	}

	/**
	 * 由各行生成记录串（行以";"分隔），由参数生成参数串（"名,值;"）
	 */
	public void init() {
		StringBuffer opr = new StringBuffer();
		StringBuffer orig = new StringBuffer();
		// Rows are joined with ";" and get no trailing separator: three rows give "a;b;c", and no
		// rows give "".
		for (int i = 0; i < rowList.size(); i++) {
			if (i > 0) {
				opr.append(ROW_SEPARATOR);
				orig.append(ROW_SEPARATOR);
			}
			opr.append(rowList.get(i).getOprString());
			orig.append(rowList.get(i).getOrigString());
		}
		resultOprStr = opr.toString();
		resultOrigStr = orig.toString();

		StringBuffer param = new StringBuffer();
		for (Iterator i = paramMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Object value = entry.getValue();
			if (value instanceof String[]) {
				// An empty array becomes null and is then passed to Code.encode like a missing
				// value.
				value = ((String[]) value).length == 0 ? null : ((String[]) value)[0];
			}
			// Each parameter adds "name,encodedValue;" with a trailing separator. For example,
			// {paramId=AB%} adds "paramId," then the encoded value, then ";". Keys are not
			// encoded, and the order follows the map's iteration.
			param.append(entry.getKey()).append(",").append(Code.encode(value == null ? null : value.toString())).append(ROW_SEPARATOR);
		}
		paramStr = param.toString();
	}
}
