/*
 * Breaks an order-by list into items at top-level commas, keeping "f(a,b) desc" or a quoted
 * "'x,y'" whole, and trims each item.
 */
package com.melvavio.sql.parser;

import com.melvavio.exception.AppException;

import java.util.Vector;

public class OrderParser 
{
	public static Vector parse(String sqlNode) throws AppException
	{
		try
		{
			boolean outQuotes, outBrace;
			int depth = 0;
			char c;
			Vector v = new Vector();
			String s = "";
			char ca[] = sqlNode.toCharArray();
			outBrace = outQuotes = true;
			for(int i = 0; i < ca.length; i++)
			{
				c = ca[i];
				switch(c)
				{
				case 44: // ','
					if(outBrace && outQuotes)
					{
						v.add(s.trim());
						s = "";
						break;
					}
					s = (new StringBuilder()).append(s).append(c).toString();
					break;

				case 39: // '\''
					outQuotes = !outQuotes;
					s = (new StringBuilder()).append(s).append(c).toString();
					break;

				case 40: // '('
					// depth counts open brackets, so in "f(g(a,b),c)" splitting resumes only at
					// the final ")", where depth returns to 0.
					depth++;
					outBrace = false;
					s = (new StringBuilder()).append(s).append(c).toString();
					break;

				case 41: // ')'
					if(depth > 0)
						depth--;
					outBrace = depth == 0;
					s = (new StringBuilder()).append(s).append(c).toString();
					break;

				default:
					s = (new StringBuilder()).append(s).append(c).toString();
					break;
				}
			}

			// The text after the last separator is added unconditionally, so input with no commas
			// returns a single item.
			v.add(s.trim());
			return v;
		}
		catch(Exception ex)
		{
			// Wrapped with code SQ06, which differs from the from (SQ05) and group (SQ07) parsers.
			throw new AppException("SY", "SQ06", ex);
		}
	}
}
