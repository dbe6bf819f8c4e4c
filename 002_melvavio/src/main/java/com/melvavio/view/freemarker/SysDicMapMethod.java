/*
 * Template method that returns a system dictionary's field descriptions as a template hash. It
 * takes either one "table.field" argument or the table and field as two arguments. A dictionary
 * that is not found raises a TemplateModelException.
 */
package com.melvavio.view.freemarker;

import com.melvavio.util.SystemDictionaryUnit;

import freemarker.template.SimpleHash;
import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.LinkedHashMap;
import java.util.List;

public class SysDicMapMethod implements TemplateMethodModel {

	@SuppressWarnings("deprecation")
	public Object exec(List list) throws TemplateModelException {
		LinkedHashMap dicMap = null;
		String tblNm = null;
		String fldId = null;
		if (list.size() == 1) {
			String id = list.get(0).toString();
			int n = id.indexOf(".");
			// A single argument without a dot gives an empty hash rather than an error.
			if (n == -1) {
				return new SimpleHash();
			}
			// The split is at the first dot, so "a.b.c" gives table "a" and field "b.c".
			tblNm = id.substring(0, n);
			fldId = id.substring(n + 1);
		} else if (list.size() == 2) {
			tblNm = list.get(0).toString();
			fldId = list.get(1).toString();
		} else {
			throw new TemplateModelException("Wrong arguments");
		}
		dicMap = SystemDictionaryUnit.getAllFieldDesc( tblNm, fldId );

		if (dicMap == null) {
			throw new TemplateModelException("tblNm = "+tblNm+" : fldVal = "+fldId+" not found");
		}
		return new SimpleHash(dicMap);
	}

}
