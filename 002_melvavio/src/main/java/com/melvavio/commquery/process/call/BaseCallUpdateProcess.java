/*
 * Creates an update handler from its class name and runs its process on the batch bean, turning
 * any failure other than AppException into AppException "SY"/"9999".
 */
package com.melvavio.commquery.process.call;

import com.melvavio.commquery.result.MultiUpdateResultBean;
import com.melvavio.commquery.result.UpdateReturnBean;
import com.melvavio.exception.AppException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BaseCallUpdateProcess {
	   public static UpdateReturnBean savaOrUpdate(String updateClassName,
		            MultiUpdateResultBean multiUpdateResultBean, HttpServletRequest httpReq,
		            HttpServletResponse httpRes) throws AppException {
		    	try
				{
					if(updateClassName==null||updateClassName.equals(""))
					{
						// A name made only of spaces passes this check, is trimmed to empty, and
						// then fails in Class.forName.
						throw new AppException("SY", "9999","updateClassName is null");
					}
					Class<?> updateClass=Class.forName(updateClassName.trim());
					// The class needs a no-arg constructor and must implement ICallUpdate; a fresh
					// instance per call keeps handler fields from leaking between requests.
					ICallUpdate iCallUpdate=(ICallUpdate)updateClass.newInstance();
					
					return iCallUpdate.process(multiUpdateResultBean, httpReq, httpRes);
				}
				catch(AppException e)
				{
					throw e;
				}
				catch(Exception e)
				{
					throw new AppException("SY", "9999", e);
				}
		   }
    
}
