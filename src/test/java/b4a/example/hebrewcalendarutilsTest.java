/*
 * Checks hebrewcalendarutils against known days of 5784 and 5785, passing the same BA to every
 * call. Each test starts from _process_globals followed by _initialize with both location flags
 * off. Results are therefore those for abroad and outside Jerusalem until a test changes them
 * through the text setters. Days are given either as ticks from day() or, for checks that look
 * only at day and month, as a bare Hebrew date from heb().
 */
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static b4a.example.hebrewcalendarutils.*;
import static org.junit.jupiter.api.Assertions.*;

class hebrewcalendarutilsTest {
	private final BA ba = new BA();

	@BeforeEach
	void start() throws Exception {
		_process_globals();
		_initialize(ba, false, false);
	}

	private static long day(int day, int month, int year) throws Exception {
		// The date format is shared static state, so it is reset here to match the zero-padded
		// text below.
		DateTime.setDateFormat("dd/MM/yyyy");
		return DateTime.DateParse(String.format("%02d/%02d/%04d", day, month, year));
	}

	/**
	 * Only day and month are set, for checks that ignore the year.
	 */
	private static _hebdatetype heb(int day, int month) {
		_hebdatetype hebdate = new _hebdatetype();
		hebdate.Initialize();
		hebdate.m_iDay = day;
		hebdate.m_iMonth = month;
		return hebdate;
	}

	@Test
	void hebrewDateStringOfADay() throws Exception {
		assertEquals("טו' ניסן 5784", _hebdatestringfromgregdate(ba, day(23, 4, 2024)));
		assertEquals("יד' אדר ב 5784", _hebdatestringfromgregdate(ba, day(24, 3, 2024)));
		assertEquals("יד' אדר 5785", _hebdatestringfromgregdate(ba, day(14, 3, 2025)));
	}

	@Test
	void hebrewDateOfRoshHashana() throws Exception {
		_hebdatetype hebdate = _hebdatefromgregdate(ba, day(3, 10, 2024));
		assertEquals(1, hebdate.m_iDay);
		assertEquals(1, hebdate.m_iMonth);
		assertEquals(5785, hebdate.m_iYear);
		assertFalse(hebdate.m_bLeapYear);
		assertEquals(30, hebdate.m_iMonthLength);
		assertTrue(_isroshhashana1(ba, hebdate));
		assertTrue(_isholidayfromgregdate(ba, day(3, 10, 2024)));
	}

	@Test
	void nisan22IsAHolidayAbroadOnly() throws Exception {
		// This is seven days after 23 April 2024, which is 15 Nisan, so it falls on 22 Nisan 5784.
		long nisan22 = day(30, 4, 2024);
		assertTrue(_isholidayfromgregdate(ba, nisan22));
		// The setters take Hebrew text: this one moves to Israel, while the other text below moves
		// back to abroad.
		_set_inisrael(ba, "בארץ");
		assertFalse(_isholidayfromgregdate(ba, nisan22));
		_set_inisrael(ba, "ישראל");
		assertEquals("בחוץ לארץ", _inisrael_asstring(ba));
		assertTrue(_isholidayfromgregdate(ba, nisan22));
	}

	@Test
	void purimIsInAdarIIAndOnDay15InJerusalem() throws Exception {
		assertTrue(_isholiday(ba, heb(13, 7)));
		assertTrue(_isholiday(ba, heb(14, 7)));
		assertFalse(_isholiday(ba, heb(15, 7)));
		assertFalse(_isholiday(ba, heb(14, 6)));
		// In Jerusalem the holiday moves from the 14th to the 15th of month 7.
		_set_injerusalem(ba, "בירושלים");
		assertTrue(_isholiday(ba, heb(15, 7)));
		assertFalse(_isholiday(ba, heb(14, 7)));
	}

	@Test
	void erevAndYomHoliday() throws Exception {
		assertTrue(_iserevholiday(ba, heb(14, 8)));
		assertFalse(_iserevholiday(ba, heb(15, 8)));
		assertTrue(_isyomholiday(ba, heb(15, 8)));
		assertFalse(_isyomholiday(ba, heb(16, 8)));
	}

	@Test
	void sabbath() throws Exception {
		assertTrue(_issabbath(ba, day(12, 10, 2024)));
		assertFalse(_issabbath(ba, day(11, 10, 2024)));
		long now = DateTime.getNow();
		assertEquals(_issabbath(ba, now) || _isholidayfromgregdate(ba, now), _issabbathorholiday(ba));
	}

	@Test
	void kislevLengthFollowsTheYear() throws Exception {
		_hebdatetype hebdate = _hebdatefromgregdate(ba, day(23, 4, 2024));
		assertFalse(_checkifkislevhas30days(ba, hebdate));
		hebdate.m_iYear = 5785;
		assertTrue(_checkifkislevhas30days(ba, hebdate));
	}

	@Test
	void initializeTakesEffectOnceUntilFinilize() throws Exception {
		// This call is ignored because start() already initialized: both flags stay off until
		// _finilize clears that.
		_initialize(ba, true, true);
		assertFalse(_inisrael(ba));
		assertEquals("חוץ לירושלים", _injerusalem_asstring(ba));
		_finilize(ba);
		_initialize(ba, true, true);
		assertEquals("בארץ", _inisrael_asstring(ba));
		assertEquals("בירושלים", _injerusalem_asstring(ba));
	}
}
