package com.solrito.commons.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day labels of the delivery time pickers, times of a given day, and the bill time format.
 */
public final class DateUtils2 {
    /** The time format the bill detail request sends. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String DAY_LABEL = "MM月dd日";
    private static final String[] INPUT_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", "yyyy-MM-dd"};

    private DateUtils2() {
    }

    /** Today as a day label, e.g. "12月16日". */
    public static String getToday() {
        return getDateAfterDays(0);
    }

    public static String getTodayDate() {
        return getToday();
    }

    /** The day so many days from today as a day label. */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY_LABEL, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Milliseconds of hour:minute on the day so many days from today; an hour of 24 or a minute of
     * 60 runs over into the next hour or day.
     */
    public static long getNextDayHourMinuteLong(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        calendar.add(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    public static String nowMillisString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A span of milliseconds as hours, minutes and seconds, e.g. "00:01:05". */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /**
     * The time (milliseconds, or a date text in one of the usual forms) written in the pattern;
     * a time that can't be read comes back as it was.
     */
    public static String formatDate(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return time;
        }
        SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.CHINA);
        if (time.matches("\\d{12,}") && !time.matches("\\d{14}")) {
            return out.format(new Date(Long.parseLong(time)));
        }
        for (String format : INPUT_FORMATS) {
            SimpleDateFormat in = new SimpleDateFormat(format, Locale.CHINA);
            in.setLenient(false);
            try {
                return out.format(in.parse(time));
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return time;
    }
}
