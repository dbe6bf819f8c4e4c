/*
 * Reads messages from the resources.Message bundle, using the zh_CN locale by default, and returns
 * the key itself when no bundle can be loaded.
 */
package com.melvavio.inter;

import com.melvavio.exception.AppException;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class I18MReadLogMsg  implements I18NReader {

	
	private static final Logger logger = Logger.getLogger(I18MReadLogMsg.class);
	
	

	public String getInfo(String key) throws AppException{
		
		// Each getResourceBundle() call runs its own getBundle lookup. A key that is absent from a
		// bundle that was found makes getString throw MissingResourceException, and nothing here
		// catches it.
		if(getResourceBundle() != null){
			
			return getResourceBundle().getString(key);
	        
		}else{
			
			logger.warn("not getResourceBundle() then return the org value ");
			
	        return key;  
		}
		
	}

	public ResourceBundle getResourceBundle() {
		
		return getResourceBundle(new Locale("zh", "CN"));	
	}

	public ResourceBundle getResourceBundle(Locale locale) {
		 try {    
			 	
			 	// Returns null instead of throwing, so getInfo can fall back to the raw key.
			 	return ResourceBundle.getBundle("resources.Message", locale);
				                
		 }  catch(MissingResourceException mre ) {    
			 	logger.warn("Can't find Message_zh_CN.properties for ResourceBundle" );
			 	return null;
			                
		 }
	}

	

	

}
