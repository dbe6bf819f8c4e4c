/*
 * Routes data-bus reads and writes to one of two stores, chosen by a static mode that init sets.
 * In LOCAL_TYPE mode the store is a process-wide singleton. In SESSION_TYPE mode it is a
 * per-session manager, and source must be an HttpSession. Each helper resolves the store through
 * getManagement and then fetches or creates the DataBus for a collection id and a bus id.
 * processDataBus copies the request values of primary where-elements into a bus keyed by the
 * session id, and initDataBus clears that collection when _cds_ is "0". init must run first, or
 * every lookup throws.
 */
package com.melvavio.commquery.result.databus;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryWhereElement;
import com.melvavio.commquery.servlet.CommQueryServletRequest;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;

public class CommonQueryDataBusMng {

    public static final String LOCAL_TYPE = "0";
    public static final String SESSION_TYPE = "1";

    /**
     * Static, so shared by every caller and thread; it stays empty until init runs, so
     * getManagement rejects any earlier call.
     */
    private static String activeType = "";

    public static void init(String type) {
        activeType = type;
    }

    public boolean isLocalType() {
        return activeType != null && activeType.equals(LOCAL_TYPE);
    }

    public boolean isAvailable() {
        return LOCAL_TYPE.equals(activeType) || SESSION_TYPE.equals(activeType);
    }

    public static DataBus getDataBus(String collId, String dataBusId, Object source) throws AppException {
        IDataBusManagement mng = getManagement(source);
        return mng.getOrCreateDataBus(collId, dataBusId);
    }

    /**
     * Merges fMap into the bus: existing keys are overwritten only when coverFlag is set, and new
     * keys are added only when appendFlag is set. Example: bus {a=1} with map {a=2,b=3},
     * cover=false and append=true gives {a=1,b=3}. Values go through setField, so they are
     * trimmed.
     */
    public static DataBus mngDataBus(Map<String,String> fMap,DataBus dataBus,boolean coverFlag,boolean appendFlag) throws AppException{
    	for(String key:fMap.keySet()){
    		String value = fMap.get(key);
    		if(dataBus.containField(key)){
    			if(coverFlag){
    				dataBus.setField(key, value);
    			}
    		}else{
    			if(appendFlag){
    				dataBus.setField(key, value);	
    			}
    		}
    	}
    	return dataBus;
    }
    
    public static Object getDataBusVal(String collId, String dataBusId, String name, Object source) throws AppException {
        IDataBusManagement mng = getManagement(source);
        DataBus dataBus = mng.getOrCreateDataBus(collId, dataBusId);
        return dataBus.getFieldValue(name);
    }

    public static void setDataBus(String collId, String dataBusId, String fieldName, String fieldValue, Object source)
        throws AppException {
        IDataBusManagement mng = getManagement(source);
        DataBus dataBus = mng.getOrCreateDataBus(collId, dataBusId);
        dataBus.setField(fieldName, fieldValue);
    }

    public static void setDataBus(String collId, String dataBusId, Map<String, String> dataMap, Object source)
        throws AppException {
        IDataBusManagement mng = getManagement(source);
        DataBus dataBus = mng.getOrCreateDataBus(collId, dataBusId);
        // putAll writes straight into the bus's live map, so these values skip the trimming that
        // setField applies.
        Map<String, String> fields = dataBus.getFMap();
        fields.putAll(dataMap);
    }

    public static void destory(String collId, Object source) throws AppException {
        IDataBusManagement mng = getManagement(source);
        mng.destory(collId);
    }

    public static void clear(String collId, Object source) throws AppException {
        IDataBusManagement mng = getManagement(source);
        mng.clear(collId);
    }

    public static void clearDataBus(String collId, String dataBusId, Object source) throws AppException {
        IDataBusManagement mng = getManagement(source);
        mng.createDataBus(collId, dataBusId);
    }

    private static IDataBusManagement getManagement(Object source) throws AppException {
        // Local mode ignores source entirely, so every caller shares one store.
        if (activeType.equals(LOCAL_TYPE)) {
            return LocalDataBusManagement.getInstance();
        } else if (activeType.equals(SESSION_TYPE)) {
            if (source instanceof HttpSession) {
                HttpSession session = (HttpSession) source;
                // A new manager is built on each call, but its state lives in session attributes,
                // so successive calls see the same buses.
                return HttpSessionDataBusMng.getInstance(session);
            } else {
                throw new AppException("SY", "9999", "the type of input param is not HttpSession");
            }
        } else {
            throw new AppException("SY", "9999", "activeType = " + activeType + " no supply");
        }
    }

    public static DataBus processDataBus(ICommonQueryBean queryBean, ServletRequest request) throws AppException {
        try {
            // Without a databusid attribute the query uses no bus, and null is returned before any
            // session is touched.
            String dataBusId = queryBean.getAnyValue("databusid");
            if (dataBusId == null) {
                return null;
            }

            Iterator iter = queryBean.getWhere().keySet().iterator();
            HttpSession session = null;

            if (request instanceof HttpServletRequest) {
                HttpServletRequest tempReq = (HttpServletRequest) request;
                session = tempReq.getSession();
            } else if (request instanceof CommQueryServletRequest) {
                session = ((CommQueryServletRequest) request).getSession();
            } else {
                // Other request types offer no session to key on, so nothing is stored.
                return null;
            }

            Map<String, String> dataMap = new HashMap<String, String>();

            while (iter.hasNext()) {
                String key = (String) iter.next();
                ICommonQueryWhereElement bean = queryBean.getWhereElement(key);
                String primary = bean.getAnyValue("primary");
                // Only where-elements marked primary="true" (in any case) are captured; a missing
                // parameter is stored as "" so that the key is still present in the bus.
                if (primary != null && primary.equalsIgnoreCase("true")) {
                    String value = request.getParameter(key);

                    if (value == null) {
                        dataMap.put(key, "");
                    } else {
                        dataMap.put(key, value);
                    }
                }
            }

            // The session id serves as the collection id; in session mode the manager keys by the
            // current ticket instead, so this value only matters in local mode.
            CommonQueryDataBusMng.setDataBus(session.getId(), dataBusId, dataMap, session);

            // The bus is read back after the write, so the result also holds fields stored by
            // earlier requests.
            return CommonQueryDataBusMng.getDataBus(session.getId(), dataBusId, session);

        } catch (AppException e) {
            // AppException is rethrown unchanged, so only other exceptions are wrapped as SY/9999.
            throw e;
        } catch (Exception e2) {
            throw new AppException("SY", "9999", e2);
        }
    }

    // 请求参数 _cds_ 为 "0" 时清空当前会话的 databus
    public static void initDataBus(ICommonQueryBean queryBean, ServletRequest request) throws AppException {
        try {
            // The default "1" means nothing is cleared when the parameter is absent or the request
            // type is not recognised.
            String cdsFlag = "1";
            if (request instanceof HttpServletRequest) {
                cdsFlag = StringUtils.defaultString(((HttpServletRequest) request).getParameter("_cds_"), "1");
            } else if (request instanceof CommQueryServletRequest) {
                cdsFlag = StringUtils.defaultString(((CommQueryServletRequest) request).getParameter("_cds_"), "1");
            }

            if (cdsFlag.equals("0")) {
                if (request instanceof HttpServletRequest) {
                    CommonQueryDataBusMng.clear(((HttpServletRequest) request).getSession().getId(),
                                                ((HttpServletRequest) request).getSession());
                } else if (request instanceof CommQueryServletRequest) {
                    CommonQueryDataBusMng.clear(((CommQueryServletRequest) request).getSession().getId(),
                                                ((CommQueryServletRequest) request).getSession());
                }
            }
        } catch (Exception e2) {
            throw new AppException("SY", "9999", e2);
        }
    }
}
