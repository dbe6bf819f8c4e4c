/*
 * Static helpers shared across the program, holding no state besides a logger: string padding and
 * slicing by encoded byte length, '?' and '#' placeholder handling for SQL text, amount and number
 * formatting through DecimalFormat and BigDecimal, yyyyMMdd date arithmetic, and file work such as
 * reading lines, zipping a directory, deleting a tree and joining a header file onto a data file.
 * Most methods stand alone. getSqeNumber relies on isNumeric and NumberFormat, checkAmountFormat
 * on isValidAmt, StringCurrencyFormat on NumberFormatA, and the three-argument subCHAString on the
 * two-argument one. Failures surface as MelvavioException, or, in getNextDay, getPrevDay and
 * getUnixShortFilenm, as a printed stack trace and a null result.
 */
package com.melvavio.common;

import com.melvavio.exception.MelvavioException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

public class GlobalFunctions {
private static Logger	logger	= Logger.getLogger(GlobalFunctions.class);
	
	/**
	 * Rewrites every forward slash and backslash to the platform separator and copies other
	 * characters unchanged, so "a/b\c" becomes "a\b\c" on Windows and "a/b/c" elsewhere.
	 */
	public static String handleFileSeparator(String path) {
		StringBuffer ret = new StringBuffer();
		int path_len = path.length();
		for(int idx = 0; idx < path_len; idx++) {
			char ch = path.charAt(idx);
			if(ch == '/' || ch == '\\')
				ret.append(java.io.File.separator);
			else
				ret.append(ch);
		}
		return new String(ret);
	}
	
	/**
	 * 获取参数个数
	 * 
	 * @param sqlTemp
	 * @return
	 */
	public static int getQuoteNumbers(String sqlTemp) {
		int numbers = 0;
		int startIdx = 0;
		startIdx = sqlTemp.indexOf('?');
		// Counts '?' characters by cutting the text just after each hit, so "a=? and b=?" gives 2.
		// A '?' inside a quoted literal is counted as well.
		while (startIdx != -1) {
			numbers++;
			sqlTemp = sqlTemp.substring(startIdx + 1);
			startIdx = sqlTemp.indexOf('?');
		}
		return numbers;
	}
	
	
	/**
	 * 将以ISO8859-1编码的字符串转换成GB2312编码形式字符串
	 * 
	 * @param p_Str 给定的字符串
	 * @return 转换后的字符串
	 * @throws MelvavioException
	 */
	public static String getCHAString(String p_Str) throws MelvavioException {
		try {
			// Turns each char back into its single ISO-8859-1 byte, then decodes those bytes as
			// GB2312. This recovers GB2312 text that was read as ISO-8859-1. Any exception, a null
			// input included, becomes a MelvavioException.
			return (new String(p_Str.getBytes("ISO-8859-1"), "GB2312"));
		}
		catch (Exception e) {
			throw new MelvavioException("不能支持此编码.");
		}

	}
	
	/**
	 * 获取长度为字符长度为给定的l_Len的空字符串
	 */
	public static String space(int l_Len) {
		String l_Temp = "";
		// Builds the result by repeated concatenation. A zero or negative length yields an empty
		// string.
		for (int l_I = 0; l_I < l_Len; l_I++) {
			l_Temp += " ";
		}
		return l_Temp;
	}

	/**
	 * 通过Key取得它的第P_Index个部分
	 * 
	 * @param p_KeyStr
	 * @param p_Index
	 * @return
	 */
	public static String getKeyPartByIndex(String p_KeyStr, int p_Index) throws MelvavioException {
		// Tokens are separated by '.', and the index is 1-based. StringTokenizer skips empty
		// tokens, so "a..b" has two parts. For example, "a.b.c" with index 2 stops the loop at
		// "b".
		StringTokenizer l_ST = new StringTokenizer(p_KeyStr, ".");
		String l_Part = null;
		int l_CurrentIndex = 0;
		while (l_ST.hasMoreElements()) {
			l_Part = l_ST.nextToken();
			l_CurrentIndex++;
			if (l_CurrentIndex == p_Index) {
				break;
			}
		}
		// An index past the last token gives "", so "a.b" with index 5 returns "". An index of
		// zero or less never matches, so the loop runs out and the last token is returned.
		if (l_CurrentIndex < p_Index) {
			l_Part = "";
		}
		// Reached only when the key has no tokens and the index is zero or less; an empty key with
		// index 1 returns "" above.
		if (l_Part == null) {
			throw new MelvavioException("通用查询部分出现系统错误.");
		}
		return l_Part;
	}
	
	/**
	 * 以文件的路径取得文件名
	 * @param FileName
	 * @param OS
	 * @return 该字符串所代表文件名
	 */
	public static String getShortFilenm(String FileName, String OS) throws MelvavioException{
		String ret = null;
		
		/**暂时只支持DOS与WINDOWS*/
		if( OS.equalsIgnoreCase("DOS") || OS.equalsIgnoreCase("WIN") ){
		
			// Only DOS and WIN are handled; for any other OS the method returns null. The name
			// must contain a drive colon followed by a path, as in "C:\dir\f.txt".
			StringTokenizer st1 = new StringTokenizer(FileName, ":");
		
			String  path = null;
			
			int count = 0;
			
			path = st1.nextElement().toString();
		
			
			// The second nextElement call skips past the drive letter. Without a second
			// ':'-separated token it throws NoSuchElementException rather than MelvavioException.
			path = st1.nextElement().toString();
			
			StringTokenizer st2 = new StringTokenizer(path,"\\");
			
			count = st2.countTokens();	
			// Leaves ret at the last backslash-separated token, so "\dir\f.txt" gives "f.txt". A
			// path of only backslashes leaves ret null, and the exception below fires.
			for( int i= 1; i <= count; i++){
			 	ret = st2.nextElement().toString();
			}
			if(ret == null)
				throw new  MelvavioException("取文件名错误!");
			}
			return ret;
	}
	
	
	
	/**
	 * 根据参数填充输入字符串,使得其长度达到len,补充时的方向为direction,补充字符为fillChar
	 * @param input 给定的字符串
	 * @param fillChar 用来填充的字符
	 * @param len的长度限制
	 * @param direction 补充的方向,true表示字符串的末尾开始补，false表示字符串的头开始补
	 * @return 补充过后的字符串
	 */
	public static String fillString(String input, char fillChar, int len, boolean direction) {
		String strResult = input;
		// The padding count is measured in bytes of the default charset, not in chars, so a
		// multi-byte character takes up more of len. For example, "ab" with '0', len 5 and
		// direction false gives "000ab". An input already at len bytes or longer is returned
		// untruncated.
		int length = len - input.getBytes().length;
		for (int i = 0; i < length; i++) {
			if (direction)
				strResult = strResult + fillChar;
			else
				strResult = fillChar + strResult;
		}
		return strResult;
	}

	/**
	 * 取系统时间，返回不带年月日格式的字符串
	 * @return 给定格式的时间字符串
	 */
	public static String getCurrTime() {
		// Pattern kk is the hour in the range 1 to 24, so the midnight hour prints as 24.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddkkmmss");
		Date currentTime = new Date();
		String dateString = formatter.format(currentTime);
		// The full stamp has 14 characters; dropping the first 8 (yyyyMMdd) leaves hour, minute
		// and second as six digits.
		return dateString.substring(8);
	}
	
	
	/**
	 * 取系统时间，返回给定格式的时间字符串
	 * @return 给定格式的时间字符串
	 * 
	 */
	public static String getCurrTimeAll() {
			// Uses the same clock as getCurrTime but keeps the date, with dashes between the date,
			// hour, minute and second.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-kk-mm-ss");
			Date currentTime = new Date();
			return formatter.format(currentTime);
	}
	
	
	/**
	 * 取得文件的扩展名
	 * @param file 给定的文件
	 * @return 该文件的扩展名
	 */
	public static String getFileExt(File file){
		String name = null;
		// A file that does not exist yields null.
		if( file.exists() ){
			name = file.getName();
			// The extension includes the dot, so "a.tar.gz" gives ".gz". A name with no dot makes
			// lastIndexOf return -1, and substring(-1) throws StringIndexOutOfBoundsException.
			return name.substring(name.lastIndexOf("."));
		}
		return name;
	}

  /**
   * @param String prepare statement
   * @param ArrayList Collections 0if para veriable 
   * @return SQL  = prepare statement & Collections 0
   */
  public static String FillSql(String prep,ArrayList coll) throws MelvavioException
  {
        try {
            // Each list element replaces the next '#' in order. Surplus elements change nothing,
            // and surplus '#' marks stay. Because replaceFirst treats '$' and '\' in the
            // replacement specially, such values can throw, and the failure is wrapped below.
            for ( int i=0;i<coll.size();i++){ 
                prep = prep.replaceFirst("#",(String)coll.get(i));
                
            } 
            return prep ; 
        }catch (Exception e) {
            throw new MelvavioException("构造SQL语句失败");
        }
  }
	
	/**
	 * 以给定的路径创建该目录
	 * @param path 给定的路径
	 * @throws MelvavioException
	 */
	public static String createDirectory(String path) throws MelvavioException{
	    // The path with a trailing separator is returned both when the directory already exists
	    // and after mkdirs. Only a SecurityException is converted.
	    File dir = new File(path);
	    if ( dir.exists() )
	        return path + File.separator;

		try{
		    dir.mkdirs();
		}catch( SecurityException e ) {
		    throw new MelvavioException("创建路径出错");
		}

		return path + File.separator;
	}
	
	
	
	/**
	 * 取给定的长度个字符长的汉字
	 * @param str
	 * @param len
	 * @return
	 */
	public static String subCHAString(String str, int len) throws MelvavioException {
		String charTemp = null;
		String ret = "";
		int asciiNums = 0;
		int index = 0;
		// Appends one char at a time until the summed default-charset byte count reaches len, so
		// the result can overshoot. With two-byte Chinese characters, len 3 on "中文" returns both
		// characters. A len of zero or less returns "". Running out of input first throws.
		while (asciiNums < len) {
			if ((str.length() - index) <= 0)
				throw new MelvavioException("字符串长度溢出.");
			charTemp = str.substring(index, index + 1);
			asciiNums = asciiNums + charTemp.getBytes().length;
			index++;
			ret = ret + charTemp;
		}
		return ret;
	}
	/**
	 * 取给定的长度个字符长的汉字
	 * @param str
	 * @param len
	 * @return
	 */
	public static String subCHAString(String str, int startIdx, int len) throws MelvavioException {
		// startIdx counts chars, not bytes. The rethrow keeps only the message of the inner
		// exception.
		str = str.substring(startIdx);
		try {
			return subCHAString(str, len);
		}
		catch (MelvavioException e) {
			throw new MelvavioException(e.getMessage());
		}
	}
	
	/**
	 * 判断是否是数字
	 * @param number 给定的字符串
	 * @return true 表示是数字，false 表示非数字
	 */
	public static boolean isNumeric(String number) {
		// Trims the input and reads charAt(0), so an empty or blank string throws
		// StringIndexOutOfBoundsException instead of returning false.
		number = number.trim( );
		char ch;
		int base = 0 ;
		if ( number.charAt(base) == '-' ) base++ ;
		
		int count = 0;
		for( ; base<number.length(); base++ ) {
			ch = number.charAt(base);
			// One leading '-' and at most one '.' are allowed. "12.5" and "-3" pass, while
			// "1.2.3", "+1" and "1e5" fail. A lone "-" or "." passes because no character is
			// rejected.
			if ( ch == '.' ) {
				if ( ++count>1 )
					return false;
			}
			else if ((number.charAt(base) > '9') || (number.charAt(base) < '0')) {
				return(false);
			}
		}
		return(true);
	}
	
	/**
	 * 
	 * @param p_Value 待转换的值
	 * @param p_Scale 小数点后几位
	 * @return
	 */
	public static String ParseDecNumner(String p_Value,int p_Scale){
		String l_Ret = null;
		// Example: "12345" with scale 2 becomes 123.45, and "5" with scale 2 becomes "0.05". A
		// scale of zero or less returns the input as given, untrimmed.
		if(p_Scale>0){
			// exact decimal shift, truncated or padded with 0 to p_Scale places
			l_Ret = new BigDecimal(p_Value.trim()).movePointLeft(p_Scale).setScale(p_Scale, BigDecimal.ROUND_DOWN).toPlainString();
		}else{
			l_Ret = p_Value;
		}
		return l_Ret;
	}
	
	/**
	 * 计算给定值的下一个值
	 * 
	 * @param input
	 *            Sequence 当前的Sequence
	 * @return 当前input值的下一个值
	 */
	public static String getSqeNumber(String input) throws MelvavioException {
		// isNumeric admits a '.', but Long.parseLong below then throws NumberFormatException.
		// Padding spaces pass the check, yet they count in the width and make parseLong fail.
		if (!isNumeric(input)) {
			throw new MelvavioException("非数字");
		}

		String output = new String();

		logger.debug(String.valueOf(input.length()));

		// The pattern has one '0' per input char, which keeps leading zeros: "0099" becomes
		// "0100". DecimalFormat widens rather than truncates, so "99" gives "100".
		for (int i = 0; i < input.length(); i++) {
			output += "0";
		}
		return NumberFormat(Long.parseLong(input) + 1, output);
	}

	/**
	 * 将数字通过格式转换为字符串
	 * 
	 * @param number
	 *            需要转换的数字
	 * @param format
	 *            指定的格式
	 * @return 转换后的字符串
	 */
	public static String NumberFormat(long number, String format) {
		DecimalFormat df = null;
		df = new DecimalFormat(format);

		return df.format(number);
	}
	
	/**
	* 将金额number按照中国的货币形式进行转换并截取n位
	* 
	* @param number 转换的数字
	* @param n 截取的位数
	* @param scan 扫到的字符
	* @return 截块并进行格式化后的字符串
	*/
	public static String decimalFormat(double number, int n, int point, String scan) {
		// Builds the pattern from n copies of scan, then optionally a '.' and point more copies.
		// With n 3, point 2 and scan "0" the pattern is "000.00", and 5.5 formats as "005.50".
		// DecimalFormat rounds half-even by default instead of cutting digits.
		String format = "";
		for( int i=0; i<n; i++)
			format = format + scan;
		if( point > 0){
			format += ".";
			for( int i=0; i<point; i++){
				format += scan;
			}
		}
		DecimalFormat df = new DecimalFormat(format);

		return df.format(number);
	}
    /**
     * 格式化交易金额
     */
	public static String TxnAtFormat(double number,String format)
	{
		// Scales yuan to fen before formatting. For example, 12.34 with "000000000000" gives
		// "000000001234".
		return new DecimalFormat(format).format(number*100);
	}
    // For format Amount
    public static String NumberFormatA(double number, String format) 
    {
        DecimalFormat df = null;
        df = new DecimalFormat(format);
        
        return df.format(number);
    }
    
    // For format "Float" to "#############.##"
    public static String StringCurrencyFormat(String x) {
        String temp;
        double aNumberD;
        aNumberD = Double.parseDouble(x);
        // '#' digits drop trailing zeros and add no grouping, so "3.10" gives "3.1" and "1200"
        // gives "1200".
        temp = NumberFormatA(aNumberD, "#############.##");
        return(temp);

    }
	/**
	 * 根据给定的选项和值来创建一个新的下拉列表选项
	 * @param str_value 选项的值
	 * @param option 选项
	 * @return 下拉列表中的option
	 */
	public static String getOption(String str_value,String option){
		// Values are inserted as given. For example, ("01", "Cash") gives <option
		// value='01'>Cash</option>.
		return "<option value='"+str_value+"'>"+option+"</option>";
	}
	
	/**
	 * 判断交易金额是否有误
	 * @param txn_amount 交易金额
	 * @return 金额正确返回true，否则返回false
	 */
	public static boolean checkAmountFormat(String txn_amount){
		int comma_start = 0;
		double txnf_amount = 0;
		// isValidAmt rejects signs, spaces and exponents before parsing. parseDouble still rejects
		// "" and repeated dots such as "1.2.3".
		if(false == isValidAmt(txn_amount)) return false;
		try{
			txnf_amount = Double.parseDouble(txn_amount);
		}catch(NumberFormatException e){
			return false;
		}
		// The bound is ten integer digits with two decimals; "10000000000" fails.
		if(txnf_amount > 9999999999.99){
			return false;
		}
		if(-1 == (comma_start = txn_amount.indexOf('.'))){
			return true;
		}
		// At most two digits may follow the point. "12.345" fails, while "12." passes with zero
		// digits.
		if((txn_amount.substring(comma_start+1,txn_amount.length())).length()>2){
			return false;
		}
		return true;
		
	}
	
	/**
	 * 判断输入的金额字符串的合法性
	 * @param amountStr 交易金额字符串
	 * @return 金额字符串合法返回true，否则返回false
	 */
	public static boolean isValidAmt(String amountStr) {
		int len = 0;
		// Accepts only digits and dots, in any number and order, so "" and ".." return true. Range
		// and shape are checked by checkAmountFormat.
		len = amountStr.length();
		char ch;
		int i;
		for (i = 0; i < len; i++) {
			ch = amountStr.charAt(i);
			if ((ch != '.') && ((ch < '0') || (ch > '9'))) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 格式化交易金额格式的显示 (请提交交易的金额域进行格式化)
	 * @param currency 需要格式化的交易金额域
	 * @return 格式化后的交易金额
	 */
	public static String getCurrencyByYuan(String currency){
		int len = 0;
		String display_currency = null;
		double db_currency = 0;
		len = currency.length();		
		// The input is an amount in fen with at least two characters; shorter input makes
		// substring throw. "12300" takes the integer branch and gives "123".
		if(currency.substring(len-2).equals(new String("00"))){
			display_currency = String.valueOf(Long.parseLong(currency)/100);
		}else{			
			// For example, "12345" becomes 123.45 through double division, and String.valueOf
			// prints it as "123.45".
			db_currency = (Double.valueOf(currency).doubleValue())/100.0;
			display_currency = String.valueOf(db_currency);
		}
		return display_currency;			
	}	
	
	public static ArrayList readFile( String filename )throws MelvavioException {
		BufferedReader input;
		ArrayList lineList = new ArrayList();
		String Buffer="";
		int i = 1;
		
		try {
			input = new BufferedReader( new FileReader( filename ) );
			
			while( true ) {
				Buffer = input.readLine();
				if( Buffer == null ) break;
				
				// The list stores trimmed lines, while the console echo shows each raw line
				// numbered from 1.
				lineList.add(Buffer.trim());
				System.out.println( "" + i++ + ": " + Buffer );
			}
			input.close();
			
		}catch( java.io.FileNotFoundException fnfe ) {
			throw new MelvavioException( "Could not open "+filename );
			
		}catch( java.io.IOException ioe ) {
			throw new MelvavioException( "Could not read "+filename );
		}
		return lineList;
	}
	/**
	 * 压缩给定的目录的文件
	 * @param dirName 给定的目录
	 * @param zipName 给定的压缩包的名称
	 * @throws MelvavioException
	 */
	public static void zip(String dirName, String zipName)
	 throws MelvavioException {
		try {
			BufferedInputStream origin = null;
			File f = new File(zipName);
			// An existing archive is removed first, so the output holds only this run's entries.
			if (f.exists()) {
				f.delete();
			}
			FileOutputStream dest = new FileOutputStream(zipName);
			ZipOutputStream out =
				new ZipOutputStream(new BufferedOutputStream(dest));
			int BUFFER = 2048;
			byte data[] = new byte[BUFFER];
			// The directory is archived flat: entry names carry no path. A subdirectory cannot be
			// opened as a FileInputStream, and a dirName that is not a directory makes list()
			// return null; both end in the MelvavioException below.
			String files[] = new File(dirName).list();
			for (int i = 0; i < files.length; i++) {
				System.out.println("Adding: " + files[i]);
				FileInputStream fi = new FileInputStream(dirName + File.separator + files[i]);
				origin = new BufferedInputStream(fi, BUFFER);
				ZipEntry entry = new ZipEntry(files[i]);
				out.putNextEntry(entry);
				int count;
				// Copies the file in blocks of up to 2048 bytes. The count returned by read limits
				// each write, so the last partial block is written exactly.
				while ((count = origin.read(data, 0, BUFFER)) != -1) {
					out.write(data, 0, count);
				}
				origin.close();
			}

			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new MelvavioException("生成压缩包失败");
		}
	}

	/**
	 * 递归删除给定的目录和其下的文件
	 * @param dir 给定的目录
	 * @return 目录是否删除成功
	 */
	public static boolean deleteDirectory(File dir){
		File[] children = null;
		boolean flag = true;
		children = dir.listFiles();
		// dir must be an existing directory, because listFiles returns null otherwise.
		// Subdirectories are emptied depth-first before their own delete.
		for(int i=0; i< children.length; i++){
			if(children[i].isFile())
				children[i].delete();
			else
				deleteDirectory(children[i]);
		}
		// The result reports only whether dir itself was removed. That delete fails if any child
		// could not be deleted.
		flag = dir.delete();
		return flag;
	}
	
	/**
	 * 取得给定日期的下一天,格式为yyyyMMdd
	 * @return 给定日期的下一天的字符串,格式为yyyyMMdd
	 */
	public static String getNextDay(String curDate){
		String nextDay = null;
		try{
		SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMdd");
		Date date   =   formatter.parse(curDate);
		Calendar   calendar   =   Calendar.getInstance();
		calendar.setTime(date);
		// Calendar rolls over month and year ends, so the last day of a month gives the first of
		// the next. Unparseable input leaves nextDay null.
		calendar.add(Calendar.DATE,1);  
		
		nextDay = formatter.format(calendar.getTime());
		
		}catch(Exception e){
			e.printStackTrace();
		}
		return nextDay;
	}
	
	/**
	 * 取得给定日期的上一天,格式为yyyyMMdd
	 * @return 给定日期的上一天的字符串,格式为yyyyMMdd
	 */
	public static String getPrevDay(String curDate){
		String prDay = null;
		try{
			SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMdd");
			Date date   =   formatter.parse(curDate);
			Calendar   calendar   =   Calendar.getInstance();
			calendar.setTime(date);
			// Mirror of getNextDay: stepping back from the first of a month gives the last day of
			// the previous month, and bad input returns null.
			calendar.add(Calendar.DATE,-1);  
			
			prDay = formatter.format(calendar.getTime());
			
			}catch(Exception e){
				e.printStackTrace();
			}
			return prDay;
	}
	
	/**
	 * 比较两个日期大小,格式为yyyyMMdd
	 * @return t1 小于 t2 返回 true;
	 */
	public static boolean comparaDate(String t1,String t2){
	
		SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMdd");
		Date d1 = null;
		Date d2 = null;
		try {
			d1 = formatter.parse(t1);
			d2 = formatter.parse(t2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The comparison is strictly before, so equal dates return false. If either string fails
		// to parse, its Date stays null after the stack trace, and this line throws
		// NullPointerException.
		return d1.before(d2);
	}
	
	/**
	 * @param filename 为包括path的文件名
	 * @return 取文件名
	 */
	public static String getUnixShortFilenm(String FileName){
		String ret = null;
		int count = 0;
		try{
			// Keeps the last non-empty '/'-separated token, so "dir/sub/b.txt" gives "b.txt" and
			// "dir/sub/" gives "sub". An empty or all-slash name throws inside the try, and null
			// is returned.
			StringTokenizer st1 = new StringTokenizer(FileName, "/");
		
			count = st1.countTokens();	
			for( int i= 1; i <= count; i++){
			 	ret = st1.nextElement().toString();
			}
			if(ret == null)
				throw new   MelvavioException("取文件名错误!");
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 根据文件名建立空文件
	 * @param filename
	 * @throws MelvavioException
	 */
	public static void createEmptyFile(String filename) throws MelvavioException{
		try{
		// Opening a FileOutputStream creates the file, or cuts an existing one to zero length.
		FileOutputStream fos = new FileOutputStream(filename);
		fos.close();
		}catch(Exception e){
			e.printStackTrace();
			throw new MelvavioException("建立文件失败");
		}
	}

	/**
	 * 给定一个包含文件头的配置文件，将该头文件与执行的文件合将起来并存放在给定的位置
	 * @param sourcefile 原始的文件
	 * @param fileName 包含头的配置文件
	 * @param storeresult 存放结果的文件
	 * @throws MelvavioException
	 */
	public static void unitFile(String sourcefile, String fileName, String storeresult)
				throws MelvavioException{
		
		int BUFFER = 2048;
		int len = 0;
					
		ArrayList list = new ArrayList();
		int first_no = 0, last_no = 0;
		String value = null;
		boolean hasLineNo = false;
		int count = -1;
		BufferedOutputStream bufout = null;
		BufferedReader bufin = null;
		BufferedInputStream origin= null;
		byte data[] = new byte[BUFFER];
				
		try{
			bufout = new BufferedOutputStream(new FileOutputStream(storeresult), BUFFER);
			bufin = new BufferedReader(new FileReader(fileName));
			// count is the 0-based line index. first_no and last_no mark the first and last
			// non-empty lines, so leading and trailing blank lines are dropped and inner ones
			// kept. A line of only spaces counts as non-empty.
			while ((value = bufin.readLine()) != null) {
				count++;

				if (value.equals("") || value.length() == 0) {
					list.add(value);
					continue;
				}
				else {
					if (!hasLineNo) {
						first_no = count;
						last_no = count;
						hasLineNo = true;
					}
					else
						last_no = count;
				}
				list.add(value);
			}
			bufin.close();
			for( int i=first_no; i<last_no+1; i++){
				String dataStr = (String)list.get(i)+"\n";
				bufout.write(dataStr.getBytes());
			}
		
		// The source file follows the header as raw bytes, unchanged.
		FileInputStream fi = new FileInputStream(sourcefile);
		origin = new BufferedInputStream(fi, BUFFER);
		
		while( (len = origin.read(data, 0, BUFFER)) != -1 ){
			bufout.write(data,0,len); //写入当前数据
		}
		bufout.close();
		origin.close();
						
		}catch(Exception e){
			e.printStackTrace();
			throw new MelvavioException();
		}

	}
	/**
	 * 当文件的行数为size时，在该文件末尾加一行换行标志
	 * @param filename 文件的路径
	 * @param size 文件的行数长度
	 * @throws MelvavioException
	 */
	public static void fileLine(String filename,int size)throws MelvavioException{
		int recordCnt = 1;
		String result_content = null;
		
		try{
	
			BufferedReader bufin = new BufferedReader( new FileReader( filename ) );
			// After the loop, recordCnt is the line count plus one.
			while ((result_content = bufin.readLine()) != null ) {
				System.out.println(""+(recordCnt++)+":"+result_content);
				continue;
			}
			bufin.close();
			
			// Example: a 3-line file with size 3 ends with recordCnt 4, so one line separator is
			// appended. Any other size leaves the file untouched.
			if( recordCnt == (size+1)){
				BufferedWriter bufout = new BufferedWriter(new FileWriter(filename, true));
				
				bufout.newLine();
				bufout.close();
			
			}
			
		}catch(Exception e){
			e.printStackTrace();
			throw new MelvavioException();
		}
	}
	
	/**
	 * 取给定的值与key异或后的值，每个字符至少两位十六进制
	 * @param inputStr 输入字符串
	 * @param key 密钥，短于输入时循环使用
	 * @return 加密后的值 
	 * @throws MelvavioException
	 */
	public static String encrypt(String inputStr, String key) throws MelvavioException {
		String newResult="";   
		   for ( int i=0; i < inputStr.length(); i++) { 
		    char input1=inputStr.charAt(i);   
		      char input2=key.charAt(i % key.length());   
		      // Each char is XORed with the key char at the same position, the key repeating by
		      // modulo. 'A' (0x41) with 'B' (0x42) gives "03". %02X pads to two uppercase hex
		      // digits but widens for chars above 0xFF, so output length is not fixed per char.
		      newResult += String.format("%02X", input1 ^ input2);   
		   } 
		   return newResult; 
	}
	
	/**
	 * 生成给定长度的随机值
	 * @param len 指定的长度
	 * @return 给定长度的字符串
	 */
	public static String getRandomString(int len){
	    char[] characters = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'q', 'w', 'e', 'r', 't', 'y', 'u', 'i', 'o', 'p',
	                         'a', 's', 'd', 'f', 'g', 'h', 'j', 'k', 'l', 'z', 'x', 'c', 'v', 'b', 'n', 'm' };

	    Random ran = new Random();
	    StringBuffer buf = new StringBuffer();

	    for (int i = 0; i < len; i++) {
	      // Draws each char from 10 digits and 26 lowercase letters using java.util.Random. A len
	      // of zero or less returns "".
	      buf.append(characters[Math.abs(ran.nextInt()) % characters.length]);
	    }
	    return buf.toString();
	  }
		
}
