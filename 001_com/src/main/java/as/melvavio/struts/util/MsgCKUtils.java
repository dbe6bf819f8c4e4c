/*
 * Reports pending error-mission records for the transactions an operator holds. Each counting
 * method gets the "CommQueryDAOCopy" DAO bean and reads one configured parameter value from
 * tbl_par_static_info, a string that contains transaction-code suffixes. It then walks the
 * operator's privilege codes that start with "110005" and whose remaining suffix occurs in that
 * string, and counts matching rows in tbl_err_Mission for each one. Operators whose branch level
 * is not "0" get extra branch-restriction clauses. An AppException is logged, and whatever result
 * was reached so far is returned.
 */
package as.melvavio.struts.util;

import as.melvavio.common.CommonFunction;
import as.melvavio.tree.TreeUtil;
import as.melvavio.tree.operator.Operator;

import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MsgCKUtils {
	
	protected static Logger log = Logger.getLogger("TxnInfoLog");
	/**
	 * 判断参数配置表中对应的交易是否有待处理的错误信息，有则返回"1"
	 * @param operator
	 * @return
	 */
	public static String getAdjMsgFlg(Operator operator){
		// Assumes the operator's branch id and level are non-null; both are trimmed before use.
		String brhId = operator.getBrhId().trim();
		String brhLvl = operator.getBrhLevel().trim();
		Map<Object, Object> mapinfo = new HashMap<Object, Object>();
		Map<Object, Object> mapinfo1 = new HashMap<Object, Object>();	
		
		mapinfo.put("brhId","0000");
		mapinfo.put("parType","01");
		mapinfo.put("parSubType","03");
		mapinfo.put("parId","1008");
		
		// Literal query for the configured list of suffixes; this method binds no parameters to
		// it.
		String AdjTxnCdSql = "select par_value from tbl_par_static_info where trim(brh_id)= '0000' and trim(par_type)= '01' and trim(par_sub_type)='03' and trim(par_id)= '1008'";
		// The status subquery's parenthesis is deliberately left open; the transaction-code
		// condition appended below closes it.
		String WaitSqlCount = "select count(*) from tbl_err_Mission where currnt_flag='1' and status in (select cur_sta from TBL_STA_CHG_CFG where VIRE_FLG='1' ";
		
		Iterator iter = operator.getPrivilegeSet();
		String res = "0";
 		try{
			ICommQueryDAO commonQueryDAO = (ICommQueryDAO)ContextUtil.getBean("CommQueryDAOCopy");
			List list = commonQueryDAO.findBySQLQuery(AdjTxnCdSql);
			if(list!=null){
				// The loop stops at the first transaction with a nonzero count, because res
				// becomes "1".
				while(iter.hasNext()&&"0".equals(res)){
					String TxnCd = (String)iter.next();
			    	if(TxnCd.trim().startsWith("110005")){
		    			// Only the first row is consulted. For the code "11000530" the suffix is
		    			// "30", and it matches if "30" occurs anywhere in the configured value,
		    			// for example inside "1300".
		    			if(list.get(0).toString().trim().indexOf(TxnCd.substring(6)) != -1){
		    				mapinfo1.put("strTxnCd",TxnCd.trim());
		    				String sql = WaitSqlCount+" and trim(STR_TXN_CD)=:strTxnCd)";
		    				// Branch level "0" sees every record. Other levels are limited by
		    				// card-issuer branch when b_t_flag is '1', or by acquirer city code
		    				// when b_t_flag is '0'.
		    				if (!"0".equals(brhLvl)) {
		    					mapinfo1.put("brhId", brhId);
								sql += " and (b_t_flag='1' and substr(pan,7,2) in (select trim(ISSUE_CARD_INST) from CST_CARD_BRANCH where BRANCH_CODE=:brhId) or b_t_flag='0' and substr(acq_inst_id_code,5,4) in (select CITY_CODE from cst_bank_zone where BRANCH_CODE=:brhId))";
							}
		    				// The DAO returns the count as a string; any value other than "0" sets
		    				// the flag.
		    				String count = commonQueryDAO.findCountBySQLQuery(sql,mapinfo1);
		    				if(!"0".equals(count)){
		    					res = "1";
		    				}
		    			}
		    		}
				}  
			}
 		}catch(AppException e){
			// After this log entry the method returns whatever res held when the exception
			// occurred.
			log.info("\u0373\ufffd\u01b2\ufffd\ufffd\u01bd\u0328\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\u02a7\ufffd\ufffd!");
		}
		return res;
	}
	
	/**
	 * @param operator 获取操作员级别描述
	 * @return
	 */
	public static String getOprDegreeRes(Operator operator){
		String brhId = operator.getBrhId().trim();
		// Any branch other than "0000000000" is looked up under "0000"; for example, "1234"
		// becomes "0000".
		if(!"0000000000".equals(brhId)) brhId="0000";
		String oprDegree = operator.getOprDegree().trim();
		Map<Object, Object> mapinfo = new HashMap<Object, Object>();
		mapinfo.put("brhId",brhId);
		mapinfo.put("parType","02");
		mapinfo.put("parSubType","01");
		mapinfo.put("parId","0001");
		mapinfo.put("parValue", oprDegree);
			
		String AdjParDescSql = "select remark from tbl_par_static_info where trim(brh_id)=:brhId  and trim(par_type)= :parType and trim(par_sub_type)=:parSubType and trim(par_id)= :parId and trim(par_value)=:parValue ";
		String res = "";
 		try{
			ICommQueryDAO commonQueryDAO = (ICommQueryDAO)ContextUtil.getBean("CommQueryDAOCopy");
			List list = commonQueryDAO.findBySQLQuery(AdjParDescSql,mapinfo);
			// Takes the first remark found. With no row, the raw degree code is returned; after an
			// AppException, an empty string is returned.
			if(list.size()!=0) res = list.get(0).toString().trim();
			else res = oprDegree;
 		}catch(AppException e){
			log.info("\u0373\ufffd\u01b2\ufffd\ufffd\u01bd\u0328\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\u02a7\ufffd\ufffd!");
		}
		return res;
	}
	
	/**
	 * 获取参数配置表中对应的交易对应在错误信息中的条数
	 * @param operator
	 * @return
	 */
	public static int getAdjMsgCount(Operator operator){
		Map<Object, Object> mapinfo1 = new HashMap<Object, Object>();
		Map<Object, Object> mapinfo2 = new HashMap<Object, Object>();
		
		mapinfo1.put("brhId","0000");
		mapinfo1.put("parType","01");
		mapinfo1.put("parSubType","03");
		mapinfo1.put("parId","1008");
		
		String AdjTxnCdSql = "select par_value from tbl_par_static_info where trim(brh_id)=:brhId and trim(par_type)=:parType and trim(par_sub_type)=:parSubType and trim(par_id)=:parId";
		// Stricter than the query in getAdjMsgFlg: the first character of VIRE_FLAG must also be
		// '0'. The subquery parenthesis is again closed by the appended condition.
		String WaitSqlCount = "select count(*) from tbl_err_Mission where currnt_flag='1' and substr(VIRE_FLAG,0,1)='0' "+
		"and status in (select cur_sta from TBL_STA_CHG_CFG where VIRE_FLG='1' ";
		
		String brhId = operator.getBrhId().trim();
		String brhLvl = operator.getBrhLevel().trim();
		Iterator iter = operator.getPrivilegeSet();
		int res = 0;
 		try{
			ICommQueryDAO commonQueryDAO = (ICommQueryDAO)ContextUtil.getBean("CommQueryDAOCopy");
			List list = commonQueryDAO.findBySQLQuery(AdjTxnCdSql,mapinfo1);
			String TxnCdList = "";
			if(list!=null){
				// Only the first row's value is used. When the list is null the value stays empty
				// and no counting happens.
				TxnCdList = list.get(0).toString().trim();
			}
			 
			// An empty configured value skips the loop, so the method returns 0.
			if(TxnCdList.length()!=0){
				while(iter.hasNext()){
					String TxnCd = (String)iter.next();
					// The three codes tested here and on the next two lines are never counted,
					// even if they match the configured suffixes.
					boolean haxTxn = !"11000500".equals(TxnCd);
					haxTxn = haxTxn && !"11000561".equals(TxnCd);
					haxTxn = haxTxn && !"11000524".equals(TxnCd);
			        if(haxTxn && TxnCd.trim().startsWith("110005")){
				    	if(TxnCdList.indexOf(TxnCd.substring(6)) != -1){
				    		String sql = WaitSqlCount+" and trim(STR_TXN_CD)='"+TxnCd.trim()+"') ";
				    		if(!"0".equals(brhLvl)){
				    			//对拒绝文件进行机构限制(acq_inst_id_code:原文交换中心)
				    			mapinfo2.put("brhId", brhId);
				    			// Unlike getAdjMsgFlg, the acquirer-city branch here also covers
				    			// b_t_flag '3'.
				    			sql+=" and (b_t_flag='1' and substr(pan,7,2) in (select trim(ISSUE_CARD_INST) from CST_CARD_BRANCH where BRANCH_CODE=:brhId) or b_t_flag in ('0','3') and substr(acq_inst_id_code,5,4) in (select CITY_CODE from cst_bank_zone where BRANCH_CODE=:brhId)) ";
				    		}
		    				String count = commonQueryDAO.findCountBySQLQuery(sql,mapinfo2);
			    			int count1 = Integer.parseInt(count);
			    			// Counts are summed across all matching transactions; for example,
			    			// counts "2" and "5" give 7.
			    			res += count1;
		    			}
		    		}
				}  
			}
		}catch(AppException e){
			// After this log entry the method returns the partial sum accumulated so far.
			log.info("\u0373\ufffd\u01b2\ufffd\ufffd\u01bd\u0328\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\u02a7\ufffd\ufffd!");
		}
		return res;
	}
	
	/**
	 * Builds a map keyed by "code|name" whose values are "count|url", one entry for each matching
	 * privileged transaction. The filtering is the same as in getAdjMsgCount, but branch limits
	 * come from the operator's comma-separated cup branch ids.
	 */
	public static Map getErrDetail(Operator operator){
		Map<Object, Object> mapinfo3 = new HashMap<Object, Object>();
		Map<Object, Object> mapinfo4 = new HashMap<Object, Object>();
		
		mapinfo3.put("brhId","0000");
		mapinfo3.put("parType","01");
		mapinfo3.put("parSubType","03");
		mapinfo3.put("parId","1008");
		
		String AdjTxnCdSql = "select par_value from tbl_par_static_info where trim(brh_id)=:brhId and trim(par_type)=:parType and trim(par_sub_type)=:parSubType and trim(par_id)=:parId";
		String WaitSqlCount = "select count(*) from tbl_err_Mission where currnt_flag='1' and substr(VIRE_FLAG,0,1)='0' "+
		"and status in (select cur_sta from TBL_STA_CHG_CFG where VIRE_FLG='1' ";
		String TxnCdInfoSQL = "select TXN_NAME from tbl_par_txn_info ";
		String brhLvl = operator.getBrhLevel().trim();
		String cupBrhId = operator.getCupBrhId();
		Map map = new HashMap();
		
		Iterator iter = operator.getPrivilegeSet();
 		try{
			ICommQueryDAO commonQueryDAO = (ICommQueryDAO)ContextUtil.getBean("CommQueryDAOCopy");
			List list = commonQueryDAO.findBySQLQuery(AdjTxnCdSql,mapinfo3);
			List InList = new ArrayList();//处理集合
			String sql ="";
			if(list!=null){
				while(iter.hasNext()){
					String TxnCd = (String)iter.next();
					boolean haxTxn = !"11000500".equals(TxnCd);
					haxTxn = haxTxn && !"11000561".equals(TxnCd);
					haxTxn = haxTxn && !"11000524".equals(TxnCd);
			        if(haxTxn&&TxnCd.trim().startsWith("110005")){
				    	if(list.get(0).toString().trim().indexOf(TxnCd.substring(6)) != -1){
				    		mapinfo4.put("strTxnCd",TxnCd.trim());
				    		sql = WaitSqlCount+" and trim(STR_TXN_CD)=:strTxnCd ) ";
				    		
				    		if(!"0".equals(brhLvl)) {
				    			// The comma-separated cupBrhId is turned into a list and bound to
				    			// both IN clauses, matching on either the acquirer or the issuer
				    			// code.
				    			InList = CommonFunction.GetListByFill(cupBrhId, ",");
				    			mapinfo4.put("brhId", InList);
				    			mapinfo4.put("ObrhId", InList);
				    			sql += " and (trim(acq_inst_id_code) in (:brhId) or trim(issuer_code) in (:ObrhId)) ";
				    		}
				    		
			    			String count = commonQueryDAO.findCountBySQLQuery(sql,mapinfo4);
			    			
			    			mapinfo4.remove("strTxnCd");
			    			
			    			// The transaction name is looked up by matching the concatenated
			    			// txn_cd and TXN_SUB_CD against the full privilege code.
			    			mapinfo4.put("txnCd",TxnCd.trim());
			    			sql = TxnCdInfoSQL +"where trim(txn_cd)||trim(TXN_SUB_CD)= :txnCd";
		    				List TxnList = commonQueryDAO.findBySQLQuery(sql,mapinfo4);
		    				
		    				// The branch lists are dropped after use and put again for the next
		    				// matching code when the level requires them.
		    				mapinfo4.remove("brhId");
		    				mapinfo4.remove("ObrhId");
		    				
		    				// Uses the transaction name when one is found; otherwise the code
		    				// itself serves as the name part of the key.
		    				String key = (TxnList==null||TxnList.isEmpty())?TxnCd.trim():TxnList.get(0).toString().trim();
		    				
		    				List urlList = (TreeUtil.txnToUrlMap.get(TxnCd.trim())==null)?null:(List)TreeUtil.txnToUrlMap.get(TxnCd.trim());
		    				String url = (urlList == null)?"":urlList.get(0).toString().trim();
		    				// Only the first URL mapped to the code is used.
		    				// "../../trans/beginTrans.do?trans=abc" becomes "abc", and the second
		    				// replace turns "../../page/x.jsp" into "/page/x.jsp". The stored
		    				// value is then, for example, "3|abc".
		    				url = url.replaceAll("\\.\\./\\.\\./trans/beginTrans\\.do\\?trans\\=","");
		    				map.put(TxnCd.trim()+"|"+key,count+"|"+url.replaceAll("\\.\\./\\.\\.",""));
		    			}
		    		}
				}  
			}
 		}catch(AppException e){
			log.info("\u0373\ufffd\u01b2\ufffd\ufffd\u01bd\u0328\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\u02a7\ufffd\ufffd!");
		}
		return map;
	}
}
