/*
 * Cuts a string by GBK byte positions and drops any half of a two-byte character at either edge,
 * so the result decodes whole. substr checks and clamps the range, then dis adjusts the edges and
 * decodes the bytes.
 */
package as.melvavio.common;

import java.nio.charset.Charset;

public class SubStringCH {
	// the half-character rule counts two bytes a Chinese character, as GBK encodes them
	private static final Charset GBK = Charset.forName("GBK");

	public static String substr(String test, int begin, int end) {
		String Res = "";
		if (test == null){
			return Res;
		}
		byte[] mid = test.getBytes(GBK);
		int len = mid.length;
		// Returns empty when the range is reversed, ends at or before 0, or starts beyond the last
		// byte.
		if (begin > end || end <= 0 || begin >= len) {
			return Res;
		} else {
			if (test == null){
				return "";
			}else if (begin <= 0 && end > 0 && end < len) {
				Res = dis(test, 0, end);
				return Res;
			} else if (begin <= 0 && end >= len) {
				Res = test;
				return Res;
			}

			if (begin > 0 && begin < len && end <= len) {
				Res = dis(test, begin, end - begin);
			} else if (begin > 0 && begin < len && end > len) {
				Res = dis(test, begin, len - begin);
			} else {
				Res = null ;
			}
		}
		return Res;
	}

	/**
	 * 
	 * 自动去除半个汉字 当起始位置包含半个汉字时，去除半个汉字并向右扩位.当结束位置包含半个汉字时，去除半个汉字
	 * 
	 */
	private static String dis(String test, int begin, int count) {
		byte[] mid = test.getBytes(GBK);
		int flag = 0;
		// 处理开始位包含半个汉字的情况
		if (mid[begin] < 0) {
			for (int i = 0; i <= begin; i++) {
				if (mid[i] < 0) {
					flag++;
				}
			}
			if (flag % 2 != 0) {
				begin++;
			}
			flag = 0;
			begin--;
		}
		for (int i = 0; i < count; i++) {
			if (mid[begin + i] < 0) {
				flag++;
			}
		}
		// Example: take "a中b", where both bytes of 中 are negative, with begin 0 and count 2. The
		// range covers a and one half of 中, so flag is 1; because that is odd, count becomes 1 and
		// the result is "a".
		if (flag % 2 != 0) {
			count--;
		}
		byte[] d = new byte[count];
		System.arraycopy(mid, begin, d, 0, count);

		return new String(d, GBK);
	}
}
