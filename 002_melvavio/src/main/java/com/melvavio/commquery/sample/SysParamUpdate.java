/*
 * Applies the rows of the update bean SYS_PARAM to table SYS_PARAM through a JdbcTemplate on the
 * dataSource bean. Depending on its record state, each row is inserted, has its PARAM_VALUE_TX
 * changed, or is deleted by PARAM_ID and MAGIC_ID; rows in any other state are skipped. The summed
 * affected-row count goes into the message of a single return bean created with code "000000".
 */
package com.melvavio.commquery.sample;

import com.melvavio.commquery.process.call.BaseCallUpdate;
import com.melvavio.commquery.result.UpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Sample ICallUpdate (new BankUpdateProcess().savaOrUpdate("com.melvavio.commquery.sample.SysParamUpdate",
 * bean, request, response)): the rows of the update bean "SYS_PARAM" (paramId, magicId, paramValue)
 * inserted into, modified in or deleted from SYS_PARAM by their recordState.
 */
public class SysParamUpdate extends BaseCallUpdate {

	/**
	 * The same instance is returned by postProcess and by getReturnBean, so the message set in
	 * postProcess reaches the caller through _CallUpdate.process.
	 */
	private UpdateReturnBean returnBean = new UpdateReturnBean("000000", "");

	public Map<String, String> preProcess(Map<String, String> paramMap, HttpServletRequest httpReq) {
		return null;
	}

	public UpdateReturnBean postProcess() throws AppException {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) ContextUtil.getBean("dataSource"));
		UpdateResultBean rows = getUpdateResultBeanByID("SYS_PARAM");
		int count = 0;
		// getRecodeState is asked right after next() and compared with INSERT, MODIFY and DELETE
		// in turn.
		while (rows.hasNext()) {
			Map<String, String> row = rows.next();
			if (rows.getRecodeState() == UpdateResultBean.INSERT) {
				count += jdbc.update("insert into SYS_PARAM (PARAM_ID, MAGIC_ID, PARAM_VALUE_TX) values (?, ?, ?)",
						row.get("paramId"), row.get("magicId"), row.get("paramValue"));
			} else if (rows.getRecodeState() == UpdateResultBean.MODIFY) {
				count += jdbc.update("update SYS_PARAM set PARAM_VALUE_TX = ? where PARAM_ID = ? and MAGIC_ID = ?",
						row.get("paramValue"), row.get("paramId"), row.get("magicId"));
			} else if (rows.getRecodeState() == UpdateResultBean.DELETE) {
				count += jdbc.update("delete from SYS_PARAM where PARAM_ID = ? and MAGIC_ID = ?", row.get("paramId"),
						row.get("magicId"));
			}
		}
		// For example, two inserts and one delete that each touch one table row give "3 rows
		// saved".
		returnBean.setResMsg(count + " rows saved");
		return returnBean;
	}

	public UpdateReturnBean getReturnBean() {
		return returnBean;
	}
}
