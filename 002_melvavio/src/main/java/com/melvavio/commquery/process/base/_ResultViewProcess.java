/*
 * Turns a configured query id into a rendered response or a result bean. process reads the query
 * bean's interface and async settings and routes to processAsync or processSync. processSync then
 * splits on the bean's type into a delegated call, a paged SQL query, or an empty form. The SQL
 * path stores select/from/where/group/order text in instance fields via genSQLSection, builds the
 * data and count SQL from them, and runs both through a DAO looked up by name. It then converts
 * raw rows with mngResult, applies the data bus, and hands the Result to a view adapter created
 * from its class name; the async bean methods follow the same path but return a ResultParamBean
 * instead of rendering.
 */
package com.melvavio.commquery.process.base;

import com.melvavio.commquery.common.CommonQueryConstants;
import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.adapter.base.IViewAdapter;
import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.commquery.process.FieldValueProcess;
import com.melvavio.commquery.process.call.BaseCallGetterProcess;
import com.melvavio.commquery.result.FieldData;
import com.melvavio.commquery.result.Page;
import com.melvavio.commquery.result.Result;
import com.melvavio.commquery.result.ResultMng;
import com.melvavio.commquery.result.ResultParamBean;
import com.melvavio.commquery.result.RowData;
import com.melvavio.commquery.result.databus.CommonQueryDataBusMng;
import com.melvavio.commquery.result.databus.DataBus;
import com.melvavio.commquery.servlet.CommQueryServletContext;
import com.melvavio.commquery.servlet.CommQueryServletRequest;
import com.melvavio.exception.AppException;
import com.melvavio.util.ContextUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * 查询数据处理
 * 
 */
public abstract class _ResultViewProcess implements IViewResultProcess {

	/**
	 * The five section fields carry state from genSQLSection to genSQL and genCountSQL, so
	 * genSQLSection must run first in the same flow; before it they are null, and genCountSQL
	 * would fail on groupSection.
	 */
	private String selectSection = null;

	private String fromSection = null;

	private String whereSection = null;

	private String orderSection = null;

	private String groupSection = null;

	@Override
	public void process(String cqId, ServletRequest request, ServletResponse response) throws AppException {
		// The data bus is initialised before any branch, so every route below starts from the same
		// working variables.
		ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
		// 初始化DataBus工作变量
		CommonQueryDataBusMng.initDataBus(commonQueryBean, request);
		
		// interface set to "false" forces the synchronous route even when async is "true"; only
		// when interface is not "false" does async "true" switch to processAsync, and any other
		// combination also falls back to processSync.
		if (commonQueryBean.getAnyValue("interface")!=null && commonQueryBean.getAnyValue("interface").equals("false")) {
			processSync(cqId,request,response);
		}else if (commonQueryBean.getAnyValue("async")!=null && commonQueryBean.getAnyValue("async").equals("true")) {
			processAsync(request.getParameterMap(),request,response);
		}else {
			processSync(cqId,request,response);
		}
	}

	@Override
	public void processSync(String cqId, ServletRequest request, ServletResponse response) throws AppException {

		/**
		 * 分三种类型处理
		 *   type=call 带*DAO时处理请求<br>
		 *   type=sql 默认的使用sql进行的页面查询<br>
		 *   type=null 空页面<br>
		 */
				ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
				
				// The type test ignores case, so "CALL" or "Sql" work; a missing or unrecognised
				// type renders the empty form through processForm.
				String type=commonQueryBean.getAnyValue("type");
				if(type !=null && type.equalsIgnoreCase("call")){
					processSyncCall(commonQueryBean,request,response);
				}else if(type !=null && type.equalsIgnoreCase("sql")){
					processSyncSql(cqId,request,response);
				}else{//null 空页面
					processForm(cqId,request,response);
				}

	}
		

	
	/**
	 * Delegates the fetch to BaseCallGetterProcess, then runs the data bus and picks the empty or
	 * normal view from the page count rather than from the row count.
	 */
	public void processSyncCall(ICommonQueryBean commonQueryBean,ServletRequest request,ServletResponse response) throws AppException {

		try {
		
			String viewAdapter = commonQueryBean.getViewAdapter();
			Result result = BaseCallGetterProcess.processSync(commonQueryBean.getId(),(HttpServletRequest) request,(HttpServletResponse) response);
			
			// do dataBus setValue Operation
			this.processDataBus(commonQueryBean,request);
			
			// The adapter class comes from the bean's configuration, and a fresh instance is made
			// per request; an unknown class name surfaces as error CQ50.
			IViewAdapter viewAdapterObj = (IViewAdapter) Class.forName(viewAdapter).newInstance();
 
			// A total page count of zero selects the empty-result view.
			if(result.getPage().getTotalPage() == 0){
				viewAdapterObj.genEmptyResultView(commonQueryBean,result,request,response);
			}else{
				viewAdapterObj.genResultView(commonQueryBean, result, request, response);
			}
		}catch(AppException appEx){
			throw appEx;
		} catch (ClassNotFoundException clsNotFoundEx) {
			throw new AppException("SY","CQ50",clsNotFoundEx);
		} catch (Exception e) {
			throw new AppException("SY","CQ49",e);
		}
	}
	
	/**
	 * Paging parameters are parsed before the try block, so a non-numeric page value escapes as a
	 * plain NumberFormatException instead of an AppException.
	 */
	public void processSyncSql(String cqId, ServletRequest request, ServletResponse response) throws AppException {

		ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
		String viewAdapter = commonQueryBean.getViewAdapter();
		String dao=commonQueryBean.getDataAccessObjects();
		
		// The wrapped request is used for SQL building, row conversion and the data bus, while the
		// view adapter below still receives the original request.
		CommQueryServletRequest newRequest = CommQueryServletContext.genRequest(commonQueryBean,(HttpServletRequest) request);
		
		
		// Missing next-page defaults to 1 and missing page size to the bean's "pagesize" value or
		// 10.
		int intNextPage = Integer.parseInt(StringUtils.defaultString(newRequest.getParameter(CommonQueryConstants.PAGE_NEXTPAGE),"1"));
		int intEveryPage = Integer.parseInt(StringUtils.defaultString(newRequest.getParameter(CommonQueryConstants.PAGE_EVERYPAGE),commonQueryBean.getAnyValueDefault("pagesize", "10")));

		try {
			// 拼装SQL
			
			this.genSQLSection(commonQueryBean,newRequest);
			String sqlQuery = genSQL();
			String sqlCountQuery = genCountSQL();

			// 查询并获得结果
			ICommQueryDAO queryDAO = (ICommQueryDAO) ContextUtil.getBean(dao);
			// The offset is (page - 1) * size; for page 3 with size 10 the DAO skips 20 rows and
			// returns up to 10.
			Result result = queryDAO.findBySQLQuery(sqlQuery, sqlCountQuery, (intNextPage-1)*intEveryPage, intEveryPage);

			// result to vo
			this.mngResult(newRequest, result,commonQueryBean);

			// 后处理GET设置
			processDataBus(commonQueryBean,newRequest);
 
			// 运行"View in GUI" Process
			IViewAdapter viewAdapterObj = (IViewAdapter) Class.forName(viewAdapter).newInstance();
			 
			// Here emptiness is judged by the returned row list, so a query with rows always gets
			// the normal view.
			if(result.getContent().size() == 0){
				viewAdapterObj.genEmptyResultView(commonQueryBean,result,request,response);
			}else{
				viewAdapterObj.genResultView(commonQueryBean, result, request, response);
			}

		}catch(AppException appEx){
			throw appEx;
		} catch (ClassNotFoundException clsNotFoundEx) {
			throw new AppException("SY","CQ50",clsNotFoundEx);
		} catch (Exception e) {
			throw new AppException("SY","CQ49",e);
		}
	}

 
	/**
	 * Renders a page with no query behind it: a Result with a fixed single Page is filled with the
	 * bean's defaults and always goes to the normal, not the empty, view.
	 */
	public void processForm(String cqId, ServletRequest request, ServletResponse response) throws AppException {
		 

		ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
		String viewAdapter = commonQueryBean.getViewAdapter();
		commonQueryBean.getDataAccessObjects();
		
		CommQueryServletContext.genRequest(commonQueryBean,(HttpServletRequest) request);
		
		 
		try {  
			Result result = new Result();
			 
			result.setPage(new Page(false, false, 1, 1, 1,1));
			
			// fillResultDefault may return a different Result, so the returned object replaces the
			// local one before init.
			result = ResultMng.fillResultDefault(commonQueryBean,request,result);
			result.init();

			IViewAdapter viewAdapterObj = (IViewAdapter) Class.forName(viewAdapter).newInstance();
 
			 
			viewAdapterObj.genResultView(commonQueryBean, result, request, response);
			 

		}catch(AppException appEx){
			throw appEx;
		} catch (ClassNotFoundException clsNotFoundEx) {
			throw new AppException("SY","CQ50",clsNotFoundEx);
		} catch (Exception e) {
			throw new AppException("SY","CQ49",e);
		}
	}
	
	/**
	 * 动态result map to vo
	 * @param request
	 * @param result
	 * @param commonQueryBean
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	protected void mngResult(ServletRequest request, Result result, ICommonQueryBean commonQueryBean) throws AppException {

		// Each raw row becomes a RowData whose fields are matched to columns by position,
		// following the iteration order of the bean's field map; that order must therefore match
		// the select column order.
		List resultTmp = result.getContent();
		String fieldName;
		FieldData fieldData;
		ICommonQueryField fieldObj;
		String origValue = null;
		String oprValue = null;
		Object object;
		int colCount;
		
		for (int i = 0; i < resultTmp.size(); i++) {
			object = resultTmp.get(i);

			RowData rowData = new RowData();
			int mapIndex = 0;
			// A fresh iterator per row restarts the column-to-field mapping at index 0.
			Iterator fieldKeyIterator = commonQueryBean.getFields().keySet().iterator();
			
			/**
			 * 当rowData不是数组的时候（在只查询唯一字段的时候一般是这样）按照第一个mapIndex ==0 的来处理
			 * 
			 */
			if(object instanceof Object[]){
			
				// When the bean has more fields than the row has columns, the surplus fields get
				// default values; for fields a, b, c and the row {5, null}, a gets "5", b gets "",
				// and c gets its configured default.
				colCount = ((Object[])object).length;
				while (fieldKeyIterator.hasNext()) {
	
					fieldName = (fieldKeyIterator.next()).toString();

					fieldObj = commonQueryBean.getField(fieldName);
					// 填写default值
					if (mapIndex < colCount) { // 结果中存在对于字段,则直接取出...
                        // A null column becomes "" before formatting, so getFieldOprValue never
                        // sees null.
                        origValue = (((Object[]) object)[mapIndex] == null ? "" : ((Object[]) object)[mapIndex].toString());
                        oprValue = this.getFieldOprValue(request, fieldObj, origValue);
					} else {
						origValue = this.getDefaultFieldOrigValue(request, fieldObj);
						oprValue = this.getDefaultFieldOprValue(request, fieldObj, origValue);
					}
	
					// Only the formatted value is trimmed; the original value is kept exactly as
					// read or defaulted.
					fieldData = new FieldData(origValue, oprValue.trim());
					rowData.addField(fieldName, fieldData);
					mapIndex++;
	
				}
			}else{
			
				// A non-array row is a single column value, so only the first field takes it and
				// every later field falls back to its default.
				while (fieldKeyIterator.hasNext()) {

					fieldName = (fieldKeyIterator.next()).toString();

					fieldObj = commonQueryBean.getField(fieldName);
					// 填写default值
					if (mapIndex == 0) { // 结果数组中只有对于一个字段,则直接取出...
                        origValue = (object == null ? "" : object.toString());
                        oprValue = this.getFieldOprValue(request, fieldObj, origValue);
					} else {
						origValue = this.getDefaultFieldOrigValue(request, fieldObj);
						oprValue = this.getDefaultFieldOprValue(request, fieldObj, origValue);
					}
	
					fieldData = new FieldData(origValue, oprValue.trim());
					rowData.addField(fieldName, fieldData);
					mapIndex++;
	
				}
			}
				
			result.addRow(rowData);

		}
		// init runs once after all rows are added, so anything it derives covers the full set of
		// rows.
		result.init();
	}

	/**
	 * A field without a "default" attribute yields "", otherwise the attribute is evaluated as an
	 * expression against the request.
	 */
	protected String getDefaultFieldOrigValue(ServletRequest request, ICommonQueryField fieldObj) throws AppException {
		String rtn = null;
		String temp = fieldObj.getAnyValue("default");
		if (temp == null){
			rtn = "";
		}else{
			rtn = FieldValueProcess.processEL(request, temp);
		}
		return rtn;
	}

	/**
	 * Defaulted values go through processMT, not the full process used for values read from the
	 * query.
	 */
	protected String getDefaultFieldOprValue(ServletRequest request, ICommonQueryField fieldObj, String origValue) throws AppException {
		return FieldValueProcess.processMT(request, fieldObj, origValue);
	}

	/**
	 * 获取Field的Value opr值.
	 * 
	 * @param request
	 * @param fieldObj
	 * @param origValue
	 * @return
	 * @throws AppException
	 */
	protected String getFieldOprValue(ServletRequest request, ICommonQueryField fieldObj, String origValue) throws AppException {

		return FieldValueProcess.process(request, fieldObj, origValue);
	}

	/**
	 * 1.<code>getCommonQueryBean</code> <br>
	 * 
	 * @param cqId
	 * @return <br>
	 */
	protected ICommonQueryBean getCommonQueryBean(String cqId) throws AppException {
		return CommonQueryUtil.getCommonQueryBean(cqId);
	}

	/**
	 * 1.<code>genSQLSection</code> 拼装SQL语句 <br>
	 */
	protected void genSQLSection(ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {

		CommonQuerySQL sqlEntity = commonQueryBean.getSqlEntity();

		// Select and from are taken as configured, while where, order and group are each merged
		// with parts generated from the request.
		this.selectSection = sqlEntity.getSelectSection();
		this.fromSection = sqlEntity.getFromSection();
		this.whereSection = this.genWhereString(sqlEntity.getWhereSection(), commonQueryBean, request);
		this.orderSection = this.genOrderString(sqlEntity.getOrderSection(), commonQueryBean ,request);
		this.groupSection = this.genGroupString(sqlEntity.getGroupSection(), commonQueryBean ,request);

	}

	/**
	 * Sections are joined by single spaces, and empty ones leave only extra spaces that trim
	 * removes at the ends.
	 */
	protected String genSQL() {

		// select ... from ... where ... group by ... order by ...
		return (this.selectSection + " " + this.fromSection + " " + this.whereSection + " " + this.groupSection + " " + this.orderSection + " ")
				.trim();
	}

	/**
	 * The count query omits the order section because ordering does not change a count.
	 */
	protected String genCountSQL() {

		// select count(*) from ... where ..., or over the grouped query: one row per group
		if (this.groupSection.length() != 0) {
			// With grouping, the grouped query is wrapped as a subquery aliased t, so the count is
			// the number of groups rather than the number of underlying rows.
			return "select count(*) from (" + (this.selectSection + " " + this.fromSection + " " + this.whereSection + " " + this.groupSection).trim() + ") t";
		}
		// Without grouping, the select list is swapped for count(*) over the same from and where
		// sections.
		return ("select count(*) " + this.fromSection + " " + this.whereSection + " " ).trim();
	}

	/**
	 * <code>genWhereString</code> <br>
	 * 
	 * @param defaultWhereSection
	 * @param commonQueryBean
	 * @return <br>
	 */
	protected String genWhereString(String defaultWhereSection, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {

		StringBuffer strWhereSection = new StringBuffer();
		String whereSqlElement;

		// Each configured where element renders itself from the request; a null or empty result
		// means that condition is skipped.
		Iterator whereKeyIterator = commonQueryBean.getWhere().keySet().iterator();
		while (whereKeyIterator.hasNext()) {

			whereSqlElement = commonQueryBean.getWhereElement(whereKeyIterator.next().toString()).genSqlElement(request);
			if (whereSqlElement != null && whereSqlElement.length() != 0) {
				// Each kept element is prefixed with SQL_WHERE_AND, so the pieces need a leading
				// condition to attach to.
				strWhereSection.append(CommonQueryConstants.SQL_WHERE_AND + whereSqlElement);
			}
		}

		// A configured where section is used as given, with no keyword added, and the generated
		// conditions are appended directly after it.
		if (defaultWhereSection.length() == 0) {
			if (strWhereSection.length() == 0) {
				return "";
			}
			// Without a configured section, SQL_CON_TRUE gives the appended conditions a base so
			// the first prefix is valid; with no conditions at all the where clause is omitted.
			return "where " + CommonQueryConstants.SQL_CON_TRUE + strWhereSection.toString();
		} else {
			return defaultWhereSection + strWhereSection.toString();
		}
	}

	/**
	 * <code>genOrderString</code> <br>
	 * 
	 * @param defaultOrderSection
	 * @param commonQueryBean
	 * @return <br>
	 */
	protected String genOrderString(String defaultOrderSection, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {

		StringBuffer strOrderSection = new StringBuffer();
		String temp = "";
		// Elements are joined with commas in map iteration order; an empty rendering is skipped,
		// so it leaves no blank entry.
		Iterator orderKeyIterator = commonQueryBean.getOrder().keySet().iterator();
		while (orderKeyIterator.hasNext()) {

			temp = commonQueryBean.getOrderElement(orderKeyIterator.next().toString()).genSqlElement(request);

			if (temp.length() != 0) {
				strOrderSection.append(temp + ",");
			}
		}

		// 去掉最后一个","
		temp = strOrderSection.toString();
		// For elements "a desc" and "b" the buffer holds "a desc,b,", and the trailing comma is
		// cut to "a desc,b".
		if (temp.endsWith(",")) {
			temp = temp.substring(0, temp.length() - 1);
		}

		if (defaultOrderSection.length() == 0) {
			if (temp.length() == 0) {
				return "";
			}
			return "order by " + temp;
		} else {
			// With a configured "order by id" the result is "order by id,a desc,b"; with none it
			// is "order by a desc,b", or "" when nothing was generated.
			return defaultOrderSection + (temp.length() == 0 ? "" : "," + temp);
		}

	}
	
	
	/**
	 * Works like genOrderString, but for group elements and the "group by" keyword.
	 */
	protected String genGroupString(String defaultGroupSection, ICommonQueryBean commonQueryBean, ServletRequest request) throws AppException {

		StringBuffer strGroupSection = new StringBuffer();
		String temp = "";
		Iterator groupKeyIterator = commonQueryBean.getGroup().keySet().iterator();
		while (groupKeyIterator.hasNext()) {

			temp = commonQueryBean.getGroupElement(groupKeyIterator.next().toString()).genSqlElement(request);

			if (temp.length() != 0) {
				strGroupSection.append(temp + ",");
			}
		}

		// 去掉最后一个","
		temp = strGroupSection.toString();
		if (temp.endsWith(",")) {
			temp = temp.substring(0, temp.length() - 1);
		}

		if (defaultGroupSection.length() == 0) {
			if (temp.length() == 0) {
				return "";
			}
			return "group by " + temp;
		} else {
			// A non-empty configured group section is extended with the generated columns after a
			// comma.
			return defaultGroupSection + (temp.length() == 0 ? "" : "," + temp);
		}

	}
	
	
	/**
	 * 读取页面的参数信息
	 * @param paramMap
	 */
	public void processAsync(Map<String, String> paramMap, ServletRequest request, ServletResponse response) {
		try {
			
			// Rebuilds a Result from state the client sent back (record strings, paging and
			// parameters) and renders it, without running any query.
			String cqId = request.getParameter("CQId");
			request.getParameter("fieldString");
			String recordString = request.getParameter("recordString");
			String recordOrigString = request.getParameter("recordOrigString");
			String _paramStr_ = StringUtils.defaultString(request.getParameter("_paramStr_"),"");
			
			
			// pageCount, pageIndex and pageSize must be present and numeric; any failure goes to
			// the catch below.
			int pageCount = Integer.parseInt(request.getParameter("pageCount"));
			int pageIndex = Integer.parseInt(request.getParameter("pageIndex"));
			int pageSize = Integer.parseInt(request.getParameter("pageSize"));
			
			
			Result result = new Result();
			result.setPage(new Page(false, false, pageSize, pageCount, pageIndex,0));
			result.setResultOprStr(recordString);
			result.setResultOrigStr(recordOrigString);
			result.setParamMap(paramMap);
			result.setParamStr(_paramStr_);
			result.setCqId(cqId);

			ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
			String viewAdapter = commonQueryBean.getViewAdapter();
			// The adapter is chosen from the bean named by the client's CQId.
			IViewAdapter viewAdapterObj = (IViewAdapter) Class.forName(viewAdapter).newInstance();
			viewAdapterObj.genResultView(commonQueryBean, result, request, response);
			
			
		} catch (Exception ex) {
			// Every failure becomes HTTP 400 with the exception message; if sending that error
			// itself fails, the response is left as it is.
			try{
				((HttpServletResponse)response).sendError(400, ex.getMessage());
			}catch(Exception e){}
		}
	}
	
	/**
	 * Routes on the bean's type like processSync, but any other type, including none, goes to the
	 * SQL path; errors are turned into a result bean instead of being thrown.
	 */
	public ResultParamBean processAsyncBean(Map<String, String> paramMap, HttpServletRequest request, HttpServletResponse response) throws AppException{
		ResultParamBean resultBean;
		try {
			String cqId = paramMap.get("CQId");
 			ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
			String type=commonQueryBean.getAnyValue("type");
			if(type !=null && type.equalsIgnoreCase("call")){
				resultBean = BaseCallGetterProcess.processAsync(paramMap,request,response);
			}else{
				resultBean = processAsyncBeanSql(paramMap, request, response);
			}
		} catch (AppException ex) {
			ex.printStackTrace();
			resultBean = new ResultParamBean();
			resultBean.setResCd(ex.getErrCd());
			resultBean.setResMsg(ex.getMessage());
		} catch (Exception ex) {
			ex.printStackTrace();
			resultBean = new ResultParamBean();
			resultBean.setResCd("999999");
			resultBean.setResMsg(ex.getMessage());
		}
		return resultBean;
	}
	
	public ResultParamBean processAsyncBeanSql(Map<String, String> paramMap, HttpServletRequest request, HttpServletResponse response) throws AppException{


		ResultParamBean resultBean = new ResultParamBean();
		try{

			// The wrapped request is built from the given map, so CQId and paging are read from
			// paramMap rather than from the raw request.
			CommQueryServletRequest newRequest = CommQueryServletContext.genRequest(request,paramMap);

			// 2.获取Bean
			String cqId = newRequest.getParameter("CQId");
			
			ICommonQueryBean commonQueryBean = getCommonQueryBean(cqId);
			
			
			// Paging parameters are parsed inside the try, so a non-numeric value ends up as error
			// CQ49.
			int intNextPage = Integer.parseInt(StringUtils.defaultString(newRequest.getParameter(CommonQueryConstants.PAGE_NEXTPAGE),"1"));
			int intEveryPage = Integer.parseInt(StringUtils.defaultString(newRequest.getParameter(CommonQueryConstants.PAGE_EVERYPAGE),commonQueryBean.getAnyValueDefault("pagesize", "10")));



			// .拼装SQL
			this.genSQLSection(commonQueryBean, newRequest);
			String sqlQuery = genSQL();
			String sqlCountQuery = genCountSQL();
			// 运行"Send to DAO" Process
			String dao=commonQueryBean.getDataAccessObjects();
			// 查询并获得结果
			ICommQueryDAO queryDAO = (ICommQueryDAO) ContextUtil.getBean(dao);
			// The DAO is given the bean before the query, unlike in processSyncSql.
			queryDAO.setCommonQueryBean(commonQueryBean);
			Result result = queryDAO.findBySQLQuery(sqlQuery, sqlCountQuery, (intNextPage-1)*intEveryPage, intEveryPage);
			// The request parameters are merged into the result's own parameter map so they can
			// travel back through the parameter string.
			result.getParamMap().putAll(newRequest.getParameterMap());
			// result to vo
			this.mngResult(newRequest, result, commonQueryBean);

			// 后处理GET设置
			processDataBus(commonQueryBean, newRequest);
			// Paging figures come from the DAO's Page, not from the request, so they reflect the
			// counted total.
			resultBean.setPageCount(result.getPage().getTotalPage());
			resultBean.setPageSize(result.getPage().getEveryPage());
			resultBean.setPageIndex(result.getPage().getCurrentPage());
			resultBean.setFieldString(commonQueryBean.toFieldString());
			resultBean.setRecordString(result.getResultOprStr());
			resultBean.setRecordOrigString(result.getResultOrigStr());
			resultBean.setCqId(commonQueryBean.getId());
			resultBean.setResCd("000000");
			resultBean.setParameterString(result.getParamStr());
		} catch (AppException ex){
			// The code and message written here are on a bean that is not returned once the
			// exception is rethrown; the caller builds its own error bean.
			resultBean.setResCd(ex.getErrCd());
			resultBean.setResMsg(ex.getMessage());
			throw ex;
		} catch (Exception ex) {

			resultBean.setResCd("999999");
			resultBean.setResMsg(ex.getMessage());
			throw new AppException("SY", "CQ49", ex);
		}
		return resultBean;
	}
	

	
	/**
	 * Data bus processing is applied through this one method, which subclasses can override.
	 */
	public DataBus processDataBus(ICommonQueryBean commonQueryBean,ServletRequest request) throws AppException {
		return CommonQueryDataBusMng.processDataBus(commonQueryBean,request);
	}

}
