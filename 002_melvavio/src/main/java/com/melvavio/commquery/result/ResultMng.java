/*
 * Builds Result rows without running SQL, one FieldData per configured field id, in the order of
 * the bean's field map keys. fillResultDefault makes one row from each field's default expression.
 * The list and object variants read each field from a Map or a bean property. Every variant passes
 * the raw string through FieldValueProcess and trims the output, but only the list and object
 * variants call result.init.
 */
package com.melvavio.commquery.result;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.process.FieldValueProcess;
import com.melvavio.exception.AppException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 不经SQL查询填写Result：字段缺省值，或Java Bean（Map）的属性
 */
public class ResultMng {

	/**
	 * 一行：每个Field的default（EL）再经method处理
	 */
	public static Result fillResultDefault(ICommonQueryBean bean, ServletRequest request, Result result) throws AppException {
		RowData rowData = new RowData();
		for (Iterator i = bean.getFields().keySet().iterator(); i.hasNext();) {
			String fieldId = i.next().toString();
			ICommonQueryField field = bean.getField(fieldId);
			// A field with no default gets "" as its raw value without EL evaluation; processMT
			// still runs on it.
			String orig = field.getAnyValue("default") == null ? "" : FieldValueProcess.processEL(request, field.getAnyValue("default"));
			rowData.addField(fieldId, new FieldData(orig, trim(FieldValueProcess.processMT(request, field, orig))));
		}
		result.addRow(rowData);
		return result;
	}

	public static Result fillResultByList(ICommonQueryBean bean, ServletRequest request, List<Object> list, Result result) throws AppException {
		for (int i = 0; i < list.size(); i++) {
			result.addRow(genRowData(bean, request, list.get(i)));
		}
		result.init();
		return result;
	}

	public static Result fillResultByObject(ICommonQueryBean bean, ServletRequest request, Object object, Result result) throws AppException {
		result.addRow(genRowData(bean, request, object));
		result.init();
		return result;
	}

	/**
	 * 按Field id取Bean属性（或Map的值），经FieldValueProcess处理
	 */
	private static RowData genRowData(ICommonQueryBean bean, ServletRequest request, Object object) throws AppException {
		RowData rowData = new RowData();
		for (Iterator i = bean.getFields().keySet().iterator(); i.hasNext();) {
			String fieldId = i.next().toString();
			Object value;
			try {
				// A Map is read by key, so a missing key gives null and then "". On a bean, a
				// property lookup that throws becomes AppException SY/CQ65 naming the field.
				value = object instanceof Map ? ((Map) object).get(fieldId) : PropertyUtils.getProperty(object, fieldId);
			} catch (Exception e) {
				throw new AppException("SY", "CQ65", "Field Id : " + fieldId + " no existed", e);
			}
			// null becomes "", so the raw string stored in FieldData is never null.
			String orig = value == null ? "" : value.toString();
			rowData.addField(fieldId, new FieldData(orig, trim(FieldValueProcess.process(request, bean.getField(fieldId), orig))));
		}
		return rowData;
	}

	private static String trim(String value) {
		// Keeps processed values null-safe: null becomes "", and surrounding whitespace is
		// removed.
		return value == null ? "" : value.trim();
	}
}
