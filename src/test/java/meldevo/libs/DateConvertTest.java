/*
 * Checks DateConvert's conversions. Its dates are day/month/year strings without zero padding,
 * with Hebrew months counted 1 to 13 from the month of Rosh Hashana, and "-1" marks a date that
 * does not exist.
 */
package meldevo.libs;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DateConvertTest {
	private final DateConvert dc = new DateConvert();

	/**
	 * Summing all 13 months gives the year's length only when the month absent from a common year
	 * counts as 0 days.
	 */
	private int yearLength(int year) throws Exception {
		int days = 0;
		for (int month = 1; month <= 13; month++)
			days += dc.HebMonthLength(month, year);
		return days;
	}

	@Test
	void gregToHebAsNumbersAndText() throws Exception {
		assertEquals("15/8/5784", dc.GregToHeb(23, 4, 2024, false));
		assertEquals("טו ניסן ה'תשפד", dc.GregToHeb(23, 4, 2024, true));
		assertEquals("1/1/5785", dc.GregToHeb(3, 10, 2024, false));
		assertEquals("א תשרי ה'תשיב", dc.GregToHeb(1, 10, 1951, true));
	}

	@Test
	void adarIsNamedByTheLeapYear() throws Exception {
		assertEquals("יד אדר ב ה'תשפד", dc.GregToHeb(24, 3, 2024, true));
		assertEquals("יד אדר ה'תשפה", dc.GregToHeb(14, 3, 2025, true));
	}

	@Test
	void hebToGregCountsAdarIOnlyInLeapYears() throws Exception {
		assertEquals("23/4/2024", dc.HebToGreg(15, 8, 5784));
		assertEquals("14/3/2025", dc.HebToGreg(14, 7, 5785));
	}

	@Test
	void datesBeforeTheGregorianSwitchAreJulian() throws Exception {
		// 4 and 15 October 1582 are consecutive days, so earlier dates are read on the Julian
		// calendar.
		assertEquals("18/1/5343", dc.GregToHeb(4, 10, 1582, false));
		assertEquals("19/1/5343", dc.GregToHeb(15, 10, 1582, false));
		assertEquals("4/10/1582", dc.HebToGreg(18, 1, 5343));
		assertEquals("15/10/1582", dc.HebToGreg(19, 1, 5343));
		assertEquals("1/1/4000", dc.GregToHeb(16, 9, 239, false));
		assertEquals("25/13/4099", dc.GregToHeb(15, 9, 339, false));
	}

	@Test
	void invalidDatesGiveMinusOne() throws Exception {
		// The ten days dropped in October 1582 do not exist.
		assertEquals("-1", dc.GregToHeb(5, 10, 1582, false));
		assertEquals("-1", dc.GregToHeb(14, 10, 1582, false));
		assertEquals("-1", dc.GregToHeb(1, 13, 2024, false));
		assertEquals("-1", dc.HebToGreg(1, 14, 5784));
	}

	@Test
	void hebrewYearAndMonthLengths() throws Exception {
		assertTrue(dc.IsLeapH(5784));
		assertFalse(dc.IsLeapH(5785));
		// 383 = 353 + 30. In 5784 months 2 and 3 both have 29 days, and in 5785 both have 30.
		assertEquals(383, yearLength(5784));
		assertEquals(355, yearLength(5785));
		assertEquals(29, dc.HebMonthLength(2, 5784));
		assertEquals(29, dc.HebMonthLength(3, 5784));
		assertEquals(30, dc.HebMonthLength(2, 5785));
		assertEquals(30, dc.HebMonthLength(3, 5785));
	}

	@Test
	void gregorianLeapYears() {
		assertTrue(dc.IsLeapG(2024));
		assertFalse(dc.IsLeapG(2023));
		// 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is.
		assertFalse(dc.IsLeapG(1900));
		assertTrue(dc.IsLeapG(2000));
	}
}
