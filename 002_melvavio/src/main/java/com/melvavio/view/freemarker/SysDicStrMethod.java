/*
 * FreeMarker template method that joins every description entry of a dictionary field into one
 * string. The table and field come from one dotted argument or two separate ones;
 * SystemDictionaryUnit supplies the entries, kept in the map's iteration order.
 */
package com.melvavio.view.freemarker;

import com.melvavio.common.Code;
import com.melvavio.util.SystemDictionaryUnit;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class SysDicStrMethod implements TemplateMethodModel {

	@SuppressWarnings({"rawtypes", "unchecked"})
	public Object exec(List arguments) throws TemplateModelException {
	    
	    String tblNm = null; 
	    String fldVal = null;
	    if(arguments.size()==1){
		    String word = arguments.get(0).toString();
		    // Only the first dot splits, so "a.b.c" gives table "a" and field "b.c".
		    int index = word.indexOf(".");
		    if(index == -1){
		        return "";
		    }else{
		        tblNm = word.substring(0,index );
		        fldVal = word.substring(index+1);
		    }
		    
		}else if(arguments.size()==2){
		    tblNm = arguments.get(0).toString();
		    fldVal = arguments.get(1).toString();
		}else{
		    throw new TemplateModelException("Wrong arguments");
		}
		LinkedHashMap<String,String> erefmap = SystemDictionaryUnit.getAllFieldDesc(tblNm, fldVal);
		if (erefmap == null){
		    // Printed only, never thrown, so the template gets an empty string.
		    new TemplateModelException("tblNm = " + tblNm + " : fldVal = "+fldVal + " not found").printStackTrace();
		    return "";
		}
		Iterator erefiter = erefmap.keySet().iterator();
		String erefval = "";
		String erefnm = "";
		// accumulates "name,encodedValue;" pairs
		String cd = "";
		try {
    		while(erefiter.hasNext()){
    		    erefnm = (String) erefiter.next();
    		    erefval = erefmap.get(erefnm);
    		    // Keys "1" and "2" yield "1,x;2,y;", with x and y the encoded descriptions.
    		    cd = cd+erefnm+","+Code.encode(erefval)+";";
    		}
    		return cd;
		} catch (Exception e) {
			throw new TemplateModelException(e.getMessage(),e);
		}
	}
}
