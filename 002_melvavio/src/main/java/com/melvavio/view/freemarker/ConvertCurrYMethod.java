/*
 * Template method that turns one numeric argument into a string divided by 100, rounded half-up to
 * two places, so "12345" gives "123.45"; any other argument count is an error.
 */
package com.melvavio.view.freemarker;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.math.BigDecimal;
import java.util.List;

public class ConvertCurrYMethod implements TemplateMethodModel {

	public Object exec(List list) throws TemplateModelException {
		if (list.size() == 1) {
			return new BigDecimal(list.get(0).toString()).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).toString();
		}else{
			throw new TemplateModelException("parameters error!");
		}
	}

}
