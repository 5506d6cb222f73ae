package com.solrito.commons.commonutils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    // From minute 55 on, the next hour is returned (never past 23)
    public static int getCurrentRoundedHour() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11);
        if (instance.get(12) < 55) {
            return hour;
        }
        return hour < 23 ? hour + 1 : hour;
    }

    public static int getCurrentHour() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11);
        instance.get(12);
        return hour;
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(12);
    }

    public static String formatDefaultDate(long millis) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(millis));
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(2);
    }

    public static String formatDefaultDateCn(long millis) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(millis));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(1);
    }

    public static String getCurrentDateString() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append(month);
        sb.append("-");
        sb.append(day);
        instance.get(11);
        instance.get(12);
        instance.get(13);
        return sb.toString();
    }

    public static String getNowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateMinute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Long.valueOf(millis));
    }

    // Formats a number of seconds as days, hours, minutes and seconds
    public static String formatDuration(Long seconds) {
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
