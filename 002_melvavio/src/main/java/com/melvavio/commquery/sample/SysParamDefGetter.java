/*
 * Lists the SYS_PARAM_DEF rows whose PARAM_ID begins with the paramId request parameter, ordered
 * by PARAM_ID, as a single page. process runs the SQL through the CommQueryDAO bean and maps each
 * row to a Map keyed paramId and paramDesc, so that ResultMng can read fields by id. It then fills
 * a Result and copies it into a ResultParamBean. The Result is kept in a field so that getResult
 * returns it once process has run. preProcess and postProcess return null, so the incoming
 * parameters and the process result are used unchanged.
 */
package com.melvavio.commquery.sample;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.call.ICallGetter;
import com.melvavio.commquery.result.Page;
import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.ResultMng;
import com.melvavio.commquery.result.ResultParamBean;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * Sample ICallGetter of the type="call" queries SYSPRM03 and SYSPRM04 (their DataAccessObjects):
 * the parameter definitions whose id starts with the condition paramId, read through the DAO bean
 * CommQueryDAO, one page.
 */
public class SysParamDefGetter implements ICallGetter {

	private Result result;

	public Map<String, String> preProcess(Map<String, String> paramMap, HttpServletRequest httpReq) {
		return null;
	}

	public ResultParamBean process(Map<String, String> paramMap, HttpServletRequest httpReq, HttpServletResponse httpRes)
			throws AppException {
		ICommonQueryBean bean = CommonQueryUtil.getCommonQueryBean(paramMap.get("CQId"));
		Map params = new HashMap();
		// A missing paramId becomes "", so the pattern is "%", which matches every non-null id;
		// "SY" gives "SY%".
		params.put("paramId", StringUtils.defaultString(paramMap.get("paramId")) + "%");
		List rows = ((ICommQueryDAO) ContextUtil.getBean("CommQueryDAO")).findBySQLQuery(
				"select PARAM_ID, PARAM_DESC_TX from SYS_PARAM_DEF where PARAM_ID like :paramId order by PARAM_ID", params);
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < rows.size(); i++) {
			// Each row is an Object array in select-column order: index 0 is PARAM_ID and index 1
			// is PARAM_DESC_TX.
			Object[] row = (Object[]) rows.get(i);
			Map<String, Object> record = new HashMap<String, Object>();
			record.put("paramId", row[0]);
			record.put("paramDesc", row[1]);
			list.add(record);
		}
		result = new Result();
		result.setCqId(bean.getId());
		result.setContent(list);
		// The whole list is one page: 12 rows give everyPage 12, totalPage 1 and currentPage 1,
		// while no rows give everyPage 0 and totalPage 0.
		result.setPage(new Page(false, false, list.size(), list.isEmpty() ? 0 : 1, 1, 0));
		// Copies the request parameters, CQId included, so that init writes them into paramStr.
		result.getParamMap().putAll(paramMap);
		// Must run before the strings are read below, because it calls result.init, which builds
		// them.
		ResultMng.fillResultByList(bean, httpReq, list, result);

		ResultParamBean resultBean = new ResultParamBean();
		resultBean.setCqId(bean.getId());
		resultBean.setPageCount(result.getPage().getTotalPage());
		resultBean.setPageSize(result.getPage().getEveryPage());
		resultBean.setPageIndex(result.getPage().getCurrentPage());
		resultBean.setFieldString(bean.toFieldString());
		resultBean.setRecordString(result.getResultOprStr());
		resultBean.setRecordOrigString(result.getResultOrigStr());
		resultBean.setParameterString(result.getParamStr());
		resultBean.setResCd("000000");
		return resultBean;
	}

	public ResultParamBean postProcess() {
		return null;
	}

	public Result getResult() {
		return result;
	}
}
