/*
 * Converts dates between the Gregorian and Hebrew calendars, returning either numeric
 * "day/month/year" strings or Hebrew-lettered text, with "-1" for rejected input. Gregorian input
 * is turned into a B4A DateTime timestamp and handed to GToH, which finds the Hebrew year by
 * comparing against Tishrei1 and then walks the months. HebToGreg goes the other way, starting
 * from Tishrei1 and adding month lengths. Tishrei1 is the core: every year-length, leap and
 * month-length decision depends on it and on MonSinceFirstMolad. GregToHeb sets the global
 * DateTime format to dd/MM/yyyy, which stays in effect for later parsing.
 */
package meldevo.libs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.text.ParseException;

//library for conversion between Hebrew and Gregorian dates
@BA.Author("Meldevo")
@BA.Version(1.21f)
@BA.ShortName("DateConvert")
public class DateConvert {
	
	public String GregToHeb(int day, int month, int year, boolean HebText) throws ParseException {
		if ((year<2) | (day<1) | (day>31) | (month<1) | (month>12))
			return "-1";		//not valid date
		if ((day<15) & (day>4) & (year==1582) & (month==10))
			return "-1";		//not valid date
		String FirstDate = "01/01/2000";
		DateTime.setDateFormat("dd/MM/yyyy");
		long d=DateTime.DateParse(FirstDate);
		// Offsets are added to 1 Jan 2000, e.g. 15/3/2024 adds 24 years, 2 months and 14 days;
		// deltaG adds extra days for dates before the October 1582 change. The extra hour puts the
		// timestamp past the midnight values Tishrei1 returns, so the divisions by 86400000 in
		// GToH truncate to whole days.
		d=DateTime.Add(d, year-2000,month-1,day-1+deltaG(day,month,year))+3600000;	//add 1h
		return GToH(d,HebText);
	}

    public String GregToHeb2(long GregDate, boolean HebText) throws ParseException {
		// The caller's timestamp gets the same one-hour shift as in GregToHeb so GToH's day
		// arithmetic matches.
		return GToH(GregDate+3600000,HebText);  //add 1h
	}

	public String HebToGreg(int DayH, int MonthH, int YearH) throws ParseException {
		if ((YearH<3762) | (DayH<1) | (DayH>30) | (MonthH<1) | (MonthH>13))
			return "-1";		//not valid or not supported
		boolean bLeap = IsLeapH(YearH);
		int nLengthOfYear = LengthOfYear(YearH);
		// Year lengths are 353, 354 or 355 days, plus 30 in a leap year; the short and full
		// variants shorten Kislev or lengthen Heshvan.
		boolean bHaser = ((nLengthOfYear == 383) | (nLengthOfYear == 353));
		boolean bShalem = ((nLengthOfYear == 385) | (nLengthOfYear == 355));

        long dGreg=Tishrei1(YearH);
		int nMonthLen = 0;
		for (int Month = 1;Month<MonthH;Month++) {
			//add days in month
			switch (Month) {
			case 1:
			case 5:
			case 8:
			case 10:
			case 12:
				nMonthLen = 30;
				break;
			case 4:
			case 7:
			case 9:
			case 11:
			case 13:
				nMonthLen = 29;
				break;
			case 2:
				if (bShalem)
					nMonthLen = 30;
				else
					nMonthLen = 29;
				break;
			case 3:
				if (bHaser)
					nMonthLen = 29;
				else
					nMonthLen = 30;
				break;
			case 6:
				if (bLeap)
					nMonthLen = 30;
				else
					nMonthLen = 0;
				break;
			}
			dGreg=DateTime.Add(dGreg,0,0,nMonthLen);
		}
		//add remaining days
		dGreg=DateTime.Add(dGreg,0,0,DayH-1-deltaH(DayH,MonthH,YearH));

		// Day and month are not zero-padded, e.g. "5/9/2024".
		return DateTime.GetDayOfMonth(dGreg) + "/" + DateTime.GetMonth(dGreg) + "/" + DateTime.GetYear(dGreg);

	}

	public int HebMonthLength(int Hmonth, int Hyear) throws ParseException {
		int monthLength = 0;
		switch (Hmonth) {
			case 1:		//tishrei
			case 5:		//shevat
			case 8:		//nisan
			case 10:	//sivan
			case 12:	//av
				monthLength = 30;
				break;
			case 4:		//tevet
			case 7:		//Adar II
			case 9:		//iyar
			case 11:	//tamuz
			case 13:	//elul
				monthLength = 29;
				break;
			case 2:		//heshvan
				int nLengthOfYear = LengthOfYear(Hyear);
				if (!((nLengthOfYear==355) | (nLengthOfYear==385)))
					monthLength = 29;
				else monthLength = 30;
				break;
			case 3:		//kislev
				nLengthOfYear = LengthOfYear(Hyear);
				if ((nLengthOfYear==383) | (nLengthOfYear==353))
					monthLength = 29;
				else monthLength = 30;
				break;
			case 6:		//Adar I
				if (IsLeapH(Hyear))
					monthLength = 30;
				break;
		}
		return monthLength;
	}

    /**
     * Divisible by 4, except centuries not divisible by 400: 2000 gives true, 1900 false.
     */
    public boolean IsLeapG(int year) {
		boolean leap = true;
		if (year%4==0) {
			if (year%100==0)
				if (year%400!=0)
					leap=false;
		}
		else leap=false;
		return leap;
	}
//-----------------private methods-------------------
	private String GToH(long dGreg, boolean HebText) throws ParseException {

		int nMonthLen = 0;
		int nOneMolad = 29;
		int nAvrgYear = 12*nOneMolad;
		// Dividing days since the epoch by 348 instead of a real year length overshoots. Near 1
		// Jan 2000 it gives 6045 against the true 5760, so the backward loop below walks down to
		// the correct year.
		int nYearH=((int)((dGreg-DateTime.DateParse("01/01/1900"))/86400000)+2067025)/nAvrgYear+1;

		long dTishrei1=Tishrei1(nYearH);
		if (dTishrei1 != dGreg) {
			if (dTishrei1 < dGreg) {
				while (Tishrei1(nYearH + 1) <= dGreg)
					nYearH++;
			} else {
				nYearH--;
				while (Tishrei1(nYearH) > dGreg)
					nYearH--;
			}
		}
		// Zero-based day offset from Tishrei 1, consumed month by month in the loop below.
		int nDays = (int) ((dGreg - Tishrei1(nYearH)) / 86400000);

		int nLengthOfYear = LengthOfYear(nYearH);
		boolean bHaser = ((nLengthOfYear == 383) | (nLengthOfYear == 353));
		boolean bShalem = ((nLengthOfYear == 385) | (nLengthOfYear == 355));
		boolean bLeap = IsLeapH(nYearH);
		boolean again;
		int nMonthH = 1;
		do {
			switch (nMonthH) {
				case 1:		//tishrei
				case 5:		//shevat
				case 8:		//nisan
				case 10:	//sivan
				case 12:	//av
					nMonthLen = 30;
					break;
				case 4:		//tevet
				case 7:		//Adar II
				case 9:		//iyar
				case 11:	//tamuz
				case 13:	//elul
					nMonthLen = 29;
					break;
				case 2:		//heshvan
					if (bShalem)
						nMonthLen = 30;
					else
						nMonthLen = 29;
					break;
				case 3:		//kislev
					if (bHaser)
						nMonthLen = 29;
					else
						nMonthLen = 30;
					break;
				case 6:		//Adar I
					// Always 30 here because in a non-leap year the step from month 5 jumps
					// straight to 7.
					nMonthLen = 30;
					break;
			}
			if (nDays >= nMonthLen) {
				nDays -= nMonthLen;
				again = true;
				if (!((nMonthH == 5) & (!bLeap)))   //skip Adar I in a non-leap year
					nMonthH++;
				else nMonthH += 2;
			} else
				again = false;
		} while (again);

		int nDateH = nDays + 1;

		String sHdate = "";
		if (HebText)
			sHdate = DayName(nDateH) + " " + GetMonthName(nMonthH,nYearH) + " " + YearName(nYearH);
		else
			sHdate = nDateH + "/" + nMonthH + "/" + nYearH;

		return sHdate;
	}

	/**
	 * Returns the timestamp of midnight on Tishrei 1 of the given year.
	 */
	private long Tishrei1(int nYearH) throws ParseException {
		//calculate the date of the first day of the year

		int nMonthsSinceFirstMolad = MonSinceFirstMolad(nYearH);
		// Each month adds 793 parts beyond whole hours, with 1080 parts to an hour; 204 parts, 5
		// hours and 2 days set the starting point.
		int nChalakim = nMonthsSinceFirstMolad * 793;
		nChalakim += 204;
		int nHours = nChalakim / 1080;
		nChalakim = nChalakim % 1080;
		nHours += nMonthsSinceFirstMolad * 12 + 5; //5 is for the epoque
		int nDays = nHours / 24;
		nHours %= 24;
		nDays += nMonthsSinceFirstMolad * 29 + 2; //2 is for the epoque

		int nDayOfWeek = nDays % 7;

		// 9924 is 9 hours 204 parts and 16789 is 15 hours 589 parts; these two cases push the day
		// by 2 or 1 instead of applying the general rules below.
		if ((nHours*1080+nChalakim>=9924) & (!IsLeapH(nYearH)) & (nDayOfWeek==3))
			nDays += 2;
		else if ((nHours * 1080 + nChalakim >= 16789) & IsLeapH(nYearH - 1) & (nDayOfWeek == 2))
			nDays += 1;
		else {
			// A remainder of 18 hours or more moves the year start to the next day. If that lands
			// on weekday index 6, 4 or 1, it moves one more day.
			if (nHours >= 18) {
				nDayOfWeek += 1;
				nDayOfWeek %= 7;
				nDays += 1;
			}
			if ((nDayOfWeek == 6) | (nDayOfWeek == 4) | (nDayOfWeek==1)) {
				nDayOfWeek = nDayOfWeek + 1;
				nDayOfWeek %= 7;
				nDays += 1;
			}
		}

		nDays -= 2067025; // days counted from 01/01/1900
		return DateTime.DateParse("01/01/1900")+nDays*86400000L;
	}

	/**
	 * return true if year is leap year
	 */
	public boolean IsLeapH(int hyear) {
		int hpos = hyear % 19;
		// Seven positions of the 19-year cycle are leap years.
		return ((hpos == 17) | (hpos == 0) | (hpos == 3) | (hpos == 6) | (hpos == 8) | (hpos == 11) | (hpos == 14));
	}

	private int LengthOfYear(int YearH) throws ParseException {
		//days between this and the next first day of the year
		long dThisTishrei1=Tishrei1(YearH);
		long dNextTishrei1=Tishrei1(YearH+1);
		// Yields 353 to 355 for common years and 383 to 385 for leap years.
		return (int) ((dNextTishrei1-dThisTishrei1)/86400000);
	}

	private int MonSinceFirstMolad(int nYearH) {
		// Each full 19-year cycle holds 235 months. The remainder adds 12 per year plus one per
		// leap year already passed, e.g. 5785 gives 304 cycles, 71440 months, offset 8, 96 + 3
		// more, 71539.
		int nMonSinceFirstMolad = ((nYearH - 1) / 19) * 235;
		int nOffset = ((nYearH - 1) % 19);
		nMonSinceFirstMolad += (nOffset) * 12;
		if (nOffset>=17)
			nMonSinceFirstMolad += 6;
		else if (nOffset>=14)
			nMonSinceFirstMolad += 5;
		else if (nOffset>=11)
			nMonSinceFirstMolad += 4;
		else if (nOffset>=8)
			nMonSinceFirstMolad += 3;
		else if (nOffset>=6)
			nMonSinceFirstMolad += 2;
		else if (nOffset>=3)
			nMonSinceFirstMolad += 1;
		return nMonSinceFirstMolad;
	}

	private String GetMonthName(int month, int year) {
		// Index 0 is empty so the Hebrew month number indexes directly; indices 6 and 7 get
		// distinct names only in leap years.
		String monthstr[] = {"","תשרי","חשון","כסלו","טבת","שבט","אדר","אדר","ניסן","אייר","סיון","תמוז","אב","אלול"};
		//if hebrew year is leap year
		if (IsLeapH(year)) {
			monthstr[6] = "אדר א";
			monthstr[7] = "אדר ב";
		}
		return monthstr[month];
	}

	private String DayName(int Day) {
		// Covers 1 to 30; a larger value throws an index exception.
		String Hday[] = {"","א","ב","ג","ד","ה","ו","ז","ח","ט","י","יא","יב","יג","יד","טו","טז","יז","יח","יט","כ","כא","כב","כג","כד","כה","כו","כז","כח","כט","ל"};
		return Hday[Day];
	}

	private String YearName(int Year) {
		int th = Year/1000;
		int hun = (Year-th*1000)/100;
		int ten = (Year-th*1000-hun*100)/10;
		int single = Year-th*1000-hun*100-ten*10;
		String Hyear;
		// Values below 30 are built through DayName, so 5785 becomes thousands 5, hundreds 7, then
		// TenName(8) and DayName(5).
		if (ten<3)
			Hyear = ThName(th) + HunName(hun) + DayName(ten*10+single);
		else
			Hyear = ThName(th) + HunName(hun) + TenName(ten) + DayName(single);
		return Hyear;
	}

	private String ThName(int Th) {
		String HY[] = {"ג'","ד'","ה'",""};
		// Only thousands 3 to 6 are valid; 6 maps to the empty last entry.
		return HY[Th-3];
	}

	private String HunName(int Hun) {
		String HY[] = {"","ק","ר","ש","ת","תק","תר","תש","תת","תתק"};
		return HY[Hun];
	}

	private String TenName(int Ten) {
		String HY[] = {"","י","כ","ל","מ","נ","ס","ע","פ","צ"};
		return HY[Ten];
	}

	private int deltaG(int gday, int gmonth, int gyear) {
		int delta=0;
		// Nonzero only before 15 October 1582: 10 days for 1500 to 1582, down to -1 for years 100
		// to 199, and 0 below 100.
		if ((gyear<=1582) & ((gmonth<=10) | (gyear<=1581)))
			if ((gday<=14) | ((gyear<=1581) | (gmonth<=9)))
				if (gyear>1499)
					delta=10;
				else if (gyear>1399)
						delta=9;
					else if (gyear>1299)
							delta=8;
						else if (gyear>1099)
								delta=7;
							else if (gyear>999)
									delta=6;
								else if (gyear>899)
										delta=5;
									else if (gyear>699)
											delta=4;
										else if (gyear>599)
												delta=3;
											else if (gyear>499)
													delta=2;
												else if (gyear>299)
														delta=1;
													else if (gyear>199)
															delta=0;
														else if (gyear>99)
																delta=-1;

		return delta;
	}

	private int deltaH(int hday, int hmonth, int hyear) {
		int delta=0;
		// Mirrors deltaG for Hebrew years, with the change in year 5343, after Tishrei 18.
		if (hyear<=5343)
			if ((hyear<=5342) | ((hmonth<=1) & (hday<=18)))
				if (hyear>5260)
					delta=10;
				else if (hyear>5160)
						delta=9;
					else if (hyear>5060)
							delta=8;
						else if (hyear>4860)
								delta=7;
							else if (hyear>4760)
									delta=6;
								else if (hyear>4660)
										delta=5;
									else if (hyear>4460)
											delta=4;
										else if (hyear>4360)
												delta=3;
											else if (hyear>4260)
													delta=2;
												else if (hyear>4060)
														delta=1;
													else if (hyear>3960)
															delta=0;
														else if (hyear>3860)
																delta=-1;

		return delta;
	}
}
