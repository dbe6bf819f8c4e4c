/*
 * FreeMarker template method that returns the dictionary description for one field value, taking
 * table and field as one dotted argument or two, with the value always last.
 */
package com.melvavio.view.freemarker;

import com.melvavio.util.SystemDictionaryUnit;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public class SysDicValMethod implements TemplateMethodModel {

	@SuppressWarnings("rawtypes")
	public Object exec(List arguments) throws TemplateModelException {
	    
	    String tblNm = null; 
	    String fldNm = null;
	    String fldVal = null;
		if(arguments.size()==2){
		    String word = arguments.get(0).toString();
		    fldVal = arguments.get(1).toString();
		    int index = word.indexOf(".");
		    if(index == -1){
		        // Without a dot there is no table to look up, so the raw value is shown unchanged.
		        return fldVal;
		    }else{
		        tblNm = word.substring(0,index );
		        fldNm = word.substring(index+1);
		    }
		    
		}else if(arguments.size()==3){
		    tblNm = arguments.get(0).toString();
		    fldNm = arguments.get(1).toString();
		    fldVal = arguments.get(2).toString();
		}else{
		    throw new TemplateModelException("Wrong arguments");
		}
		return SystemDictionaryUnit.getFieldDesc(tblNm, fldNm,fldVal);
	}

}
