/*
 * Converts Gregorian timestamps to Hebrew calendar dates and decides whether a date is a Sabbath,
 * a holiday, a holiday eve or a main holiday day, taking the user's location into account. Hebrew
 * dates come from the shared DateConvert instance as "day/month/year" text, which is parsed into a
 * _hebdatetype that the holiday checks and the Hebrew-letter formatters then read. Every holiday
 * check goes through _isholiday_onmonthdays, which picks the Israel or outside-Israel day range
 * from the shared _g_binisrael flag. _process_globals must run first so the converter and month
 * numbers exist, and _initialize sets the location flags only once until _finilize clears them.
 */
package b4a.example;

import anywheresoftware.b4a.BA;

public class hebrewcalendarutils {
private static hebrewcalendarutils mostCurrent = new hebrewcalendarutils();

/**
 * Location flags read by every holiday test; Purim also consults the Jerusalem flag.
 */
public static boolean _g_binisrael = false;
public static boolean _g_binjerusalem = false;
public static String _keyname_inisrael = "";
public static String _keyname_title_inisrael = "";
/**
 * Index 0 is the label for living in Israel and index 1 the label for abroad; _inisrael_asstring
 * and _set_inisrael both rely on this order.
 */
public static String[] _inisrael_list = null;
public static String _keyname_injerusalem = "";
public static String _keyname_title_injerusalem = "";
public static String[] _injerusalem_list = null;
/**
 * Shared converter that does every Gregorian-to-Hebrew conversion and month-length lookup; it
 * stays null until _process_globals runs.
 */
public static meldevo.libs.DateConvert _g_dateconvert = null;
public static boolean _g_binitilized = false;
/**
 * Compared with DateTime.GetDayOfWeek, whose week is numbered 1 for Sunday through 7 for Saturday.
 */
public static int _dayofweek_saturday = 0;
// Hebrew month numbers, kept as strings and parsed where compared
public static String _month_tishrei = "";
public static String _month_cheshvan = "";
public static String _month_kislev = "";
public static String _month_tevet = "";
public static String _month_shevat = "";
public static String _month_adar_i = "";
/**
 * Adar II and plain Adar both hold 7, so a check against month 7 covers either one, whichever the
 * year type is.
 */
public static String _month_adar_ii = "";
public static String _month_adar = "";
public static String _month_nisan = "";
public static String _month_iyar = "";
public static String _month_sivan = "";
public static String _month_tammuz = "";
public static String _month_av = "";
public static String _month_elul = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parsed Hebrew date: day, month number, year, leap-year flag and the length of that month as
 * given by the converter.
 */
public static class _hebdatetype{
public boolean IsInitialized;
public int m_iDay;
public int m_iMonth;
public int m_iYear;
public boolean m_bLeapYear;
public int m_iMonthLength;
public void Initialize() {
IsInitialized = true;
m_iDay = 0;
m_iMonth = 0;
m_iYear = 0;
m_bLeapYear = false;
m_iMonthLength = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * A static code module has no instance object, so asking for one always throws.
 */
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
/**
 * Overwrites the month and month length of the caller's date with Kislev's values, so the object
 * no longer describes its original day's month afterwards; only the year is used to decide the
 * result.
 */
public static boolean  _checkifkislevhas30days(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
_hebdate.m_iMonth = (int) Double.parseDouble(_month_kislev);
_hebdate.m_iMonthLength = _hebmonthlengthfromhebdate(_ba,_hebdate);
return _hebdate.m_iMonthLength==30;
}
public static int  _dayofhebrewmonthfromgregdate(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
String _sdate = "";
// GregToHeb2 returns the date as "day/month/year"
_sdate = _g_dateconvert.GregToHeb2(_gregdate,anywheresoftware.b4a.keywords.Common.False);
// The day is the text before the first slash, so "12/3/45" gives 12.
return (int) Double.parseDouble(_sdate.substring(0,_sdate.indexOf("/")));
}
/**
 * Only clears the flags if they were set, which lets a later _initialize call apply new location
 * values.
 */
public static String  _finilize(anywheresoftware.b4a.BA _ba) throws Exception{
if (_isinitialized(_ba)) { 
_g_binjerusalem = anywheresoftware.b4a.keywords.Common.False;
_g_binisrael = anywheresoftware.b4a.keywords.Common.False;
_g_binitilized = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static _hebdatetype  _hebdatefromgregdate(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
_hebdatetype _hebdate = null;
String _sdate = "";
_hebdate = new _hebdatetype();
// GregToHeb2 returns the date as "day/month/year"
_sdate = _g_dateconvert.GregToHeb2(_gregdate,anywheresoftware.b4a.keywords.Common.False);
// Splits the converter's text at the first and last slash: the day is before the first, the month
// between them and the year after the last.
_hebdate.m_iDay = (int) Double.parseDouble(_sdate.substring(0,_sdate.indexOf("/")));
_hebdate.m_iMonth = (int) Double.parseDouble(_sdate.substring(_sdate.indexOf("/")+1,_sdate.lastIndexOf("/")));
_hebdate.m_iYear = (int) Double.parseDouble(_sdate.substring(_sdate.lastIndexOf("/")+1,_sdate.length()));
// The leap flag and the month length both depend on the year parsed above, so these two steps must
// follow the parsing.
_hebdate.m_bLeapYear = _g_dateconvert.IsLeapH(_hebdate.m_iYear);
_hebdate.m_iMonthLength = _hebmonthlengthfromhebdate(_ba,_hebdate);
return _hebdate;
}
public static String  _hebdatestringfromgregdate(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
_hebdatetype _hebdate = null;
_hebdate = _hebdatefromgregdate(_ba,_gregdate);
// Joins the day letters, an apostrophe, the month name and the year digits; for example day 1 of
// month 1 gives "א' תשרי" followed by a space and the year.
return _hebdaystringfromhebdate(_ba,_hebdate)+"' "+_hebmonthstringfromhebdate(_ba,_hebdate)+" "+BA.NumberToString(_hebdate.m_iYear);
}
public static String  _hebdaystringfromhebdate(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
String _ret = "";
_ret = "-";
// Maps days 1 to 30 to Hebrew numeral letters; any other day leaves the "-" placeholder.
switch (_hebdate.m_iDay) {
case 1: {
_ret = "א";
 break; }
case 2: {
_ret = "ב";
 break; }
case 3: {
_ret = "ג";
 break; }
case 4: {
_ret = "ד";
 break; }
case 5: {
_ret = "ה";
 break; }
case 6: {
_ret = "ו";
 break; }
case 7: {
_ret = "ז";
 break; }
case 8: {
_ret = "ח";
 break; }
case 9: {
_ret = "ט";
 break; }
case 10: {
_ret = "י";
 break; }
case 11: {
_ret = "יא";
 break; }
case 12: {
_ret = "יב";
 break; }
case 13: {
_ret = "יג";
 break; }
case 14: {
_ret = "יד";
 break; }
case 15: {
_ret = "טו";
 break; }
case 16: {
_ret = "טז";
 break; }
case 17: {
_ret = "יז";
 break; }
case 18: {
_ret = "יח";
 break; }
case 19: {
_ret = "יט";
 break; }
case 20: {
_ret = "כ";
 break; }
case 21: {
_ret = "כא";
 break; }
case 22: {
_ret = "כב";
 break; }
case 23: {
_ret = "כג";
 break; }
case 24: {
_ret = "כד";
 break; }
case 25: {
_ret = "כה";
 break; }
case 26: {
_ret = "כו";
 break; }
case 27: {
_ret = "כז";
 break; }
case 28: {
_ret = "כח";
 break; }
case 29: {
_ret = "כט";
 break; }
case 30: {
_ret = "ל";
 break; }
}
;
return _ret;
}
/**
 * Converts the whole date, then asks the converter for the length of that month in that year.
 */
public static int  _hebmonthlengthfromgregdate(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
return _hebmonthlengthfromhebdate(_ba,_hebdatefromgregdate(_ba,_gregdate));
}
public static int  _hebmonthlengthfromhebdate(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _g_dateconvert.HebMonthLength(_hebdate.m_iMonth,_hebdate.m_iYear);
}
public static String  _hebmonthstringfromhebdate(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
String _ret = "";
_ret = "-";
// Cases are the positions of the matching month in the list below
switch (BA.switchObjectToInt(_hebdate.m_iMonth,(int) Double.parseDouble(_month_tishrei),(int) Double.parseDouble(_month_cheshvan),(int) Double.parseDouble(_month_kislev),(int) Double.parseDouble(_month_tevet),(int) Double.parseDouble(_month_shevat),(int) Double.parseDouble(_month_adar_i),(int) Double.parseDouble(_month_adar_ii),(int) Double.parseDouble(_month_adar),(int) Double.parseDouble(_month_nisan),(int) Double.parseDouble(_month_iyar),(int) Double.parseDouble(_month_sivan),(int) Double.parseDouble(_month_tammuz),(int) Double.parseDouble(_month_av),(int) Double.parseDouble(_month_elul))) {
case 0: {
_ret = "תשרי";
 break; }
case 1: {
_ret = "חשוון";
 break; }
case 2: {
_ret = "כסלו";
 break; }
case 3: {
_ret = "טבת";
 break; }
case 4: {
_ret = "שבט";
 break; }
case 5: {
_ret = "אדר א";
 break; }
// Month 7 always matches index 6 first, because Adar II and Adar share the number; the leap flag
// then picks between the two names. Unknown month numbers keep "-".
case 6: case 7: {
_ret = _hebdate.m_bLeapYear ? "אדר ב" : "אדר";
 break; }
case 8: {
_ret = "ניסן";
 break; }
case 9: {
_ret = "אייר";
 break; }
case 10: {
_ret = "סיון";
 break; }
case 11: {
_ret = "תמוז";
 break; }
case 12: {
_ret = "אב";
 break; }
case 13: {
_ret = "אלול";
 break; }
}
;
return _ret;
}
public static boolean  _inisrael(anywheresoftware.b4a.BA _ba) throws Exception{
return _g_binisrael;
}
/**
 * Returns the label string that _set_inisrael maps back to the same flag, so the two round-trip.
 */
public static String  _inisrael_asstring(anywheresoftware.b4a.BA _ba) throws Exception{
return _g_binisrael ? _inisrael_list[0] : _inisrael_list[1];
}
/**
 * Ignored when already initialized, so changing location this way needs a call to _finilize first;
 * the _set_ methods change the flags directly instead.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba,boolean _binisrael,boolean _binjerusalem) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isinitialized(_ba))) { 
_g_binisrael = _binisrael;
_g_binjerusalem = _binjerusalem;
_g_binitilized = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static boolean  _injerusalem(anywheresoftware.b4a.BA _ba) throws Exception{
return _g_binjerusalem;
}
public static String  _injerusalem_asstring(anywheresoftware.b4a.BA _ba) throws Exception{
return _g_binjerusalem ? _injerusalem_list[0] : _injerusalem_list[1];
}
/**
 * Returns true on the first match of a fixed eve day (29 Elul, 9 Tishrei, 14 and 20 Nisan, 14 and
 * 21 Tishrei, 5 Sivan); the Israel and abroad ranges are equal, so location has no effect.
 */
public static boolean  _iserevholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_elul),29,29,29,29)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),9,9,9,9)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_nisan),14,14,14,14)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_nisan),20,20,20,20)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),14,14,14,14)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),21,21,21,21)) ? true : _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_sivan),5,5,5,5);
}
/**
 * True if any of the listed holiday ranges matches; the || chain stops at the first match.
 */
public static boolean  _isholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_rosh_hashanah(_ba,_hebdate) || _isholiday_yom_kippur(_ba,_hebdate) || _isholiday_sukkot(_ba,_hebdate) || _isholiday_simchat_torah(_ba,_hebdate) || _isholiday_tu_bishvat(_ba,_hebdate) || _isholiday_purim(_ba,_hebdate) || _isholiday_passover(_ba,_hebdate) || _isholiday_lag_baomer(_ba,_hebdate) || _isholiday_shavuot(_ba,_hebdate);
}
public static boolean  _isholiday_lag_baomer(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_iyar),17,18,17,18);
}
/**
 * Both bounds are inclusive, so the range 14 to 21 accepts the 14th and the 21st.
 */
public static boolean  _isholiday_ondays(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate,int _firstday,int _lastday) throws Exception{
return (_firstday<=_hebdate.m_iDay && _hebdate.m_iDay<=_lastday);
}
// Uses the first day range in Israel and the second one outside of it
public static boolean  _isholiday_onmonthdays(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate,int _month,int _indays_firstday,int _indays_lastday,int _outdays_firstday,int _outdays_lastday) throws Exception{
return (_hebdate.m_iMonth==_month && ((_inisrael(_ba))?(_isholiday_ondays(_ba,_hebdate,_indays_firstday,_indays_lastday)):(_isholiday_ondays(_ba,_hebdate,_outdays_firstday,_outdays_lastday)))) ;
}
/**
 * Nisan 14 to 21 in Israel and 14 to 22 abroad, so day 22 counts only outside Israel.
 */
public static boolean  _isholiday_passover(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_nisan),14,21,14,22);
}
/**
 * In Jerusalem only 15 Adar counts; elsewhere 13 and 14 count. Since month 7 is used, this matches
 * Adar in a regular year and Adar II in a leap year, never Adar I.
 */
public static boolean  _isholiday_purim(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return ((_injerusalem(_ba))?(_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_adar_ii),15,15,15,15)):(_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_adar_ii),13,14,13,14)));
}
public static boolean  _isholiday_rosh_hashanah(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),1,2,1,2);
}
public static boolean  _isholiday_shavuot(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
// Sivan 5 to 6 in Israel, extended to the 7th abroad.
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_sivan),5,6,5,7);
}
public static boolean  _isholiday_simchat_torah(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
// A single day: the 22nd of Tishrei in Israel, the 23rd abroad.
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),22,22,23,23);
}
public static boolean  _isholiday_sukkot(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
// Tishrei 14 to 21 in Israel and 14 to 22 abroad, so the 22nd overlaps the Israeli Simchat Torah
// date.
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),14,21,14,22);
}
public static boolean  _isholiday_tu_bishvat(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_shevat),14,15,14,15);
}
public static boolean  _isholiday_yom_kippur(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),9,10,9,10);
}
/**
 * Location comes from the current flags at call time, not at conversion time.
 */
public static boolean  _isholidayfromgregdate(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
return _isholiday(_ba,_hebdatefromgregdate(_ba,_gregdate));
}
public static boolean  _isinitialized(anywheresoftware.b4a.BA _ba) throws Exception{
return _g_binitilized;
}
public static boolean  _isroshhashana1(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),1,1,1,1);
}
/**
 * Uses the device's local day of week for the timestamp, not the Hebrew date.
 */
public static boolean  _issabbath(anywheresoftware.b4a.BA _ba,long _gregdate) throws Exception{
return anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_gregdate)==_dayofweek_saturday;
}
public static boolean  _issabbathorholiday(anywheresoftware.b4a.BA _ba) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Takes the current time once so both checks see the same instant; on a Saturday the Hebrew
// conversion is skipped.
return _issabbath(_ba,_now) || _isholidayfromgregdate(_ba,_now);
}
/**
 * Returns true on the first match of a fixed main day (2, 10, 15 and 22 Tishrei, 15 and 21 Nisan,
 * 6 Sivan); like the eve check, it ignores location.
 */
public static boolean  _isyomholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _hebdate) throws Exception{
return (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),2,2,2,2)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),10,10,10,10)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_nisan),15,15,15,15)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_nisan),21,21,21,21)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),15,15,15,15)) ? true : (_isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_tishrei),22,22,22,22)) ? true : _isholiday_onmonthdays(_ba,_hebdate,(int) Double.parseDouble(_month_sivan),6,6,6,6);
}
/**
 * Sets up the shared state that every other method relies on, and must run before any conversion
 * or month comparison.
 */
public static String  _process_globals() throws Exception{
_g_binisrael = anywheresoftware.b4a.keywords.Common.False;
_g_binjerusalem = anywheresoftware.b4a.keywords.Common.False;
_keyname_inisrael = "InIsrael";
_keyname_title_inisrael = "באו מחוץ לישראל";
_inisrael_list = new String[]{"בארץ","בחוץ לארץ"};
_keyname_injerusalem = "InJerusalem";
_keyname_title_injerusalem = "באו מחוץ לירושלים";
_injerusalem_list = new String[]{"בירושלים","חוץ לירושלים"};
_g_dateconvert = new meldevo.libs.DateConvert();
_g_binitilized = anywheresoftware.b4a.keywords.Common.False;
// Saturday in the DateTime numbering used by _issabbath.
_dayofweek_saturday = 7;
// Month numbers are stored as text and turned back into numbers by Double.parseDouble at each
// comparison.
_month_tishrei = BA.NumberToString(1);
_month_cheshvan = BA.NumberToString(2);
_month_kislev = BA.NumberToString(3);
_month_tevet = BA.NumberToString(4);
_month_shevat = BA.NumberToString(5);
_month_adar_i = BA.NumberToString(6);
_month_adar_ii = BA.NumberToString(7);
_month_adar = BA.NumberToString(7);
_month_nisan = BA.NumberToString(8);
_month_iyar = BA.NumberToString(9);
_month_sivan = BA.NumberToString(10);
_month_tammuz = BA.NumberToString(11);
_month_av = BA.NumberToString(12);
_month_elul = BA.NumberToString(13);
return "";
}
/**
 * Only an exact match with the in-Israel label sets the flag; any other string, including the
 * abroad label, clears it.
 */
public static String  _set_inisrael(anywheresoftware.b4a.BA _ba,String _newvalue) throws Exception{
_g_binisrael = (_newvalue).equals(_inisrael_list[0]);
return "";
}
/**
 * Same rule as _set_inisrael: only the in-Jerusalem label at index 0 sets the flag.
 */
public static String  _set_injerusalem(anywheresoftware.b4a.BA _ba,String _newvalue) throws Exception{
_g_binjerusalem = (_newvalue).equals(_injerusalem_list[0]);
return "";
}
}
