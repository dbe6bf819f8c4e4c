package as.melvavio.common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helpers of the application's utilities.
 */
public class CommonFunction {

	/**
	 * @return the time now as "HH:mm:ss"
	 */
	public static String getLocalTime() {
		return new SimpleDateFormat("HH:mm:ss").format(new Date());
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
