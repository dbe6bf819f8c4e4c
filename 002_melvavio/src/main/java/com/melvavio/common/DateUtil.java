/*
 * Static helpers that convert dates between Date, Calendar and java.sql types and fixed-layout
 * strings (yyyyMMdd, yyyy-MM-dd, yyyyMMddHHmmss, HHmmss and others), do calendar arithmetic by
 * days, months and years, measure spans between dates, and render dates and YYMMDD terms as
 * Chinese or numeric text. Formatting methods build a new SimpleDateFormat on each call and use
 * the default time zone and locale. The static initializer parses two fixed dates through
 * numberToDate into public fields; defaultDate is the fallback of numberToDateOrEmpty and the date
 * that isEmpty treats as empty. Span methods first order their two arguments, then step whole
 * months with getEndDateByMonths and count the leftover days with getDaysBetween.
 */
package com.melvavio.common;

import com.melvavio.exception.AppException;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DateUtil {

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	private static final String DATE8_PATTERN = "yyyyMMdd";

	private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private static final String TIME6_PATTERN = "HHmmss";

	/**
	 * Serves both as the fallback result of stringToDay and as a DecimalFormat pattern that forces
	 * at least two digits.
	 */
	private static final String DEFAULT_DAY = "00";

	private static final String TIME14_PATTERN = "yyyy-mm-dd hh:mm:ss";

	private static final String TIME_PATTERN = "HH:mm:ss";

	/**
	 * Filled by the static initializer; stays null if that parse fails, so getDefaultDate and
	 * numberToDateOrEmpty would then return null.
	 */
	public static Date defaultDate = null;

	public static Date date19700101 = null;

	private static Log LOG = LogFactory.getLog(DateUtil.class);

	static {
		// numberToDate relies on DataFormat and getMonthDay, so both fields depend on those
		// working during class loading; a failure is only printed and does not stop the class from
		// loading.
		try {
			defaultDate = numberToDate("19000101");
			date19700101 = numberToDate("19700101");
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// 精确到分的时间格式
	private static SimpleDateFormat DATETIME_MINUTE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	/**
	 * Unlike dateToString, there is no null guard here.
	 */
	public static String formatDate(Date date) {
		return new SimpleDateFormat(DATE_PATTERN).format(date);
	}

	public static String formatTimestamp(Date date) {
		return new SimpleDateFormat(DATETIME_PATTERN).format(date);
	}

	public static boolean checkDt(String format, String sDt) {
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat(format);
			// Non-lenient parsing rejects out-of-range fields, so "20230230" with yyyyMMdd or
			// month 13 throws and gives false; any other exception, including a null pattern or
			// string, also gives false.
			dateFormat.setLenient(false);
			dateFormat.parse(sDt);
		} catch (Exception e) {
			System.out.println("error date");
			return false;
		}
		return true;
	}

	/**
	 * Each of these three getters reads the clock on its own, so values from separate calls can
	 * differ by a few milliseconds.
	 */
	public static java.sql.Date getCurrentDate() {
		long currentTime = System.currentTimeMillis();
		return new java.sql.Date(currentTime);
	}

	public static Time getCurrentTime() {
		long currentTime = System.currentTimeMillis();
		return new java.sql.Time(currentTime);
	}

	public static Timestamp getTimestamp() {
		long currentTime = System.currentTimeMillis();
		return new java.sql.Timestamp(currentTime);
	}

	public static String Time14ToString(Timestamp time) {
		if (time == null) {
			return null;
		} else {
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATETIME_PATTERN);
			return dateFormat.format(time);
		}
	}

	/**
	 * Output is HH:mm:ss with colons, for example "10:21:06"; null yields null.
	 */
	public static String Time6ToString(Timestamp time) {
		if (time == null) {
			return null;
		} else {
			SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_PATTERN);
			return dateFormat.format(time);
		}
	}

	/**
	 * Counts calendar days while ignoring time of day, and always returns a non-negative count
	 * because the later date is swapped to the end. Example: 2023-12-30 to 2024-01-02 gives
	 * day-of-year 2 - 364 = -362, then the loop adds 365 for 2023, giving 3.
	 */
	public static int getDaysBetween(Date dateStart, Date dateEnd) {
		Calendar calStart = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();

		calStart.setTime(dateStart);
		calEnd.setTime(dateEnd);

		if (dateStart.after(dateEnd)) {
			Calendar cal = calStart;
			calStart = calEnd;
			calEnd = cal;
		}

		int days = calEnd.get(Calendar.DAY_OF_YEAR)
				- calStart.get(Calendar.DAY_OF_YEAR);
		int y2 = calEnd.get(Calendar.YEAR);
		if (calStart.get(Calendar.YEAR) < y2) {
			// getActualMaximum is read before the year is advanced, so each pass adds the length
			// (365 or 366) of the year being left.
			do {
				days += calStart.getActualMaximum(Calendar.DAY_OF_YEAR);
				calStart.add(Calendar.YEAR, 1);
			} while (calStart.get(Calendar.YEAR) < y2);
		}

		return days;
	}

	/**
	 * Counts each whole month as 30 days and the remainder as real days. Example: 2024-01-15 to
	 * 2024-03-20 finds 2 months, the anniversary 03-15 is reached, so 2*30 + 5 = 65. For an end of
	 * 2024-03-10 the anniversary is not reached, so 1*30 + days(02-15, 03-10) = 30 + 24 = 54.
	 */
	public static int getDaysBetween30(Date dateStart, Date dateEnd) {
		Calendar calStart = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();

		calStart.setTime(dateStart);
		calEnd.setTime(dateEnd);

		if (dateStart.after(dateEnd)) {
			Calendar cal = calStart;
			calStart = calEnd;
			calEnd = cal;
			Date date = dateStart; dateStart = dateEnd; dateEnd = date;
		}

		int intermonths = calEnd.get(Calendar.MONTH) - calStart.get(Calendar.MONTH) + (calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR)) * 12;
		Date dateTmpEnd = getEndDateByMonths(dateStart,intermonths);
		// isSameDate also counts the anniversary as reached when month-end clamping moved it, such
		// as a start on the 31st landing on the last day of a shorter month.
		if (dateTmpEnd.compareTo(dateEnd) <= 0 || isSameDate(dateTmpEnd,dateEnd)) {
			intermonths++;
		}
			// After the increment, intermonths-1 is the original month count; without the
			// increment it is one fewer, which drops the month that is not yet complete.
			return (intermonths-1)*30 + getDaysBetween(getEndDateByMonths(dateStart,intermonths-1), dateEnd);
	}

	/**
	 * Subtracts the year fields only, with no ordering, so 2023-12-31 to 2024-01-01 gives 1 and
	 * reversed arguments give a negative value.
	 */
	public static int getYearsBetween(Date dateStart, Date dateEnd) {
		Calendar calStart = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();

		calStart.setTime(dateStart);
		calEnd.setTime(dateEnd);

		return calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR);
	}

	/**
	 * Starts from the month-field difference and adds one when the anniversary falls strictly
	 * before the end. Examples: 01-15 to 03-20 gives 3; 01-15 to 03-15 at the same time gives 2;
	 * 01-15 to 03-10 also gives 2, because that anniversary falls after the end.
	 */
	public static int getMonthsBetween(Date dateStart, Date dateEnd) {
		Calendar calStart = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();

		calStart.setTime(dateStart);
		calEnd.setTime(dateEnd);

		if (dateStart.after(dateEnd)) {
			Calendar cal = calStart;
			calStart = calEnd;
			calEnd = cal;
			Date date = dateStart; dateStart = dateEnd; dateEnd = date;
		}

		int intermonths = calEnd.get(Calendar.MONTH)
				- calStart.get(Calendar.MONTH)
				+ (calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR)) * 12;

		// compareTo includes time of day, so an anniversary at the same date but an earlier hour
		// than dateEnd also adds a month.
		if (getEndDateByMonths(dateStart, intermonths).compareTo(dateEnd) < 0) {
			intermonths ++;
		}

		return intermonths;
	}

	/**
	 * Uses only the month and year fields and ignores the day, so 01-31 to 02-01 gives 1; the
	 * result is never negative because of the swap.
	 */
	public static int getActualMonths(Date dateStart, Date dateEnd) {
		Calendar calStart = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();

		calStart.setTime(dateStart);
		calEnd.setTime(dateEnd);

		if (dateStart.after(dateEnd)) {
			Calendar cal = calStart;
			calStart = calEnd;
			calEnd = cal;
		}

		int intermonths = calEnd.get(Calendar.MONTH)
				- calStart.get(Calendar.MONTH)
				+ (calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR)) * 12;
		return intermonths;
	}

	/**
	 * Calendar.add on DAY_OF_YEAR rolls over year boundaries, and a negative count moves backward.
	 */
	public static Date getEndDateByDays(Date dateStart, int days) {
		Calendar calStart = Calendar.getInstance();

		calStart.setTime(dateStart);

		calStart.add(Calendar.DAY_OF_YEAR, days);

		return calStart.getTime();
	}

	/**
	 * Calendar.add clamps the day to the target month's length, so 2024-01-31 plus 1 month is
	 * 2024-02-29, and the time of day is kept.
	 */
	public static Date getEndDateByMonths(Date dateStart, int months) {
		Calendar calStart = Calendar.getInstance();

		calStart.setTime(dateStart);

		calStart.add(Calendar.MONTH, months);

		return calStart.getTime();
	}

	/**
	 * term must be at least six digits laid out YYMMDD; "010203" adds 14 months and then 3 days.
	 * Months are applied before days, so 2024-01-31 with "000101" gives 02-29 and then 03-01.
	 * Shorter strings throw StringIndexOutOfBoundsException and non-digits throw
	 * NumberFormatException.
	 */
	public static Date getEndDateByTerm(Date dateStart, String term) {
		int years = Integer.parseInt(term.substring(0, 2));
		int months = Integer.parseInt(term.substring(2, 4));
		int days = Integer.parseInt(term.substring(4, 6));

		return getEndDateByDays(getEndDateByMonths(dateStart, years * 12
				+ months), days);
	}
 
	/**
	 * Splits the span into years, months and days, working as the inverse of getEndDateByTerm.
	 * Example: 2024-01-15 to 2025-03-20 gives 14 months, the anniversary 2025-03-15 is before the
	 * end, so 1 year 2 months 5 days.
	 */
	public static String getTermBetween(Date dateStart, Date dateEnd){
		Calendar calStart = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();

        calStart.setTime(dateStart);
        calEnd.setTime(dateEnd);

        if (dateStart.after(dateEnd)) {
          Calendar cal = calStart;
          calStart = calEnd;
          calEnd = cal;
          Date date = dateStart; dateStart = dateEnd; dateEnd = date;
        }

		int intermonths = calEnd.get(Calendar.MONTH)
				- calStart.get(Calendar.MONTH)
				+ (calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR)) * 12;
		int interdays = 0;

		Date dateTmpEnd = getEndDateByMonths(dateStart,intermonths);

		if (dateTmpEnd.compareTo(dateEnd) < 0) {
			interdays = getDaysBetween(dateTmpEnd, dateEnd);
		} else if (dateTmpEnd.compareTo(dateEnd) > 0) {
			 // The month anniversary is past the end, so one month is dropped and the days are
			 // counted from the earlier anniversary: 2024-01-15 to 2025-03-10 gives 13 months and
			 // 23 days from 2025-02-15. An exact match leaves interdays at 0.
			 intermonths--;
			 interdays = getDaysBetween(getEndDateByMonths(dateStart,intermonths), dateEnd);
		}

		return DataFormat.termToString(intermonths / 12, intermonths % 12, interdays);
	}

	public static Date getEndDateByTerm(Date dateStart, int years, int months,
			int days) {

		return getEndDateByDays(getEndDateByMonths(dateStart, years * 12
				+ months), days);
	}

	public static Date getStartDateByDays(Date dateStart, int days) {
		Calendar calStart = Calendar.getInstance();

		calStart.setTime(dateStart);

		calStart.add(Calendar.DAY_OF_YEAR, 0 - days);

		return calStart.getTime();
	}

	public static Date getStartDateByMonths(Date dateStart, int months) {
		Calendar calStart = Calendar.getInstance();

		calStart.setTime(dateStart);

		calStart.add(Calendar.MONTH, 0 - months);

		return calStart.getTime();
	}

	/**
	 * Calendar.add clamps a leap day, so 2024-02-29 minus one year gives 2023-02-28.
	 */
	public static Date getStartDateByYears(Date dateEnd, int years) {
		Calendar calEnd = Calendar.getInstance();

		calEnd.setTime(dateEnd);

		calEnd.add(Calendar.YEAR, 0 - years);

		return calEnd.getTime();
	}

	/**
	 * Compares only the day of month, never the month or year. After ordering, it also returns
	 * true when the later date is the last day of its month and the earlier day number is larger,
	 * so 01-31 and 2024-02-29 match, because month addition clamps 31 down to 29.
	 */
	public static boolean isSameDate(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		cal1.setTime(date1);
		cal2.setTime(date2);
		if (date1.after(date2)) {
			Calendar cal = cal1;
			cal1 = cal2;
			cal2 = cal;
		}

		if (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
			return true;
		} else if (cal1.get(Calendar.DAY_OF_MONTH) > cal2
				.get(Calendar.DAY_OF_MONTH)
				&& cal2.get(Calendar.DAY_OF_MONTH) == cal2
						.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * day2 is parsed as a day number, and non-digit text throws NumberFormatException. It also
	 * matches when the date is the last day of its month and below that number: 2023-02-28 with
	 * "30" gives true.
	 */
	public static boolean isSameDate(Date date2, String day2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date2);
		int day = Integer.parseInt(day2);

		if (cal1.get(Calendar.DAY_OF_MONTH) == day) {
			return true;
		} else if (cal1.get(Calendar.DAY_OF_MONTH) < day
				&& cal1.get(Calendar.DAY_OF_MONTH) == cal1
						.getActualMaximum(Calendar.DAY_OF_MONTH)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Either null gives false; otherwise both the year and month fields must match.
	 */
	public static boolean isSameMonth(Date date1, Date date2){
		if (date1 == null || date2 == null){
			return false;
		}
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(date1);
		cal2.setTime(date2);

		if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
			cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Only the day field changes, so the time of day of the input is kept; the same holds for
	 * getLastDate.
	 */
	public static Date getFirstDate(Date date1) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return cal.getTime();
	}

	public static Date getLastDate(Date date1) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cal.getTime();
	}

	/**
	 * 获取默认时间
	 * @return Date
	 */
	public static Date getDefaultDate(){
		return defaultDate;
	}
	/**
	 * Going through Double.toString gives the shortest decimal form, so 0.1 becomes 0.1 rather
	 * than the long binary expansion that the BigDecimal(double) constructor produces.
	 */
	public static BigDecimal convertDouble2BigDecimal(double dblField) {
		return new BigDecimal(Double.toString(dblField));
	}
	/**
	 * 将yyyy-mm-dd hh:mi:ss的所有时间转换8位
	 * @param dateStr
	 */
	public static String iSODateTimeTo8Date( String dateStr){
		// Picks positions 0-4, 5-7 and 8-10, skipping the separators: "2011-07-25 10:21:06" gives
		// "20110725". Shorter input is returned as it is.
		if (DataFormat.trim(dateStr).length() >= 10 ){
			return dateStr.substring(0,4)+dateStr.substring(5,7)+dateStr.substring(8,10);
		}else{
			return dateStr;
		}
	}
	/**
	 * 将yyyy-MM-dd格式的日期字符串转换为yyyyMMdd格式，已是8位则原样返回
	 * @param dateStr
	 */
	public static String formatDate8(String dateStr){
		// The day part is everything from index 8 onward, and the result is trimmed. Input that is
		// not 8 long and shorter than 8 throws StringIndexOutOfBoundsException.
		if (dateStr.length() != 8){
			String year = dateStr.substring(0,4);
			String month = dateStr.substring(5,7);
			String day = dateStr.substring(8);
			StringBuffer str = new StringBuffer().append(year);
			return str.append(month).append(day).toString().trim();
		}
		return dateStr;
	}
	/**
	 * 获取当前日期，并转化成指定的格式
	 * @param format
	 */
	public static String getCurrentDate(String format){
		// The pattern comes from the caller, and an invalid pattern makes the SimpleDateFormat
		// constructor throw IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date());
	}

	/**
	 * 将20110725102106时间字符串转换为2011-07-25 10:21:06日期格式
	 * @param strTime
	 */
	public static String convertStringToTimeString(String strTime) {
		// The parser is lenient by default, so an out-of-range field such as month 13 rolls into
		// the next year instead of failing; a ParseException is printed and null is returned.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = null;
		try {
			date = sdf1.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		SimpleDateFormat sdf2 = new SimpleDateFormat(DATETIME_PATTERN);
		return sdf2.format(date);
	}
	/**
	 * 将201107251021060时间字符串转换为2011-07-25 10:21:06.0日期格式
	 * @param strTime
	 */
	public static String convertString2TimeString(String strTime) {
		// The trailing S field takes the remaining digits as milliseconds, and the output S prints
		// them without zero padding.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmssS");
		Date date = null;
		try {
			date = sdf1.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		return sdf2.format(date);
	}

	public static String getTXNDate() {
		return get8Date();
	}

	/**
	 * %tY, %tm and %td already zero-pad, so the widths 4 and 2 only set minimums; a date of March
	 * 5, 2024 gives "20240305".
	 */
	public static String get8Date() {
		Calendar calendar = Calendar.getInstance();
		return String.format("%1$4tY%1$2tm%1$td", calendar);
	}

	public static String get14Date() {
		Calendar calendar = Calendar.getInstance();
		// The upper-case %T conversions only change letter case, which does not affect digits, so
		// this yields yyyyMMddHHmmss.
		return String.format("%1$4tY%1$2tm%1$td%1$2TH%1$2TM%1$2TS", calendar);
	}

	public static String get8Date(Calendar calendar) {
		return String.format("%1$4tY%1$2tm%1$td", calendar);
	}
	public static String get14Date(Calendar calendar) {
		return String.format("%1$4tY%1$2tm%1$td%1$2TH%1$2TM%1$2TS", calendar);
	}
	/**
	 * 将8位日期或14位日期+时间字符串转换为日历.
	 *
	 * @param source
	 *            : 14位的日期+时间
	 * @return Calendar : 换成日历返回.
	 */
	public static Calendar getCalFromDate(String source) throws AppException {

		// getInstance starts from the current moment, so every field, including milliseconds
		// below, must be overwritten. Strings under 8 characters leave year, month and day at 0,
		// and a null source throws NullPointerException.
		Calendar calendar = Calendar.getInstance();
		int year = 0;
		int month = 0;
		int date = 0;
		int hourOfDay = 0;
		int minute = 0;
		int second = 0;

		try {
			if (source.length() >= 8) {
				year = Integer.valueOf(source.substring(0, 4));
				// Calendar months are zero-based, so "03" becomes 2.
				month = Integer.valueOf(source.substring(4, 6)) - 1;
				date = Integer.valueOf(source.substring(6, 8));
			}

			if (source.length() >= 14) {
				hourOfDay = Integer.valueOf(source.substring(8, 10));
				minute = Integer.valueOf(source.substring(10, 12));
				second = Integer.valueOf(source.substring(12, 14));
			}
		} catch (NumberFormatException ex) {
			// Only non-numeric digits reach here; the calendar stays lenient, so "20241301" rolls
			// over to January of the next year rather than failing.
			throw new AppException("", "DTFM02");
		}
		calendar.set(year, month, date, hourOfDay, minute, second);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}

	public static String get19Date(String source) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Calendar calendar = Calendar.getInstance();
		try {
			// On a parse failure the calendar keeps the current moment, so the result is the
			// present time formatted as yyyy-MM-dd HH:mm:ss.
			calendar.setTime(simpleDateFormat.parse(source));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return String.format("%1$4tY-%1$2tm-%1$td %1$2TH:%1$2TM:%1$2TS",calendar);
	}

	public static String getDay(Date date) {
		if (date == null) {
			return null;
		}

		// All three getters slice the yyyyMMdd form from dateToNumber, so each returns zero-padded
		// text such as "03" for the month.
		String strTime = dateToNumber(date);

		return strTime.substring(6, 8);
	}

	public static String getMonth(Date date) {
		if (date == null) {
			return null;
		}

		String strTime = dateToNumber(date);

		return strTime.substring(4, 6);
	}

	public static String getYear(Date date) {
		if (date == null) {
			return null;
		}

		String strTime = dateToNumber(date);

		return strTime.substring(0, 4);
	}

	/**
	 * 将Date转换为yyyy-MM-dd HH:mm:ss格式的字符串
	 *
	 *
	 * @param date
	 *            需要转换的Date
	 * @return 转换后的String
	 *
	 */
	public static String timeToString(Date date) {
		// Same output as Time14ToString; null yields null.
		if (date == null) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME_PATTERN);

		return simpleDateFormat.format(date);
	}

	/**
	 *
	 * 将Date转换为HHmmss格式的字符串
	 *
	 * @param date
	 * 			   需要转换的Date
	 *
	 * @return 转换后的String
	 *
	 */
	public static String onlyTimeToString(Date date){
		if (date == null) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME6_PATTERN);

		return simpleDateFormat.format(date);
	}

	/**
	 * 将Date转换为yyyymmddhhmmss格式的字符串
	 *
	 *
	 * @param date
	 *            需要转换的Date
	 * @return 转换后的String
	 *
	 */
	public static String timeToNumber(Date date) {
		if (date == null) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		return simpleDateFormat.format(date);
	}

	/**
	 * 将日期转换为yyyy-MM-dd-HH.mm.ss.SSSSSS格式的字符串
	 */
	public static String getTimeStampFormat(Date date) {
		if (date == null) {
			return null;
		}
		// SimpleDateFormat offers only milliseconds, so the literal '000' pads the fraction to six
		// digits: 12:30:45.123 becomes "...-12.30.45.123000".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS'000'");
		return simpleDateFormat.format(date);
	}

	/**
	 * 将格式为yyyy-mm-dd hh:mi:ss的字符串转换为date
	 *
	 * @param time
	 *            需要转换的字符串
	 * @return 转换后的Date
	 * @throws AppException
	 *             如果字符串转换失败则抛出异常
	 */
	public static Date stringToTime(String time) throws AppException {
		// The parse is lenient and reads only a leading match, so out-of-range fields roll over;
		// only a ParseException becomes AppException DTFM02.
		if (time == null)
			return null;

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME_PATTERN);

		try {
			return simpleDateFormat.parse(time);
		} catch (ParseException e) {
			throw new AppException("", "DTFM02");
		}
	}

	/**
	 * 将格式为yyyy-mm-dd的字符串转换为date
	 *
	 * @param time
	 *            需要转换的字符串
	 * @return 转换后的Date
	 * @throws AppException
	 *             如果字符串转换失败则抛出异常
	 */
	public static Date stringToDate(String time) throws AppException {
		if (time == null)
			return null;

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);

		try {
			return simpleDateFormat.parse(time);
		} catch (ParseException e) {
			throw new AppException("", "DTFM02");
		}
	}

	/**
	 * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
	 */
	public static boolean isLeapYear(int year) {
		if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
			return true;
		}
		else {
			return false;
		}
	}

	public static int getMonthDay(int year, int month) {
		final int[] Day = { 31,28,31,30,31,30,31,31,30,31,30,31 };
		final int FEBRUARY = 2;
		// month must be 1 to 12, or the array access throws ArrayIndexOutOfBoundsException;
		// February's table entry is replaced below.
		int monthDays = Day[month - 1];
		if (month == FEBRUARY) {
			monthDays = isLeapYear(year) ? 29 : 28;
		}
		return monthDays;
	}

	/**
	 * 将格式为yyyymmdd的字符串转换为date
	 *
	 * @param time
	 *            需要转换的字符串
	 * @return 转换后的Date
	 * @throws AppException
	 *             如果字符串转换失败则抛出异常
	 */

	public static Date numberToDate(String time) throws AppException{
		// Blank input, as judged by DataFormat, gives null before any parsing.
		if(DataFormat.isEmpty( DataFormat.trim( time ) )) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE8_PATTERN);

		try {
			// A non-digit raises NumberFormatException and a string shorter than 8 raises
			// StringIndexOutOfBoundsException; neither is a ParseException, so they escape without
			// becoming AppException.
			int year = Integer.parseInt(time.substring(0, 4));
			int month = Integer.parseInt(time.substring(4, 6));
			int day = Integer.parseInt(time.substring(6, 8));

			if(month < 1 || month > 12){
				throw new ParseException("ERROR", 1);
			}

			// Checked explicitly because the default lenient parser would turn "20230230" into
			// March 2; getMonthDay brings leap years into the check.
			if(day < 1 || day > getMonthDay(year , month)){
				throw new ParseException("ERROR", 1);
			}

			return simpleDateFormat.parse(time);
		} catch (ParseException e) {
			throw new AppException("", "DTFM02");
		}
	}

	/**
	 * 将格式为yyyymmdd的字符串转换为date，如果转换失败则返回默认时间，如果字符串为空则也返回默认时间
	 *
	 * @param time
	 */
	public static Date numberToDateOrEmpty(String time){
			// Any exception or blank input falls back to defaultDate, so callers always get a
			// non-null date while the initializer has succeeded.
			Date date = null;
			try {
				date = numberToDate(time);
			} catch (Exception e) {
			}
			if(null == date){
				date = getDefaultDate();
			}
			return date;
	}

	public static String stringToDay(String day) {
		if(day == null) {
			return DEFAULT_DAY;
		}

		DecimalFormat df = new DecimalFormat(DEFAULT_DAY);
		// "5" becomes "05"; null gives "00", and non-numeric text throws NumberFormatException.
		return df.format(Integer.parseInt(day));
	}

	/**
	 * 把Date型数据转换为String类型（yyyy-MM-dd），
	 *
	 * @param day
	 */
	public static String dateToString(Date day) {
		if (day == null) {
			return null;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
		return simpleDateFormat.format(day);
	}

	/**
	 * 把Date型数据转换为String类型（yyyyMMdd），如果转换异常则返回为空字符串
	 *
	 * @param day
	 */
	public static String dateToNumberOrEmpty(Date day){
		// Null input gives null from dateToNumber, which becomes "" here.
		String date = null;
		try{
			date = dateToNumber(day);
		}catch(Exception e){
		}
		if(null == date){
			date = "";
		}
		return date;
	}

	/**
	 * 把Date型数据转换为String类型（yyyyMMdd），
	 *
	 * @param day
	 */
	public static String dateToNumber(Date day) {
		if (day == null) {
			return null;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE8_PATTERN);
		return simpleDateFormat.format(day);
	}
	/**
	 * 判断日期是否为空.
	 *
	 * @param day
	 */
	public static boolean isEmpty(Date day){
		// Any moment on 1900-01-01, whatever its time, counts as empty, matching the defaultDate
		// fallback used by numberToDateOrEmpty.
		if(day == null || dateToString(day).equals("1900-01-01")){
			return true;
		}
		return false;
	}

	public static String timeToStringEx1(Date date) {
		String sTime;

		if (date == null) {
			sTime = "";
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME_PATTERN);
			sTime = simpleDateFormat.format(date);
		}

		return sTime;
	}

	/**
	 * 将YYYYMMDD，年月日用增体中文来表示
	 * @param date8
	 */
	public synchronized static String date8ToChinese(String date8) {
		// Example: "20240315" gives "贰零贰肆,零叁,壹拾伍".
		StringBuffer sb = new StringBuffer();
		sb.append(getSplitDateStr(date8, 0)).append(",")
				.append(getSplitDateStr(date8, 1)).append(",")
				.append(getSplitDateStr(date8, 2));
		return sb.toString();
	}

	/**
	 * 将YYYYMMDD，年月日用增体中文来表示带有年月日
	 * @param date8
	 */
	public synchronized static String date8ToChinese2(String date8) {
		StringBuffer sb = new StringBuffer();
		sb.append(getSplitDateStr(date8, 0)).append("年")
				.append(getSplitDateStr(date8, 1)).append("月")
				.append(getSplitDateStr(date8, 2)).append("日");
		return sb.toString();
	}

	/**
	 * 取得分割部分的日期，并把月和日中的数字转化为增体中文root 0为年部分 1为月部分 2为日部分
	 * yyyy|mm|dd
	 * @param date8
	 * @param root
	 */
	public static String getSplitDateStr(String date8, int root) {
		// A root outside 0 to 2 falls back to the year. The year maps digit by digit ("2024" gives
		// 贰零贰肆). Months and days above 9 become tens digit + 拾 + units digit, with the loop ended
		// by setting j. Zeros are then stripped, and 零 is prefixed for values under 10 or
		// multiples of 10: "03" gives 零叁, "15" gives 壹拾伍, "20" gives 零贰拾.
		String[] s = new String[] { date8.substring(0, 4),
				date8.substring(4, 6), date8.substring(6, 8) };
		if (root >= s.length) {
			root = 0;
		}
		String r = "";
		for (int j = 0; j < s[root].length(); j++) {
			switch (root) {
			case 1:
			case 2:
				if (Integer.valueOf(s[root]) > 9) {
					r = r + toChineseDigit(s[root].substring(0, 1)) + "拾"
							+ toChineseDigit(s[root].substring(1, 2));
					j = s[root].length();
				} else {
					r = r + toChineseDigit(s[root].substring(j, j + 1));
				}
				break;
			default:
				r = r + toChineseDigit(s[root].substring(j, j + 1));
				break;
			}
		}
		if (root == 1 || root == 2) {
			r = r.toString().replaceAll("零", "");
		}
		if (root == 1 || root == 2) {
			if (Integer.valueOf(s[root]) < 10
					|| Integer.valueOf(s[root]) % 10 == 0) {
				r = "零" + r;
			}
		}
		return r;
	}

	// 转化增体中文
	private static String toChineseDigit(String s) {
		// s must be one digit character; anything else throws NumberFormatException or
		// ArrayIndexOutOfBoundsException.
		return CHINESE_DIGITS[Integer.valueOf(s)];
	}

	private static final String[] CHINESE_DIGITS = { "零", "壹", "贰", "叁", "肆",
			"伍", "陆", "柒", "捌", "玖" };

	/**
	 * term is YYMMDD, and zero parts are omitted: "010203" gives "1年2月3日", "000500" gives "5月",
	 * and "000000" gives an empty string.
	 */
	public static String termToDesc(String term) {
		int years = Integer.parseInt(term.substring(0, 2));
		int months = Integer.parseInt(term.substring(2, 4));
		int days = Integer.parseInt(term.substring(4, 6));
		StringBuffer sbf = new StringBuffer();
		if(years > 0){
			sbf.append(years).append("年");
		}
		if(months > 0){
			sbf.append(months).append("月");
		}
		if(days > 0){
			sbf.append(days).append("日");
		}
		return sbf.toString();
	}
	
	/**
	 * 将MMDD格式的期限转换为描述，如3月5日
	 * @param term
	 */
	public static String termToDesc1(String term){
		// "0000" yields an empty string, and fewer than four characters throws
		// StringIndexOutOfBoundsException.
		int months = Integer.parseInt(term.substring(0, 2));
		int days = Integer.parseInt(term.substring(2, 4));
		StringBuffer sbf = new StringBuffer();
		if(months > 0){
			sbf.append(months).append("月");
		}
		if(days > 0){
			sbf.append(days).append("日");
		}
		return sbf.toString();
	}
	
	/**
	 * Only the length is checked, not the digits: "20240315" gives "2024-03-15", and null or any
	 * other length is returned unchanged.
	 */
	public static String converDate8TO101(String date8) {
		if (date8 == null || date8.length() != 8)
			return date8;
		String year = date8.substring(0, 4);
		String month = date8.substring(4, 6);
		String day = date8.substring(6);
		return year+"-"+month+"-"+day;
	}
	
	/**
	 * 按指定格式获取当前日期.
	 */
	public static String getCurrDate(String format) {
		SimpleDateFormat simpleDateFormat = null;
		simpleDateFormat = new SimpleDateFormat(format);
		return simpleDateFormat.format(new Date());
	}
	/**
	 * 
	 * 获取当前日期，年月日.
	 */
	public static String getCurrDate() {
		SimpleDateFormat simpleDateFormat = null;
		simpleDateFormat = new SimpleDateFormat(DATE8_PATTERN);
		return simpleDateFormat.format(new Date());
	}
	
	/**
	 * 获取当前时间，时分秒.
	 */
	public static String getCurrTime() {
		SimpleDateFormat simpleDateFormat = null;
		simpleDateFormat = new SimpleDateFormat(TIME6_PATTERN);
		return simpleDateFormat.format(new Date());
	}
	
	/**
	 * 比较两个日期的大小，yyyyMMdd
	 * 
	 * @param sFirstDate
	 * @param sSecondDate
	 * @return true sFirstDate小于sSecondDate, false 其他情况或解析失败
	 */
	public static boolean comparaDate(String sFirstDate, String sSecondDate) {
		// The comparison is strict, so equal dates give false; lenient parsing lets out-of-range
		// fields roll over before comparing.
		SimpleDateFormat df = null;
		df = new SimpleDateFormat(DATE8_PATTERN);
		try {
			return df.parse(sFirstDate).before(df.parse(sSecondDate));
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * 返回两个时间相差的毫秒数（ender - beginer）
	 * 
	 * @param beginer
	 * @param ender
	 */
	public static long comparaTime(Date beginer, Date ender) {
		// Negative when ender is earlier; a null argument throws NullPointerException.
		return ender.getTime() - beginer.getTime();
	}
	
	public static String getLocalFullTime(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(DATETIME_PATTERN).format(ca.getTime());
	}
	
	public static String formate(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(DATETIME_PATTERN).format(ca.getTime());
	}
	
	public static String getLocalDate(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(DATE8_PATTERN).format(ca.getTime());
	}
	
	public static String getLocalTime(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(TIME_PATTERN).format(ca.getTime());
	}
	
	public static String getLocalTime10(){
		Calendar ca=Calendar.getInstance();
		// Separates milliseconds with a comma, for example "10:21:06,045".
		return new SimpleDateFormat("HH:mm:ss,SSS").format(ca.getTime());
	}
	
	public static void main(String args[]){
		System.out.println(getLocalTime10());
	}
	
	
	public static String getLocalTime6(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(TIME6_PATTERN).format(ca.getTime());
	}
	
	public static String getLocalTime4(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat("HHmm").format(ca.getTime());
	}
	
	public static String getLocalTime8(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat(TIME_PATTERN).format(ca.getTime());
	}
	
	public static String getLocalDateTime14(){
		Calendar ca=Calendar.getInstance();
		return new SimpleDateFormat("yyyyMMddHHmmss").format(ca.getTime());
	}
	
	public static Date getDate(){
		return Calendar.getInstance().getTime();
	}
	
	/**
	 * 返回指定日期之后(前)的日期
	 * 
	 * @param sDate yyyyMMdd
	 * @param iDays 之后(前)几天
	 */
	public static String getAfterDay(String sDate, int iDays){
		// Lenient parsing plus Calendar.add crosses month ends: "20240228" with 2 gives
		// "20240301", and a negative iDays moves backward. A failure is printed and null is
		// returned.
		String ret = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE8_PATTERN);
			Date date = format.parse(sDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.add(Calendar.DATE, iDays);
			ret = format.format(cal.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 返回指定日期之前的日期
	 * 
	 * @param sDate yyyyMMdd
	 * @param iDays 之前几天
	 */
	public static String getPrevDay(String sDate, int iDays){
		String ret = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE8_PATTERN);
			Date date = format.parse(sDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// Negates iDays and then behaves like getAfterDay, so "20240301" with 1 gives
			// "20240229".
			cal.add(Calendar.DATE, 0 - iDays);
			ret = format.format(cal.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
