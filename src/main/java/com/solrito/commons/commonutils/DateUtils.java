/*
 * Reads parts of the current time from Calendar and formats millisecond timestamps, dates and
 * durations as text. Every method builds a fresh Calendar or SimpleDateFormat on each call, so no
 * formatter instance is shared between threads. Results follow the device's default time zone.
 * Formatters built with Locale.CHINA sit beside formatters built with the default locale.
 */
package com.solrito.commons.commonutils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    // From minute 55 on, the next hour is returned (never past 23)
    public static int getCurrentRoundedHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (calendar.get(Calendar.MINUTE) < 55) {
            return hour;
        }
        // Example: at 14:57 this returns 15, but at 23:58 it stays 23 instead of rolling over to
        // the next day.
        return hour < 23 ? hour + 1 : hour;
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        return hour;
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String formatDefaultDate(long millis) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Calendar.MONTH is zero-based, so January returns 0; add one to get a calendar month number.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static String formatDefaultDateCn(long millis) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(millis));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The month is shifted up from Calendar's zero-based value. Year, month and day are appended
     * as plain ints, so single-digit months and days are not zero-padded.
     */
    public static String getCurrentDateString() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append(month);
        sb.append("-");
        sb.append(day);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);
        return sb.toString();
    }

    public static String getNowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * DateFormat.format accepts a Number and treats it as epoch milliseconds, so the boxed Long
     * gives the same result as a Date would.
     */
    public static String formatDateMinute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Long.valueOf(millis));
    }

    // Formats a number of seconds as days, hours, minutes and seconds
    public static String formatDuration(Long seconds) {
        // seconds must be non-null. Each part is zero-padded to at least two digits by the "00"
        // pattern. Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, each printed
        // as 01. Days are not capped, so 100 days print as 100.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        StringBuilder sb = new StringBuilder();
        sb.append(decimalFormat.format((long) ((int) (((seconds.longValue() / 60) / 60) / 24))));
        sb.append("");
        sb.append(decimalFormat.format((long) ((int) (((seconds.longValue() / 60) / 60) % 24))));
        sb.append("");
        sb.append(decimalFormat.format((long) ((int) ((seconds.longValue() / 60) % 60))));
        sb.append("");
        sb.append(decimalFormat.format((long) ((int) (seconds.longValue() % 60))));
        sb.append("");
        return sb.toString();
    }

    public static String formatDefaultPattern(long millis) {
        return new SimpleDateFormat("").format(new Date(millis));
    }

    /**
     * The input needs at least three dash-separated parts, or the index reads fail; text with no
     * dash returns an empty string. Type 1 copies month and day as written. Type 2 parses them, so
     * leading zeros drop ("03" becomes 3), and a non-numeric part throws NumberFormatException.
     * Any other type gives an empty string.
     */
    public static String getMonthDayFromDate(String date, int type) {
        if (!date.contains("-")) {
            return "";
        }
        String[] split = date.split("-");
        StringBuilder sb = new StringBuilder();
        if (type == 1) {
            sb.append(split[1]);
            sb.append("-");
            sb.append(split[2]);
        } else if (type == 2) {
            sb.append(Integer.parseInt(split[1]));
            sb.append("");
            sb.append(Integer.parseInt(split[2]));
            sb.append("");
        }
        return sb.toString();
    }

    public static String formatDefaultDateOf(Date date) {
        return new SimpleDateFormat("").format(date);
    }

    /**
     * From here on, the formatters take no locale argument and use the default locale.
     */
    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    public static String formatYearMonthCompact(Date date) {
        return new SimpleDateFormat("yyyyMM").format(date);
    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatDateTimeOf(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String formatDotDate(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(millis));
    }
}
