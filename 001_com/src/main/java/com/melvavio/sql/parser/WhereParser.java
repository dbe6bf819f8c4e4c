/*
 * Turns a WHERE clause into a flat token list. One case-insensitive regex finds each '(', ')',
 * single quote, whole-word and, or, not, and the phrases not between, not in, not like and not
 * null. Outside quotes, each such match flushes the trimmed text gathered so far as one token and
 * then becomes a token itself, so "a=1 and (b not in (1,2))" gives a=1, and, (, b not in, (, 1,2,
 * ), ). Quoted text and the not phrases stay in the gathered text; failures become AppException
 * SQ04.
 */
package com.melvavio.sql.parser;

import com.melvavio.exception.AppException;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *<p>SQL关键字WHERE解析器</p>
 */
public class WhereParser {

	private static final String[] reservedNotString = new String[]{"not between","not in","not like","not null"};
	
	/**
	 * The not phrases are listed before the bare whole-word not, so at the same position the
	 * longer phrase wins.
	 */
	private static final String patternString = 
		("(")+WhereParser.reservedNotString[0]+(")")+("|")+
		("(")+WhereParser.reservedNotString[1]+(")")+("|")+
		("(")+WhereParser.reservedNotString[2]+(")")+("|")+
		("(")+WhereParser.reservedNotString[3]+(")")+("|")+
		("(\\()")+("|")+("(\\))")+("|")+("(')")+("|")+("(\\bor\\b)")+("|")+("(\\band\\b)")+("|")+("(\\bnot\\b)");
	private static final String patternNotString = 
		("(")+WhereParser.reservedNotString[0]+(")")+("|")+
		("(")+WhereParser.reservedNotString[1]+(")")+("|")+
		("(")+WhereParser.reservedNotString[2]+(")")+("|")+
		("(")+WhereParser.reservedNotString[3]+(")");
				
	private static final Pattern tokenPattern = Pattern.compile(WhereParser.patternString,Pattern.CASE_INSENSITIVE);
	private static final Pattern reservedNotPattern = Pattern.compile(WhereParser.patternNotString,Pattern.CASE_INSENSITIVE);
	
    /**
     * <p>将传入的字符串解析分割为WHERE列的多个标识符</p>
     * @param ins String 符合语法的SQL WHERE段标识符
     * @exception AppException
     */
	public static Vector parse(String ins) throws AppException{
		try{
			Matcher m = tokenPattern.matcher(ins);
			boolean isInQuote = false;
			Vector tokens = new Vector();
			StringBuffer buf = new StringBuffer();
			int offset = 0;
			while(m.find()){
				// SQL语句还没有解析完;
				buf.append(ins.substring( offset, m.start()));
				if( isInQuote){
					if( m.group().equals("'")){
						isInQuote = false;
					}
					buf.append(m.group());
				}else if( m.group().equals("'")){
					isInQuote = true;
					buf.append(m.group());
				}else if( isReservedNot(m.group())){
					buf.append(m.group());
				}else{
					String s = buf.toString().trim();
					if( s.length()> 0){
						tokens.add(s);
					}
					buf.delete(0, buf.length());
					tokens.add(m.group());
				}
				offset = m.end();
			}
			String s = buf.toString().trim();
			if( s.length()>0){
				tokens.add(s);
			}
			// Text after the last match becomes its own token, apart from anything still gathered,
			// e.g. "'x' = c" gives 'x' and = c.
			if( offset< ins.length()){
				s = ins.substring(offset).trim();
				if( s.length()>0) {
					tokens.add(s);
				}
			}
			return tokens;
		}catch(Exception ex){
			throw new AppException("SY","SQ04",ex);
		}
	}
	
	private static boolean isReservedNot( final String reserved ){
		return reservedNotPattern.matcher(reserved).matches();
	}
}
