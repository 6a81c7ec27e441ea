// Stand-in for the B4A runtime's DateTime keywords: only the members that this project's code calls.
// Ticks are milliseconds since 1970 in the machine's time zone, on the proleptic Gregorian calendar.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

public class DateTime {
	private static DateTimeFormatter dateFormat = format("dd/MM/yyyy");

	private static DateTimeFormatter format(String pattern) {
		return DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.LENIENT);
	}

	private static ZonedDateTime zoned(long ticks) {
		return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault());
	}

	public static void setDateFormat(String pattern) {
		dateFormat = format(pattern);
	}

	/** The ticks at the start of the day that text gives in the date format. */
	public static long DateParse(String text) throws ParseException {
		try {
			return LocalDate.parse(text, dateFormat).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		} catch (DateTimeParseException e) {
			throw new ParseException(e.getMessage(), e.getErrorIndex());
		}
	}

	public static long Add(long ticks, int years, int months, int days) {
		return zoned(ticks).plusYears(years).plusMonths(months).plusDays(days).toInstant().toEpochMilli();
	}

	public static int GetDayOfMonth(long ticks) {
		return zoned(ticks).getDayOfMonth();
	}

	public static int GetMonth(long ticks) {
		return zoned(ticks).getMonthValue();
	}

	public static int GetYear(long ticks) {
		return zoned(ticks).getYear();
	}

	/** 1 for Sunday to 7 for Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return zoned(ticks).getDayOfWeek().getValue() % 7 + 1;
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}
}
