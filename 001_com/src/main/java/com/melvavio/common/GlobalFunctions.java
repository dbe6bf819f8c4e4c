/*
 * Static helpers with no state shared between calls except a logger. They cover string padding,
 * slicing by byte length and path splitting, counting SQL '?' marks and substituting '#' markers,
 * and checking amounts and converting them between fen and yuan. They also do yyyyMMdd date
 * stepping and file tasks: reading lines, zipping a directory's files, deleting trees, and joining
 * a trimmed rule-file header with a data file. A few methods chain: getSqeNumber validates with
 * isNumeric and formats with NumberFormat, StringCurrencyFormat delegates to NumberFormatA,
 * checkAmountFormat runs isValidAmt first, and the three-argument subCHAString calls the
 * two-argument one. Failures surface as CommException in many methods, while the date and Unix
 * filename helpers return null instead.
 */
package com.melvavio.common;

import com.melvavio.exception.CommException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Description: 通用方法
 */
public class GlobalFunctions {
	/**
	 * Only getSqeNumber, which logs the input length at debug level, and fileLine, which logs one
	 * info line per file line, write to this logger.
	 */
	private static Logger logger = Logger.getLogger(GlobalFunctions.class);

	/**
	 * description: 将路径中的'/'和'\'统一替换为系统分隔符
	 */
	public static String handleFileSeparator(String filePath) {
		StringBuffer sb = new StringBuffer();
		int nLen = filePath.length();

		// Both '/' and '\' become File.separator, so on Unix "a\\b/c" yields "a/b/c" and on
		// Windows "a\\b\\c"; all other characters are copied unchanged.
		for (int i = 0; i < nLen; i++) {
			char ch = filePath.charAt(i);

			if (ch == '/' || ch == '\\') {
				sb.append(File.separator);
			} else {
				sb.append(ch);
			}
		}

		return sb.toString();
	}

	/**
	 * description: 统计SQL中'?'占位符的个数
	 */
	public static int getQuoteNumbers(String psql) {
		int nCount = 0;
		// Each pass cuts the string just after the '?' it found, so every question mark counts,
		// including any inside quoted literals; "a=? and b=?" gives 2, and text without '?' gives
		// 0.
		int nIndex = psql.indexOf('?');

		while (nIndex != -1) {
			nCount++;
			psql = psql.substring(nIndex + 1);
			nIndex = psql.indexOf('?');
		}

		return nCount;
	}

	// Changes an ISO-8859-1 encoded Java String to Unicode.
	public static String getCHAString(String string) throws CommException {
		String ret = string;
		try {
			// Reads the chars back as ISO-8859-1 bytes and decodes those bytes as GB2312; if
			// decoding fails the input is returned unchanged.
			ret = new String(string.getBytes("ISO-8859-1"), "GB2312");
		} catch (Exception ex) {
		}
		return ret;
	}

	/********************************************************************************************************
	 * 生成指定长度的空格串
	 ******************************************************************************************************/
	public static String space(int len) {
		String sp = "";
		// A len of zero or less returns "".
		for (int i = 0; i < len; i++) {
			sp += " ";
		}
		return sp;
	}

	/*------------------------------------------------------------------------------
	 * description: 按'.'分隔，取主键中指定位置的部分
	------------------------------------------------------------------------------*/
	public static String getKeyPartByIndex(String key, int index)
			throws CommException {
		StringTokenizer token = new StringTokenizer(key, ".");

		String returnString = null;
		int i = 0;

		// Positions are 1-based: for "a.b.c", index 2 stops on "b", and index 4 runs out with i =
		// 3 and yields "". An index of 0 or less never matches, so the last token is returned.
		while (token.hasMoreElements()) {
			returnString = token.nextToken();
			i++;

			if (i == index) {
				break;
			}
		}

		if (i < index) {
			returnString = "";
		}

		// Reached only when the key has no tokens (empty or only dots) and index is 0 or less,
		// because any positive index on such a key has already set the result to "".
		if (returnString == null) {
			throw new CommException("\u0368\ufffd\u00f2\ufffd\u046f\ufffd\ufffd\ufffd\u05b3\ufffd\ufffd\ufffd\u03f5\u0373\ufffd\ufffd\ufffd\ufffd.");
		}

		return returnString;
	}

	/*------------------------------------------------------------------------------
	 * description: 获得没有路径的Filename
	------------------------------------------------------------------------------*/
	public static String getShortFilenm(String LongFilenm, String OS)
			throws CommException {
		String shortnm = null;

		// Only "DOS" or "WIN", in any case, are handled; any other OS value returns null.
		if (OS.equalsIgnoreCase("DOS") || OS.equalsIgnoreCase("WIN")) {

			StringTokenizer fullnm1 = new StringTokenizer(LongFilenm, ":");
			String tmpnm = null;
			int cnt = 0;
			int tokens = 0;

			// The first call skips the drive part and the second keeps the text after the first
			// ':', so "C:\dir\a.txt" leaves "\dir\a.txt"; a name with nothing after a ':' makes
			// nextElement throw NoSuchElementException.
			tmpnm = fullnm1.nextElement().toString();
			tmpnm = fullnm1.nextElement().toString();

			StringTokenizer fullnm2 = new StringTokenizer(tmpnm, "\\");

			tokens = fullnm2.countTokens();

			// Only the last '\'-separated token survives the loop, giving "a.txt"; shortnm stays
			// null only when the remainder has no token, as with "C:\".
			for (cnt = 1; cnt <= tokens; cnt++) {
				shortnm = fullnm2.nextElement().toString();
			}

			if (shortnm == null) {
				throw new CommException("\u0221\ufffd\u013c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
			}
		}

		return shortnm;
	}

	/**
	 * 用特定的字符补齐所需长度
	 * 
	 * @param String
	 *            原串
	 * @param char
	 *            需要填充的字符
	 * @param int
	 *            补齐后的总长度
	 * @param boolean
	 *            true表示填充到后面 false表示填充到前面
	 */
	public static String fillString(String string, char filler, int totalLength,
			boolean atEnd) {
		// Length is counted in default-charset bytes, not chars, so a multibyte character counts
		// as more than one. A delta of zero or less returns the string unchanged. Example: "ab",
		// '0', 5, false gives "000ab".
		byte[] tempbyte = string.getBytes();

		int currentLength = tempbyte.length;
		int delta = totalLength - currentLength;

		for (int i = 0; i < delta; i++) {
			if (atEnd) {
				string += filler;
			} else {
				string = filler + string;
			}
		}
		return string;
	}

	/**
	 * description: 返回当前时间，格式kkmmss
	 */
	public static String getCurrTime() {
		// "kk" prints hours 1 to 24, so midnight shows as 24; dropping the eight yyyyMMdd chars of
		// "20011109094558" leaves "094558".
		SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddkkmmss");
		String currentDate = formater.format(new java.util.Date());
		String currTime = currentDate.substring(8);
		return currTime;
	}

	/**
	 * description: 返回当前日期时间
	 * 
	 * @return 则返回String， 例如：20011109-09-45-58
	 */
	public static String getCurrTimeAll() {
		// The hour field again runs 1 to 24, so the first hour after midnight prints as 24.
		SimpleDateFormat formater = new SimpleDateFormat("yyyyMMdd-kk-mm-ss");
		String currentDate = formater.format(new java.util.Date());
		return currentDate;
	}

	/**
	 * 得到文件扩展名文件不存在，返回空，存在，返回文件扩展名，例如，文件名为example.ext,则返回.ext
	 * 
	 * @param f
	 *            文件
	 * @return 返回文件扩展名
	 */
	public static String getFileExt(File f) {
		String fname = null;
		// A missing file returns null without looking at its name; an existing "example.ext"
		// returns ".ext", dot included.
		if (f.exists()) {
			fname = f.getName();
			return fname.substring(fname.lastIndexOf("."));
		}
		return null;
	}

	/**
	 * 填充sql中的要输入的字符串
	 * 
	 * @param sql 原SQL语句
	 * @param list 待填充的字符串
	 * @return 新的SQL语句
	 * @exception CommException 填充失败
	 */
	public static String FillSql(String sql, ArrayList list)
			throws CommException {
		try {
			for (int i = 0; i < list.size(); i++) {
				// Each item replaces the leftmost '#' still left, in list order, so "a=# and b=#"
				// with ["1","2"] becomes "a=1 and b=2", and extra items change nothing. Values go
				// through replaceFirst's replacement syntax, so '$' or '\' in them is interpreted.
				// Any error from this, or from a non-String item, becomes CommException.
				sql = sql.replaceFirst("#", (String) list.get(i));
			}
			return sql;
		} catch (Exception ex) {
			throw new CommException("\ufffd\ufffd\ufffd\ufffdSQL\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
		}
	}

	/**
	 * 创建目录
	 * 
	 * @param dirPath：路径
	 *            ，返回目录
	 */
	public static String createDirectory(String dirPath) throws CommException {
		File file = new File(dirPath);
		// Both branches return the path with a separator appended, e.g. "/tmp/out" gives
		// "/tmp/out/" on Unix.
		if (file.exists()) {
			return dirPath + File.separator;
		}
		try {
			file.mkdirs();
		} catch (SecurityException ex) {
			throw new CommException("\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
		return dirPath + File.separator;
	}

	/**
	 * 截取指定长度的汉字串
	 * 
	 * @param string
	 *            String包含汉字的串
	 * @param length
	 *            int 指定长度
	 * @return String 截取后的串
	 */
	public static String subCHAString(String string, int length)
			throws CommException {
		String tmpValue = null;
		String value = null;
		value = "";
		int tmpSize = 0;
		int Index = 0;
		// Characters are added one at a time until their default-charset byte total reaches
		// length, so the result can overshoot. If each Chinese character takes two bytes, length 3
		// on "中文字" returns "中文" (4 bytes). Running out of characters first throws CommException,
		// and length 0 or less returns "".
		while (tmpSize < length) {
			if ((string.length() - Index) <= 0) {
				throw new CommException("\ufffd\u05b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd.");
			}
			tmpValue = string.substring(Index, Index + 1);
			tmpSize += tmpValue.getBytes().length;
			Index++;
			value += tmpValue;
		}
		return value;
	}

	/**
	 * 从指定位置截取指定长度的汉字串
	 * 
	 * @param string
	 *            String包含汉字的串
	 * @param beginidx
	 *            int 开始位置
	 * @param length
	 *            int 指定长度
	 * @return String 截取后的串
	 */
	public static String subCHAString(String string, int beginidx, int length)
			throws CommException {
		String value = null;
		// beginidx counts chars, not bytes; the inner CommException is rethrown with only its
		// message kept.
		String tmpString = string.substring(beginidx);
		try {
			value = subCHAString(tmpString, length);
		} catch (CommException ex) {
			throw new CommException(ex.getMessage());
		}
		return value;
	}

	/**
	 * 判断是否为数值。可以为小数
	 * 
	 * @param 需要判断的数
	 * @return 如果是数值返回true 否则返回false
	 */
	public static boolean isNumeric(String Value) {
		String tmpValue = Value.trim();
		int i = 0;
		int PointCount = 0;
		char OneByte;

		// After trimming, one leading '-' is skipped and the rest must be digits with at most one
		// '.'. So "-1.5" passes, while "1.2.3" and "+1" fail. A lone "-" or "." also passes, and
		// an empty or blank value makes charAt(0) throw.
		OneByte = tmpValue.charAt(0);
		if (OneByte == '-') {
			i = 1;
		}

		for (; i < tmpValue.length(); i++) {
			OneByte = tmpValue.charAt(i);
			if (OneByte == '.') {
				if (++PointCount > 1) {
					return false;
				}
				continue;
			}

			if ((OneByte > '9') || (OneByte < '0')) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 转换成小数点后的位数
	 * 
	 * @param number
	 *            String 要转换的数
	 * @param decimal
	 *            int 小数点后具体要保留的位数
	 * @return String
	 */
	public static String ParseDecNumner(String Number, int decimal) {
		String value = null;
		int divid = 1;

		// The number is divided by 10^decimal as a float, then its fraction is padded with zeros
		// or cut, not rounded, to exactly decimal digits. So "12345",2 gives "123.45", and "100",2
		// gives 1.0, padded to "1.00". A decimal of 0 or less returns the input as is.
		if (decimal > 0) {
			for (int i = 0; i < decimal; i++) {
				divid *= 10;
			}

			value = String.valueOf(Float.parseFloat(Number) / (divid * 1.0));

			// pos ends as the count of digits after the point in the float's text.
			int pos = value.indexOf(".") + 1;

			pos = value.length() - pos;

			if (pos < decimal) {
				for (int i = pos; i < decimal; i++) {
					value += "0";
				}
			} else if (pos > decimal) {
				value = value.substring(0, value.length() - pos + decimal);
			}
		} else {
			value = Number;
		}

		return value;
	}

	/**
	 * 取得下一序列号
	 * @param add 当前序列号
	 * @return 下一序列号
	 */
	public static String getSqeNumber(String add) throws CommException {
		if (!isNumeric(add)) {
			throw new CommException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
		StringBuffer patten = new StringBuffer();
		logger.debug(String.valueOf(add.length()));
		// The pattern has one '0' per input char, so leading zeros are kept: "0099" gives "0100".
		// "99" grows to "100", because a pattern sets only a minimum width. Long.parseLong rejects
		// a '.', so a decimal input that passes isNumeric throws NumberFormatException here.
		for (int i = 0; i < add.length(); i++) {
			patten.append("0");
		}

		String temp = NumberFormat(Long.parseLong(add) + 1, patten.toString());
		return temp;
	}

	/**
	 * 将数字转换成相应格式的字符串
	 * 
	 * @param i
	 *            要转换的数字
	 * @param format
	 *            让数字按格式转
	 * @return 转换后的字符串
	 */
	public static String NumberFormat(long i, String format) {
		DecimalFormat formatter = new DecimalFormat(format);

		return formatter.format(i);
	}
    /**
     * Multiplies by 100 before formatting, so with the pattern "0" the value 1.5 becomes "150";
     * DecimalFormat rounds any remaining fraction half-even.
     */
    public static String TxnAtFormat(double i, String format)
    {
        DecimalFormat formatter = new DecimalFormat(format);
        //将数字原本有小数点的去掉
        return formatter.format(i*100);
    }
	/**
	 * 将数字转换成相应格式的字符串
	 * 
	 * @param i
	 *            要转换的数字
	 * @param format
	 *            让数字按格式转
	 * @return 转换后的字符串
	 */
	public static String NumberFormatA(double i, String format) {
		DecimalFormat formatter = new DecimalFormat(format);

		return formatter.format(i);
	}

	/**
	 * 将金额字符串格式化为最多两位小数
	 * 
	 * @param input
	 *            金额字符串
	 * @return 格式化后的字符串
	 */
	public static String StringCurrencyFormat(String input) {
		// The pattern keeps up to two fraction digits, drops trailing zeros and rounds half-even:
		// "12.50" gives "12.5" and "3.00" gives "3".
		return NumberFormatA(Double.parseDouble(input), "#############.##");
	}

	/**
	 * 得到current网页下拉框Option值
	 */
	public static String getOption(String value, String desc) {
		String option = null;
		option = "<option value='" + value + "'>" + desc + "</option>";
		return option;
	}

	/*
	 * 判断输入金额是否格式正确
	 */

	public static boolean checkAmountFormat(String amtStr) {
		int nPosition = 0;
		double temp = 0;

		// The checks run in this order: only digits and '.'; parseable as a double, so "1.2.3" and
		// "" fail here; at most 9999999999.99; and at most two digits after the '.'. So "12.345"
		// fails and "12.3" passes.
		if (!isValidAmt(amtStr))
			return false;

		try {
			temp = Double.parseDouble(amtStr);
		} catch (NumberFormatException e) {
			return false;
		}

		if (temp > 9999999999.99)
			return false;

		nPosition = amtStr.indexOf('.');
		if (nPosition < 0) {
			return true;
		}

		amtStr = amtStr.substring(nPosition + 1, amtStr.length());
		if (amtStr.length() > 2)
			return false;

		return true;
	}

	/*
	 * 判断串是否全部是由数字和小数点组成
	 */
	public static boolean isValidAmt(String str) {
		int i = 0;
		int j = str.length();
		char ch;
		// No sign or exponent is accepted, and an empty string passes because the loop never runs.
		for (i = 0; i < j; i++) {
			ch = str.charAt(i);
			if (ch != '.' && (ch < '0' || ch > '9')) {
				return false;
			}
		}
		return true;
	}

	/*
	 * 将金额从分为单位转换成以元为单位
	 */
	public static String getCurrencyByYuan(String txnAt) {
		int length = txnAt.length();
		String yuan = null;
		// The input is in fen and needs at least two chars. A "00" ending takes integer division,
		// so "1200" gives "12". Other endings use double division: "1250" gives "12.5" and "1205"
		// gives "12.05".
		if (txnAt.substring(length - 2).equals("00")) {
			long temp = Long.parseLong(txnAt) / 100L;
			yuan = String.valueOf(temp);
		} else {
			double temp = Double.parseDouble(txnAt) / 100.0;
			yuan = String.valueOf(temp);
		}
		return yuan;
	}

	/**
	 * 读取文件内容到ArrayList<BR>
	 * 
	 * @param file
	 *            String 文件路径
	 * @return ArrayList 装入内存的文本文件
	 */
	public static ArrayList readFile(String file) throws CommException {
		ArrayList fileList = new ArrayList();
		String _lineString = null;

		int i = 1;
		BufferedReader _in = null;
		try {
			// Lines are decoded as UTF-8 and each is trimmed, so leading and trailing spaces are
			// lost while blank lines stay as "".
			_in = new BufferedReader(new InputStreamReader(new FileInputStream(
					file), "UTF-8"));
			while ((_lineString = _in.readLine()) != null) {
				fileList.add(_lineString.trim());
			}
		} catch (FileNotFoundException _e) {
			throw new CommException("Could not open " + file);
		} catch (IOException _e) {
			throw new CommException("Could not read " + file);
		} finally {
			try {
				if (_in != null) {
					_in.close();
				}
			} catch (IOException _e) {
			}
		}
		return fileList;
	}

	/**
	 * 方法功能： 压缩到zipFile压缩文件中<br>
	 * 
	 * @param filePath
	 *            输入java.lang.String(要压缩的文件的路径)
	 * @param zipName
	 *            压缩文件名字
	 */
	public static void zip(String filePath, String zipName) throws CommException {
		int BUFFER = 2048;
		FileOutputStream dest = null;
		ZipOutputStream out = null;
		BufferedInputStream origin = null;
		try {
			File zipFile = new File(zipName);
			// Any existing archive is deleted first. Only the direct children of filePath are
			// stored, each under its bare name with no folder prefix. A subdirectory among them
			// cannot be opened as a stream and turns the whole call into CommException, and so
			// does a filePath that is not a directory, since list() then returns null.
			if (zipFile.exists()) {
				zipFile.delete();
			}

			dest = new FileOutputStream(zipName);
			out = new ZipOutputStream(new BufferedOutputStream(dest));

			byte data[] = new byte[BUFFER];
			File f = new File(filePath);
			String files[] = f.list();

			for (int i = 0; i < files.length; i++) {
				FileInputStream fi = new FileInputStream(filePath
						+ File.separator + files[i]);
				origin = new BufferedInputStream(fi, BUFFER);
				ZipEntry entry = new ZipEntry(files[i]);
				out.putNextEntry(entry);
				int count;
				while ((count = origin.read(data, 0, BUFFER)) != -1) {
					out.write(data, 0, count);
				}
				origin.close();
			}

		} catch (Exception e) {
			throw new CommException("\ufffd\ufffd\ufffd\u0479\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
		} finally {
			try {
				// out is closed before dest so the zip's central directory is written through
				// before the file stream closes.
				if (out != null) {
					out.close();
				}
				if (dest != null) {
					dest.close();
				}
				if (origin != null) {
					origin.close();
				}
			} catch (IOException _e) {
			}
		}
	}

	/*********************************************************************************************************************************
	 * 删除文件夹及文件夹下的文件
	 * 
	 * @param file
	 *            要删除的文件夹
	 ********************************************************************************************************************************/
	public static boolean deleteDirectory(File file) {
		boolean success = false;
		File[] fileList = file.listFiles();
		// file must be a directory, because listFiles returns null otherwise. Subfolders are
		// emptied recursively, and the result reports only whether file itself was deleted.
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isFile()) {
				fileList[i].delete();
			} else {
				deleteDirectory(fileList[i]);
			}
		}
		success = file.delete();
		file = null;
		return success;
	}

	/**
	 * 获得日期的后一天
	 * 
	 * @param currDay
	 *            当前日期
	 * @return 后一天的内容格式YYYYMMDD
	 */
	public static String getNextDay(String currDay) {
		String nextDay = null;
		try {
			SimpleDateFormat tstDate = new SimpleDateFormat("yyyyMMdd");
			// Calendar carries days over month and year ends, so "20011231" gives "20020101"; a
			// string that fails to parse yields null.
			java.util.Date tstdate1 = tstDate.parse(currDay);
			Calendar rightNow = Calendar.getInstance();
			rightNow.setTime(tstdate1);
			rightNow.add(Calendar.DATE, 1);
			nextDay = tstDate.format(rightNow.getTime());
		} catch (Exception ex) {
		}

		return nextDay;

	}

	/**
	 * 获得日期的前一天
	 * 
	 * @param currDay
	 *            当前日期
	 * @return 前一天的内容格式YYYYMMDD
	 */
	public static String getPrevDay(String currDay) {
		String prevDay = null;
		try {
			SimpleDateFormat tstDate = new SimpleDateFormat("yyyyMMdd");
			// Same steps as getNextDay but one day back, e.g. "20010301" gives "20010228".
			java.util.Date tstdate1 = tstDate.parse(currDay);
			Calendar rightNow = Calendar.getInstance();
			rightNow.setTime(tstdate1);
			rightNow.add(Calendar.DATE, -1);
			prevDay = tstDate.format(rightNow.getTime());
		} catch (Exception ex) {
		}
		return prevDay;
	}

	/**
	 * 比较两个时间大小，时间格式YYYYMMDD
	 * 
	 * @return 若date1小于date2则返回true，否则返回false
	 */
	public static boolean comparaDate(String date1, String date2) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		Date Date1 = null;
		Date Date2 = null;
		try {
			Date1 = dateFormat.parse(date1);
			Date2 = dateFormat.parse(date2);
		} catch (ParseException e) {
		}
		// Strictly earlier: equal dates give false.
		return Date1.before(Date2);
	}

	/**
	 * 获得UNIX下文件的短名称
	 * 
	 * @return 短名称
	 */

	public static String getUnixShortFilenm(String LongFilenm) {
		String shortnm = null;
		int cnt = 0;
		int tokens = 0;
		try {
			StringTokenizer fullnm = new StringTokenizer(LongFilenm, "/");

			// Keeps the last '/'-separated token, so "/usr/a.txt" gives "a.txt" and "dir/" gives
			// "dir"; an empty or all-slash name returns null.
			tokens = fullnm.countTokens();

			for (cnt = 1; cnt <= tokens; cnt++) {
				shortnm = fullnm.nextElement().toString();
			}

			if (shortnm == null) {
				throw new CommException("\u0221\ufffd\u013c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
			}
		} catch (Exception ex) {
		}

		return shortnm;

	}

	/********************************************************************************************************************************
	 * 生成空文件
	 * 
	 * @param savePath
	 *            文件名称（带全路径）
	 * @throws CommException
	 ********************************************************************************************************************************/
	public static void createEmptyFile(String savePath) throws CommException {
		FileOutputStream fileNm = null;
		// 生成文件
		try {
			// Opening a FileOutputStream creates the file or cuts an existing one to zero bytes,
			// and closing it at once leaves it empty.
			fileNm = new FileOutputStream(savePath);
		} catch (Exception ex) {
			throw new CommException("\ufffd\ufffdb\ufffd\u013c\ufffd\u02a7\ufffd\ufffd");
		} finally {
			try {
				if (fileNm != null) {
					fileNm.close();
				}
			} catch (IOException _e) {
			}
		}
	}

	/**************************************************************************
	 * 将规则文件中首个非空行至末个非空行之间的内容与指定文件合并写入目标文件<br>
	 * 
	 * @throws CommException
	 * @param fileName
	 *            String 待合并的文件
	 * @param hFileName
	 *            String 规则文件
	 * @param decFileName
	 *            String 目标文件
	 *************************************************************************/

	public static void unitFile(String fileName, String hFileName,
			String decFileName) throws CommException {
		// 缓存大小
		int BUFFER = 2048;
		// 存放分行的规则文件
		ArrayList FileLists = new ArrayList();
		// StartNb and EndNb end as the indexes of the first and last non-empty rule lines; a line
		// holding only spaces counts as non-empty.
		int EndNb = 0;
		int StartNb = 0;
		// 是否来到文件头部标志
		boolean flag = false;
		// 存放临时记录
		String tempLine = null;
		// 文件头部是否读取完标志
		boolean fileHeader = false;
		int i = -1;

		BufferedOutputStream bo = null;
		BufferedReader buffFile = null;
		BufferedInputStream bi = null;

		// The target is opened, and so truncated, before the rule file is read, so a missing rule
		// file still leaves an empty target.
		try {
			// 目标文件输出流
			bo = new BufferedOutputStream(new FileOutputStream(decFileName),
					BUFFER);

			// 规则文件输入流
			buffFile = new BufferedReader(new InputStreamReader(
					new FileInputStream(hFileName), "UTF-8"));

			// 读行
			while ((tempLine = buffFile.readLine()) != null) {
				i++;
				// Blank lines are stored too, so that list indexes match line numbers and inner
				// blank lines get copied; rule lines "", "H1", "", "H2", "" write "H1\n\nH2\n".
				if (tempLine.length() == 0) {
					flag = false;
					FileLists.add(tempLine);
					continue;
				}
				if (!fileHeader) {
					fileHeader = true;
					StartNb = i;
					EndNb = i;
				} else
					EndNb = i;
				FileLists.add(tempLine);
			}

			// 写入目标文件前的模板部分
			for (int j = StartNb; j < EndNb + 1; j++) {
				// Each kept line is written with "\n" in the default charset. An all-blank rule
				// file writes one "\n". An empty one fails get(0).
				String temp = (String) FileLists.get(j) + "\n";
				byte tempbyte[] = temp.getBytes();
				bo.write(tempbyte);
			}

			// 合并文件

			// 文件输入流
			bi = new BufferedInputStream(new FileInputStream(fileName), BUFFER);

			// 存储长度
			byte data[] = new byte[BUFFER];
			int count;
			// The data file is appended byte for byte after the rule text.
			while ((count = bi.read(data, 0, BUFFER)) != -1) {
				bo.write(data, 0, count);
			}
		} catch (Exception _e) {
			// Every failure, including a missing file, becomes CommException carrying only the
			// original message.
			throw new CommException(_e.getMessage());
		} finally {
			try {
				if (buffFile != null)
					buffFile.close();
				if (bo != null)
					bo.close();
				if (bi != null)
					bi.close();
			} catch (Exception _e) {
			}
		}
	}

	/**************************************************************************
	 * 逐行记录文件内容，若文件行数等于指定行数则以一个空行重写该文件<br>
	 * 
	 * @param fileName
	 *            String 文件路径
	 * @param line
	 *            int 指定的行数
	 * @throws CommException
	 *************************************************************************/
	public static void fileLine(String fileName, int line)
			throws CommException {
		BufferedReader in = null;
		BufferedWriter out = null;
		int i = 1;

		try {
			String lineString = null;

			in = new BufferedReader(new InputStreamReader(new FileInputStream(
					fileName), "UTF-8"));

			// Each line is logged with its 1-based number.
			while ((lineString = in.readLine()) != null) {
				logger.info("" + i++ + ":" + lineString);
			}
			if (i == line + 1) {

				out = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(fileName), "UTF-8"));

				// 写入空行
				out.newLine();
			}
		} catch (Exception e) {
			// Cause and message are dropped; callers see only a bare CommException.
			throw new CommException();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException _e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException _e) {
				}
			}
		}
	}

	/**************************************************************************
	 * 字符串异或加密<br>
	 * 
	 * @param first
	 * @param second
	 * @return String have encryptioned
	 * @throws CommException
	 *******************************************************************************/
	public static String encrypt(String first, String second)
			throws CommException {
		String encryp = "";

		int i = 0;

		// second is repeated when shorter than first. Each character gives at least two hex
		// digits, so 'A'^'C' gives "02".
		for (i = 0; i < first.length(); i++) {
			char firstchar = first.charAt(i);
			// An empty first gives ""; an empty second with a non-empty first makes i % 0 throw
			// ArithmeticException.
			char secondchar = second.charAt(i % second.length());
			// An XOR above 0xFF prints more than two hex digits, so the output length is not
			// always twice first's length.
			encryp += String.format("%02X", firstchar ^ secondchar);
		}

		return encryp;
	}

}
