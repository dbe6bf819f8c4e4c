/*
 * Splits a SQL statement into a map from lower-cased clause keyword to a StringBuffer of that
 * clause's body, e.g. "select a from t order by x" gives select "a ", from "t ", order by "x ".
 * Whitespace tokens are read in order; select, from and where open a new buffer, and order or
 * group followed by by opens an "order by" or "group by" one. Other tokens go, with a trailing
 * space, to the latest buffer; a token before any keyword finds none, and that failure surfaces as
 * AppException SQ03.
 */
package com.melvavio.sql.parser;

import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * <p>SQL语句解析器</p>
 */
public class SQLParser {
	
    private static final Pattern keywordPattern     = Pattern.compile("(?idmsux)select|from|where");  
    
    private static final Pattern orderGroupPattern  = Pattern.compile("(?idmsux)order|group");
    
    /**
     * <p>将传入的SQL语句解析分割为各个HashMap</p>
	 * @param input String sql语句
	 * @exception AppException
	 */
	public static HashMap parse(String input)throws AppException{
		
		try{
	        StringTokenizer st = new StringTokenizer(input);   
	        HashMap map = new HashMap();  
	        String param = null;
	        String preParam = null;
	        boolean flag = true;
	        boolean flag1 = true;
	        boolean orderGroup = false;
	        StringBuffer buffer = null;
	        while (st.hasMoreTokens()){     
	        	param=st.nextToken();       	
	            // Keywords inside parentheses, or inside a quoted literal spread over several
	            // tokens, are appended as text; a token such as 'abc' is whole and toggles
	            // nothing.
	            if (param.startsWith("(") && !param.endsWith(")"))    
	                flag = false;
	            else if (param.endsWith(")") && !param.startsWith("("))
	                flag = true;  
	        	else if ((param.startsWith("'")||param.endsWith("'")) && !(param.length() > 1 && param.startsWith("'") && param.endsWith("'"))){   	
	        		flag1 = !flag1;
	        	}
	            if(flag&&flag1){
	            	if (keywordPattern.matcher(param).matches()){     
	            		buffer = new StringBuffer();  
	            		map.put(param.toLowerCase(), buffer);   
	                      
	                }else if (orderGroupPattern.matcher(param).matches()){     
	        			orderGroup = true;   
	        			preParam=param;      	
	                }else if (orderGroup){
	                	if (param.equalsIgnoreCase("by")){
		                	orderGroup = false; 
		            		buffer = new StringBuffer();	  
		            		map.put(preParam.toLowerCase()+" "+param.toLowerCase(), buffer);                        	
		                }else{
		                 	buffer.append(preParam+" ");
		                   	buffer.append(param+" ");
		                } 	
	                }else{
	                	buffer.append(param+" "); 
	                }                	
	            }else{
	            	buffer.append(param+" ");   	
	            }
	        }
	        return map;
		}catch (Exception ex) {
		     throw new AppException("SY","SQ03",ex);
		}
	}
}
