/*
 * Divides an ORDER BY list into trimmed items, breaking only at commas outside parentheses and
 * single quotes, so a direction word stays with its column; failures, null input included, are
 * rethrown as AppException SQ06.
 */
package com.melvavio.sql.parser;

import com.melvavio.exception.AppException;

import java.util.Vector;

/**
 *<p>SQL关键字ORDER段解析器</p>
 */
public class OrderParser {
	
    /**
     * <p>将传入的对象解析分割为ORDER列的多个标识符</p>
     * @param ins String 符合语法的SQL ORDER段标识符
     * @exception AppException
     */
	public static Vector parse(String ins) throws AppException{
		try{
			char[] _char = ins.toCharArray();
			Vector tokens = new Vector();
			boolean bFlag = true, qFlag = true;
			int depth = 0;
			String preParam = "";
			for(int i=0;i<_char.length;i++){
				char charParam = _char[i];
				switch(charParam){
					case '\'':
						qFlag = !qFlag;
						preParam += charParam;
						break;
					case '(':
						depth++;
						bFlag = false;
						preParam += charParam;
						break;
					case ')':
						depth--;
						// A surplus ')' makes depth negative and still re-enables splitting.
						bFlag = depth <= 0;
						preParam += charParam;
						break;
					case ',':
						if(bFlag&&qFlag){
							tokens.add(preParam.trim());
							preParam = "";
						}else{
							preParam += charParam;
						}
						break;
					default:
						preParam += charParam;
						break;
				}
			}
			// Added unconditionally: "a desc, b" ends with "b", and empty input gives one empty
			// item.
			tokens.add(preParam.trim());
			return tokens;
		}catch(Exception ex){
			throw new AppException("SY","SQ06",ex);
		}
	}
}
