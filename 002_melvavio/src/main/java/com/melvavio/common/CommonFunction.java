package com.melvavio.common;

import com.melvavio.exception.MelvavioException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * URL and value helpers of the servlets and views.
 */
public class CommonFunction {

	/**
	 * Appends the parameters to url as a query string ("?" or "&" as url needs), each value
	 * URL-encoded in UTF-8 when encode is true.
	 */
	public static String mergeURL(String url, Map params, boolean encode) throws MelvavioException {
		StringBuffer sb = new StringBuffer(url);
		char sep = url.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				String value = entry.getValue() == null ? "" : entry.getValue().toString();
				sb.append(sep).append(entry.getKey()).append('=');
				sb.append(encode ? URLEncoder.encode(value, "UTF-8") : value);
				sep = '&';
			}
		} catch (UnsupportedEncodingException e) {
			throw new MelvavioException("merge url " + url + " failed", e);
		}
		return sb.toString();
	}

	/**
	 * @return def when value is null or blank, else value
	 */
	public static String getAnyValueDefault(String value, String def) {
		return DataFormat.stringNullEmpty(value) ? def : value;
	}

	/**
	 * @return bytes of a String, length of a byte[], 0 for null, else length of its text
	 */
	public static int getObjectLength(Object o) {
		if (o == null) {
			return 0;
		}
		if (o instanceof byte[]) {
			return ((byte[]) o).length;
		}
		if (o instanceof String) {
			return ((String) o).getBytes().length;
		}
		return o.toString().length();
	}
}
