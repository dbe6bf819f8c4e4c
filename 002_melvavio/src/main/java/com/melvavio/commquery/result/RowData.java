/*
 * Holds one row's field values keyed by field id and kept in insertion order, and renders either
 * their operation values or their original values as one comma-joined string.
 */
package com.melvavio.commquery.result;

import com.melvavio.common.Code;
import com.melvavio.exception.AppException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * <p>
 * 记录一行的所有数据域
 * 
 */
public class RowData {
	private Map rowMap = null;

	public RowData() {
		rowMap = new LinkedHashMap();
	}

	public Map getRowMap() {
		return rowMap;
	}

	public void setRowMap(Map map) {
		// The map is copied into a new LinkedHashMap, so later changes to the caller's map do not
		// reach this row, and field order follows the source map's iteration order.
		rowMap = new LinkedHashMap(map);
	}

	public void addField(String fieldId, FieldData fd) {
		rowMap.put(fieldId, fd);
	}

	public void rmField(String fieldId) {
		rowMap.remove(fieldId);
	}

	public FieldData getField(String fieldId) throws AppException {
		// A missing id and an id mapped to null both end in AppException CQ65.
		FieldData fd = (FieldData) rowMap.get(fieldId);
		if (fd == null) {
			throw new AppException("SY", "CQ65", "Field Id : " + fieldId
							+ " no existed");
		}
		return fd;
	}

	/**
	 * 获取操作信息，逗号分隔
	 */
	public String getOprString() {
		StringBuffer sb = new StringBuffer();
		if (rowMap != null) {
			FieldData fd = null;
			for (Iterator i = rowMap.values().iterator(); i.hasNext();) {
				fd = (FieldData) i.next();
				if (sb.length() != 0) {
					sb.append("," + Code.encode(fd.getOpr()));
				} else {
					// A blank first value becomes a single space so the buffer is no longer empty;
					// otherwise the next field would be taken as the first and its leading comma
					// dropped. Example: opr values "", "a", "b" give " ," followed by the encoded
					// "a", a comma, and the encoded "b".
					if (fd.getOpr() == null || "".equals(fd.getOpr().trim())) {
						sb.append(" ");
					} else {
						sb.append(Code.encode(fd.getOpr()));
					}
				}
			}
			return sb.toString();
		} else {
			// Falls back to Object's default identity string.
			return super.toString();
		}
	}

	/**
	 * 获取原始行内容，逗号分隔
	 */
	public String getOrigString() {
		StringBuffer sb = new StringBuffer();
		if (rowMap != null) {
			FieldData fd = null;
			for (Iterator i = rowMap.values().iterator(); i.hasNext();) {
				fd = (FieldData) i.next();
				if (sb.length() != 0) {
					sb.append("," + Code.encode(fd.getOrig()));
				} else {
					// Same first-field placeholder rule as in getOprString, applied to the
					// original values.
					if (fd.getOrig() == null || "".equals(fd.getOrig().trim())) {
						sb.append(" ");
					} else {
						sb.append(Code.encode(fd.getOrig()));
					}
				}
			}
			return sb.toString();
		} else {
			return super.toString();
		}
	}

	@Override
	public String toString() {
		// The default string form is the operation string, not the original values.
		return getOprString();
	}
}
