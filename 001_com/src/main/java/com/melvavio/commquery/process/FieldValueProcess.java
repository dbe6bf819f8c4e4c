/*
 * Resolves configured field values for the common query. processEL expands a whole-string
 * ${scope.attr.path} reference from request or session attributes. processMT then optionally calls
 * a method on CommonQueryMethod by reflection and translates the result through
 * SystemDictionaryUnit, and process chains the two in that order. processDF handles default
 * values, choosing between a method{name} call and the EL path. All methods are static and share
 * only the compiled patterns and scope names.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.common.CommonQueryMethod;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.exception.AppException;
import com.melvavio.util.SystemDictionaryUnit;

import java.util.regex.Pattern;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;

public class FieldValueProcess {
	/**
	 * Both patterns are applied with matches(), so the reference must be the entire string and
	 * contain no spaces: "${requestScope.user}" matches, but "id=${requestScope.user}" does not.
	 */
	private static final Pattern elPattern = Pattern.compile("\\$\\{[^ ]+\\}");
	private static final Pattern mPattern = Pattern.compile("method\\{[^ ]+\\}");
	private static final String sessionScope = "sessionScope";
	private static final String requestScope = "requestScope";

	/**
	 * 对引用值按照给定的规则进行处理,先处理methed 后处理translated<br>
	 * 1 按照EL表式，获取Field属性<br>
	 * 2 取一个method参数,通过反射调用CommonQueryMethod内的方法.<br>
	 * 3 取一个translated参数，进行原值到目标值的翻译服务<br>
	 * @param request 请求的request
	 * @param field field及参数信息
	 * @param value 例 ${sessionScope.xxx}
	 * @return 处理完毕的目标值
	 * @throws AppException
	 */
	public static String process(ServletRequest request, ICommonQueryField field, String value) throws AppException{
		String oprVal = processMT(request,field,processEL(request,value));
		return oprVal;
	}
	/**
	 * 对引用值按照给定的规则进行处理,先处理methed 后处理translated<br>
	 * 1 取一个method参数,通过反射调用CommonQueryMethod内的方法.<br>
	 * 2 取一个translated参数，进行原值到目标值的翻译服务<br>
	 * @param request 请求的request
	 * @param field field及参数信息
	 * @param value 例如 TRAN_DATE
	 * @return 处理完毕的目标值
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	public static String processMT(ServletRequest request, ICommonQueryBaseBean field, String value) throws AppException{
		String paramMethod = field.getAnyValue("method");
		String paramTranslated = field.getAnyValue("translated");
		String oprVal = null;
		try {
			// A missing, blank or "none" (any case) method passes the value through unchanged.
			// Otherwise the named public method taking (ICommonQueryBaseBean, String,
			// ServletRequest) is looked up and its result is cast to String.
			if(paramMethod == null || paramMethod.trim().length() == 0 || paramMethod.equalsIgnoreCase("none")){
				oprVal = value;
			}else{
				oprVal = (String)CommonQueryMethod.class.getMethod(paramMethod, ICommonQueryBaseBean.class, String.class, ServletRequest.class).invoke(CommonQueryMethod.class, field, value, request);
			}
			if(paramTranslated != null && paramTranslated.trim().length() != 0){
				String[] trans = paramTranslated.split("\\.");
				// Only a two-part setting such as "dict.field" triggers translation, as
				// getFieldDesc(dict, field, value); any other shape leaves the value untouched.
				// Any Exception along the way is wrapped as AppException CQ70.
				if(trans.length == 2 ){
					oprVal = SystemDictionaryUnit.getFieldDesc(trans[0], trans[1], oprVal);
				}
			}
		} catch (Exception e) {
			throw new AppException("SY", "CQ70", e);
		} 
		return oprVal;
	}
	/**
	 * 通过${}取值功能，按照JSP EL表式方式，取得相应的属性值<br>
	 * @param request 请求的request
	 * @param value 例 ${sessionScope.xxx}
	 * @return 提取的属性值
	 * @throws AppException
	 */
	public static String processEL(ServletRequest request, String value) throws AppException {
		try{
			if(!elPattern.matcher(value).matches())
				return value;
			String attrNm = value.substring(value.indexOf('{') + 1, value.lastIndexOf('}'));
			String[] attrArg = attrNm.split("\\.");
			if(attrArg.length < 2) return attrNm;
			// For "${sessionScope.user.addr.city}", attrNm is "sessionScope.user.addr.city" and
			// attrArg[1], "user", names the attribute. The property path after the next dot,
			// "addr.city", is then read from that attribute with a PropertyUtils nested lookup.
			String propNm = attrNm.substring(attrNm.indexOf('.') + 1);
			if(attrArg[0].equalsIgnoreCase(sessionScope)){
				if(request instanceof HttpServletRequest ){
					HttpServletRequest req = (HttpServletRequest)request;
					HttpSession session = req.getSession();
					Object obj = session.getAttribute(attrArg[1]);
					// An unset attribute, an unknown scope or a single-part name yields attrNm,
					// the text inside the braces, rather than the original ${...} string.
					if(obj == null){
						return attrNm;
					}else{
						if(attrArg.length < 3){
							return obj.toString();
						}else{
							return PropertyUtils.getProperty(obj, propNm.substring(propNm.indexOf('.') + 1)).toString();
						}
					}
				}else{
					return attrNm;
				}
			}else if(attrArg[0].equalsIgnoreCase(requestScope)){
				Object obj = request.getAttribute(attrArg[1]);
				if(obj == null){
					return attrNm;
				}else{
					if(attrArg.length < 3){
						return obj.toString();
					}else{
						return PropertyUtils.getProperty(obj, propNm.substring(propNm.indexOf('.') + 1)).toString();
					}
				}
			}else{
				return attrNm;
			}
		}catch(Exception e){
			// Failures such as an unknown property or a null property value fall back to the
			// original string instead of throwing.
			return value;
		}
	}
	/**
	 * 动态默认值处理功能，按照extOptionValue的规则，取得相应的默认值<br>
	 * @param request 请求的request
	 * @param field field及参数信息
	 * @param value 例 method{xxxx} or ${sessionScope.xxx}
	 * @return 提取的默认值
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	public static String processDF(ServletRequest request, ICommonQueryBaseBean field, String value)throws AppException {
		String oprVal = value;
		try{
			if(mPattern.matcher(value).matches()){
				// The invoked method receives the full "method{name}" text as its value argument,
				// not the extracted name; non-matching values go through processEL instead.
				String paramMethod = value.substring(value.indexOf('{') + 1, value.lastIndexOf('}'));
				if(paramMethod != null){
					oprVal = (String)CommonQueryMethod.class.getMethod(paramMethod, ICommonQueryBaseBean.class, String.class, ServletRequest.class).invoke(CommonQueryMethod.class, field, value, request);
				}
				return oprVal;
			}else{
				return processEL(request,value);
			}
		}catch(Exception e){
			throw new AppException("SY", "CQ70", e);
		}
	}
}
