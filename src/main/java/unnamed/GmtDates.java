/*
 * Breaks epoch milliseconds into UTC second, minute, hour, weekday, day of month, day of year,
 * month and year, then packs them with the original millis into a Ktor GMTDate. The date part
 * counts days in March-based years, so February and its leap day end each year. The lookup tables
 * then turn month and day into a day of the year.
 */
package unnamed;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.List;
import java.util.TimeZone;

/** Converts epoch milliseconds to {@link GMTDate} values. */
public abstract class GmtDates {

  /** Converts the given epoch millis, or the current time when null, to a GMTDate object. */
  public static final GMTDate fromEpochMillis(Long num) {
    long millis = num != null ? num.longValue() : System.currentTimeMillis();
    // floorDiv and floorMod keep times before 1970 right. For example, -1 ms gives second -1 and
    // second of day 86399, which is 23:59:59 on epoch day -1.
    long epochSeconds = Math.floorDiv(millis, 1000L);
    long secondOfDay = Math.floorMod(epochSeconds, 86400L);
    int seconds = (int) (secondOfDay % 60);
    int minutes = (int) ((secondOfDay / 60) % 60);
    int hours = (int) (secondOfDay / 3600);
    int epochDays = (int) Math.floorDiv(epochSeconds, 86400L);
    // Epoch day 0 maps to index 3, which is THURSDAY in Ktor's Monday-first WeekDay order. Day -1
    // gives (-1 + 10) % 7 = 2.
    int weekDayIndex = ((epochDays % 7) + 7 + 3) % 7;
    WeekDay.Companion weekDayCompanion = WeekDay.Companion;
    List weekDays = WeekDay.getEntries();
    WeekDay weekDay = (WeekDay) weekDays.get(weekDayIndex);
    // Days counted from 0000-03-01, split into 400-year eras of 146097 days
    int shiftedDays = epochDays + 719468;
    int era = shiftedDays >= 0 ? shiftedDays / 146097 : Math.floorDiv(shiftedDays, 146097);
    int dayOfEra = shiftedDays - (146097 * era);
    int yearOfEra = (dayOfEra - (dayOfEra / 1460) + (dayOfEra / 36524) - (dayOfEra / 146096)) / 365;
    int year = era * 400 + yearOfEra;
    int dayOfMarchYear = dayOfEra - (((yearOfEra / 4) + (yearOfEra * 365)) - (yearOfEra / 100));
    int marchMonth = ((dayOfMarchYear * 5) + 2) / 153;
    int dayOfMonth = (dayOfMarchYear - (((153 * marchMonth) + 2) / 5)) + 1;
    // marchMonth 0 is March and 11 is February. Epoch day 0 gives year 1969, marchMonth 10 and day
    // 1, which become month 0 and year 1970 here.
    int month = marchMonth < 10 ? marchMonth + 2 : marchMonth - 10;
    if (month <= 1) {
      year++;
    }
    int[] daysBeforeMonth = (year % 4 != 0 || (year % 100 == 0 && year % 400 != 0)) ? DAYS_BEFORE_MONTH : DAYS_BEFORE_MONTH_LEAP;
    GMTDate.Companion gmtDateCompanion = GMTDate.Companion;
    // Day of year is 1-based: January 1 gives 0 + 1.
    int dayOfYear = daysBeforeMonth[month] + dayOfMonth;
    Month.Companion monthCompanion = Month.Companion;
    List months = Month.getEntries();
    return new GMTDate(seconds, minutes, hours, weekDay, dayOfMonth, dayOfYear, (Month) months.get(month), year, millis);
  }

  public static final int[] DAYS_BEFORE_MONTH;
  public static final int[] DAYS_BEFORE_MONTH_LEAP;

  static {
    TimeZone.getTimeZone("GMT");
    DAYS_BEFORE_MONTH = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    DAYS_BEFORE_MONTH_LEAP = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};
  }
}
