/*
 * Tests DateUtil's formatting and its parsing of yyyyMMdd numbers, its counts between two dates in
 * either order, and that formatDate gives the right strings when four threads call it at once.
 */
package com.melvavio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.melvavio.exception.AppException;

public class DateUtilTest {
	private static Date d(String yyyyMMdd) throws AppException {
		return DateUtil.numberToDate(yyyyMMdd);
	}

	@Test
	public void timesAreFormattedOnTheTwentyFourHourClock() throws Exception {
		// Hour 15 must print as 15, not 03, on both the Timestamp path and the 14-digit string
		// path.
		assertEquals("15:04:05", DateUtil.Time6ToString(Timestamp.valueOf("2011-07-25 15:04:05")));
		assertEquals("2011-07-25 15:00:00", DateUtil.get19Date("20110725150000"));
	}

	@Test
	public void numberToDateAcceptsOnlyRealDays() throws Exception {
		assertEquals("20240229", DateUtil.dateToNumber(d("20240229")));
		// An empty string gives null rather than an error.
		assertNull(d(""));
		assertTrue(DateUtil.isEmpty(DateUtil.getDefaultDate()));
		// Each of these fails with error code DTFM02: 29 February in a non-leap year, month 13,
		// and day 0.
		String[] bad = {"20230229", "20231301", "20230400"};
		for (int i = 0; i < bad.length; i++) {
			try {
				d(bad[i]);
				fail(bad[i]);
			} catch (AppException e) {
				assertEquals("DTFM02", e.getErrCd());
			}
		}
	}

	@Test
	public void betweenRulesIgnoreArgumentOrder() throws Exception {
		Date jan15 = d("20240115"), mar10 = d("20240310"), mar20 = d("20240320");
		assertEquals(3, DateUtil.getMonthsBetween(jan15, mar20));
		assertEquals(3, DateUtil.getMonthsBetween(mar20, jan15));
		// From 15 January to 20 March is 3 months, and 65 days on the 30-day-month rule: two
		// 30-day months plus 5 days.
		assertEquals(65, DateUtil.getDaysBetween30(jan15, mar20));
		assertEquals(65, DateUtil.getDaysBetween30(mar20, jan15));
		// The same six-digit term comes back with the dates swapped.
		assertEquals("000124", DateUtil.getTermBetween(jan15, mar10));
		assertEquals("000124", DateUtil.getTermBetween(mar10, jan15));
	}

	@Test
	public void formatsHoldUnderConcurrentCallers() throws Exception {
		final AtomicInteger wrong = new AtomicInteger();
		List<Thread> threads = new ArrayList<Thread>();
		for (int t = 0; t < 4; t++) {
			// Each of the four threads formats its own date, 10 to 13 January, 5000 times; every
			// mismatch adds one to wrong.
			final Date date = d("2024011" + t);
			final String expected = "2024-01-1" + t;
			Thread thread = new Thread(new Runnable() {
				public void run() {
					for (int i = 0; i < 5000; i++)
						if (!expected.equals(DateUtil.formatDate(date))) wrong.incrementAndGet();
				}
			});
			threads.add(thread);
			thread.start();
		}
		// All threads are joined before the check, so the count is final.
		for (Thread thread : threads) thread.join();
		assertEquals(0, wrong.get());
	}
}
