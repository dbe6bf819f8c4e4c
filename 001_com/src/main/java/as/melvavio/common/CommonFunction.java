package as.melvavio.common;

import com.melvavio.common.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the application's utilities.
 */
public class CommonFunction {

	/**
	 * @return the time now as "HH:mm:ss"
	 */
	public static String getLocalTime() {
		return DateUtil.getLocalTime();
	}

	/**
	 * Splits value by separator into trimmed strings.
	 */
	public static List GetListByFill(String value, String separator) {
		List list = new ArrayList();
		for (String s : value.split(java.util.regex.Pattern.quote(separator))) {
			list.add(s.trim());
		}
		return list;
	}
}
