/*
 * Turns a field's configured default or mock-test value string into its final text, using only
 * static methods and no shared state. process first resolves a whole-string ${scope.attr.path}
 * expression, then passes the result to processMT, which may replace it through the field's
 * "method" hook. processDF is a separate path: a whole-string method{name} calls that method on
 * CommonQueryMethod, and anything else goes through processEL.
 */
package com.melvavio.commquery.process;

import com.melvavio.commquery.common.CommonQueryMethod;
import com.melvavio.commquery.config.bean.base.ICommonQueryBaseBean;
import com.melvavio.commquery.config.bean.base.ICommonQueryField;
import com.melvavio.exception.AppException;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>Description: process the input field's default value and 
 * mockTest value</p>
 *
 */
public class FieldValueProcess {

    //EL regex
    private static final Pattern ELPattern = Pattern.compile("\\$\\{[^ ]+\\}");
    //method, a header
    private static final Pattern methodPattern = Pattern.compile("method\\{[^ ]+\\}");
    
    
    /**
     * Both scope names are matched ignoring case, so "SessionScope" also selects the session.
     */
    private static final String SESSION_SCOPE = "sessionScope";
    private static final String REQUEST_SCOPE = "requestScope";
    
    /**
     * Process the defaultvalue and mockTestValue
     * 
     * @param request
     * @param field
     * @param methodSource
     * @return
     * @throws AppException
     */
    public static String process(ServletRequest request,
            ICommonQueryField field, String methodSource) throws AppException {

        //First to process EL
        String refresult =	processEL(request,methodSource);

        //Second to process method
        refresult =  processMT(request,field,refresult);

        return refresult;
    }

    /**
     * Process Method
     * 
     * @param request
     * @param field
     * @param methodSource
     * @return
     * @throws AppException
     */
    public static String processMT(ServletRequest request, ICommonQueryBaseBean field,
			String methodSource) throws AppException {
    	
    	// Returned unchanged when the field has no "method" value, a blank one, or "none" in any
    	// case.
    	String refresult = methodSource;
    	
    	//get the method name from the bean
    	String method = field.getAnyValue("method");
    	
    	try{
	    	if(method != null && method.trim().length()!= 0 && !method.equalsIgnoreCase("none")){
	    		//first to try method 
	    		if(method.indexOf(".")!= -1){
	    			// Splitting drops trailing empty parts, so a value such as "util." yields one
	    			// element and fails with CQ70.
	    			String[] fstr = method.split("\\.");
	    			if(fstr.length < 2){
	    				throw new AppException("SY","CQ70");
	    			}    			
	    			// For "com.x.Util.fmt" the class is "com.x.Util" and the method is "fmt";
	    			// everything before the last dot must be a loadable class name.
	    			String methodName = fstr[fstr.length - 1];
	    			String classPath = method.substring(0, method.lastIndexOf("."));
	    			Class cls = Class.forName(classPath);
	    			// The target must be public and take exactly (ICommonQueryBaseBean, String,
	    			// ServletRequest) in that order.
	    			Method md = cls.getMethod(methodName,new Class[]{ICommonQueryBaseBean.class,String.class,ServletRequest.class});
	    		
	    	        // Because the Class object is passed as the receiver, only a static method
	    	        // works; its return value must be a String, or the cast fails and is wrapped
	    	        // as CQ70.
	    	        Object obj = md.invoke(cls,new Object[]{field,methodSource,request});
	    	        refresult = (String)obj;
	    			
	    		}else{
		    		Method md = CommonQueryMethod.class.getMethod(method,new Class[]{ICommonQueryBaseBean.class,String.class,ServletRequest.class});
		    		
		            Object obj = md.invoke(CommonQueryMethod.class,new Object[]{field,methodSource,request});
		            refresult = (String)obj;
	    		}	    		
	    	}
	    	
    	}catch (AppException e) {
			throw e;
		}catch (Exception e) {
			throw new AppException("SY","CQ70",e);
		}
		
		return refresult;
	}    

	/**
     * Process EL,change {} to request
     * 
     * @param request
     * @param methodSource
     * @return
     * @throws AppException
     */
	public static String processEL(ServletRequest request, String methodSource)
			throws AppException {
		String refresult = methodSource;
		try{
			Matcher mc = ELPattern.matcher(methodSource);
			// matches() needs the whole string to be one expression with no spaces, so
			// "${requestScope.user}" qualifies but "id ${requestScope.user}" is returned
			// untouched.
			if(mc.matches()){
				int start = methodSource.indexOf('{');
				int end = methodSource.lastIndexOf('}');
				refresult = methodSource.substring(start+1,end);
			}else{
				//it is not correct EL,return directly
				return methodSource;
			}
			
			//refresult properties
			String[] properties = refresult.split("\\.");
			// A single segment such as "${today}" yields "today", the inner text without braces.
			if(properties.length < 2){
				return refresult;
			}else{
				//start to copy
				int ifront = refresult.indexOf('.');
				// resObj is everything after the scope. For "sessionScope.user.dept.name" it is
				// "user.dept.name", and the part after its first dot, "dept.name", becomes a
				// nested PropertyUtils path on the "user" attribute.
				String resObj = refresult.substring(ifront + 1);
				String resName = properties[0];
				if(resName.equalsIgnoreCase(SESSION_SCOPE)){
					// Only an HTTP request exposes a session; otherwise, as when the attribute is
					// missing, the inner text is returned instead of a value.
					if(!(request instanceof HttpServletRequest)){
						return refresult;
					}
					HttpServletRequest httpreq = (HttpServletRequest)request;
					Object svObj = httpreq.getSession().getAttribute(properties[1]);
					if(svObj == null){
						return refresult;
					}else{
						if(properties.length >= 3){
							int objfr = resObj.indexOf('.');
							Object tObj = PropertyUtils.getProperty(svObj,resObj.substring(objfr + 1));
							// A null property value makes toString throw, which lands in the catch
							// below.
							refresult = tObj.toString();
						}else{
							refresult = svObj.toString();
						}
					}
				}else if(resName.equalsIgnoreCase(REQUEST_SCOPE)){
					Object svObj = request.getAttribute(properties[1]);
					if(svObj == null){
						return refresult;
					}else{
						if(properties.length >= 3){
							int objfr = resObj.indexOf('.');
							Object tObj = PropertyUtils.getProperty(svObj,resObj.substring(objfr + 1));
							refresult = tObj.toString();
						}else{
							refresult = svObj.toString();
						}
					}
					
				}else{
					//other scope
					return refresult;
				}
				
			}
			
		}catch(Exception e){
			e.printStackTrace();
			// Any failure, including a null source string, returns the original input with its ${}
			// intact instead of throwing.
			return methodSource;
		}
		
		return refresult;
	}
	

	/**
	 * process the defaultValue
	 * @param request
	 * @param field
	 * @param methodSource
	 * @return
	 * @throws AppException 
	 */
	public static String processDF(ServletRequest request, ICommonQueryBaseBean field,
			String methodSource) throws AppException  {
		String refresult = methodSource;
		
    		//first try to get jsp method
		 	try{
		        // For "method{today}" this calls CommonQueryMethod.today and passes the whole
		        // original string "method{today}" as the source argument, not just the name.
		        Matcher mc = methodPattern.matcher(methodSource);
		        if(mc.matches()){
		            int start = methodSource.indexOf('{');
		            int end = methodSource.lastIndexOf('}');
		            String refMethod = methodSource.substring(start+1,end);
		            if(refMethod != null){
		                Method md = CommonQueryMethod.class.getMethod(refMethod,new Class[]{ICommonQueryBaseBean.class,String.class,ServletRequest.class});

		                Object obj = md.invoke(CommonQueryMethod.class,new Object[]{field,methodSource,request});
		                refresult = (String)obj;
		            }
		        }else{
		            //then process EL
		        	refresult = processEL(request,methodSource);
		        }
		        
		     }catch(Exception e){
		    	 // Reflection failures here become CQ70, whereas errors inside processEL are
		    	 // already absorbed and return the input.
		    	 throw new AppException("SY","CQ70",e);
		    	 
		     }
		
		
		return refresult;
	}	
}
