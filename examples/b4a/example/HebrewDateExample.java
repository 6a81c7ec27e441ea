/*
 * Converts one Gregorian day, given on the command line, to a Hebrew date in two ways and prints
 * each result. The first is DateConvert, whose slash-separated day/month/year string is split into
 * numbers for its other checks. The second is hebrewcalendarutils, which needs _process_globals
 * and then _initialize with the location flags before it is queried with the day's ticks. The
 * program stops early when DateConvert returns "-1".
 */
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import meldevo.libs.DateConvert;

/**
 * Prints the Hebrew date and checks of a Gregorian day.
 * Arguments: day month year [inIsrael inJerusalem], e.g. 23 4 2024 true false
 */
public class HebrewDateExample {
	public static void main(String[] args) throws Exception {
		// The first three arguments are required; fewer of them, or text that is not a number,
		// ends the program with an exception before anything is printed.
		int day = Integer.parseInt(args[0]), month = Integer.parseInt(args[1]), year = Integer.parseInt(args[2]);
		// A missing fourth or fifth argument counts as false, and so does any text other than true
		// in any letter case.
		boolean inIsrael = args.length > 3 && Boolean.parseBoolean(args[3]);
		boolean inJerusalem = args.length > 4 && Boolean.parseBoolean(args[4]);

		DateConvert dc = new DateConvert();
		String heb = dc.GregToHeb(day, month, year, false);
		if (heb.equals("-1")) {
			System.out.println("invalid date");
			return;
		}
		String[] parts = heb.split("/");
		int hday = Integer.parseInt(parts[0]), hmonth = Integer.parseInt(parts[1]), hyear = Integer.parseInt(parts[2]);
		System.out.println("GregToHeb: " + heb + " = " + dc.GregToHeb(day, month, year, true));
		System.out.println("HebToGreg: " + dc.HebToGreg(hday, hmonth, hyear));
		System.out.println("IsLeapG(" + year + "): " + dc.IsLeapG(year));
		System.out.println("IsLeapH(" + hyear + "): " + dc.IsLeapH(hyear));
		System.out.println("HebMonthLength: " + dc.HebMonthLength(hmonth, hyear));

		BA ba = new BA();
		hebrewcalendarutils._process_globals();
		hebrewcalendarutils._initialize(ba, inIsrael, inJerusalem);
		// The zero-padded text matches DateTime's dd/MM/yyyy date format and gives the ticks at
		// the start of that day in the local time zone.
		long ticks = DateTime.DateParse(String.format("%02d/%02d/%04d", day, month, year));
		hebrewcalendarutils._hebdatetype hebdate = hebrewcalendarutils._hebdatefromgregdate(ba, ticks);
		System.out.println("in: " + hebrewcalendarutils._inisrael_asstring(ba) + ", " + hebrewcalendarutils._injerusalem_asstring(ba));
		System.out.println("Hebrew date: " + hebrewcalendarutils._hebdatestringfromgregdate(ba, ticks) + " " + hebdate);
		System.out.println("holiday: " + hebrewcalendarutils._isholidayfromgregdate(ba, ticks));
		System.out.println("holiday eve: " + hebrewcalendarutils._iserevholiday(ba, hebdate));
		System.out.println("yom holiday: " + hebrewcalendarutils._isyomholiday(ba, hebdate));
		System.out.println("Rosh Hashana 1: " + hebrewcalendarutils._isroshhashana1(ba, hebdate));
		System.out.println("Sabbath: " + hebrewcalendarutils._issabbath(ba, ticks));
		// This one sets hebdate's month to Kislev, so it runs last.
		System.out.println("Kislev has 30 days: " + hebrewcalendarutils._checkifkislevhas30days(ba, hebdate));
		// Unlike the lines above, this one checks the current moment, not the given day.
		System.out.println("now Sabbath or holiday: " + hebrewcalendarutils._issabbathorholiday(ba));
	}
}
