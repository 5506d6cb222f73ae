/*
 * Draws the days of one month on a seven-column grid, with Sunday in the first column. It rings
 * each day whose zero-padded year-month-day key is in the signed set. The month field is kept on
 * day 1, so its weekday gives the grid offset and adding months never spills into the following
 * month. moveMonth shifts it, redraws, and tells the listener the new year and 1-based month.
 * setSignRecords replaces the whole set and redraws.
 */
package com.solrito.commons.weight.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The sign-in calendar: the days of the shown month in rows of a week (Sunday first), the signed
 * days (yyyy-MM-dd) ringed; it starts on the current month and pages a month back or forward,
 * reporting each month shown to the DateListener.
 */
public class ZWSignCalendarView extends View {

    public interface DateListener {
        void onDateSelected(int year, int month);
    }

    /**
     * Stays on day 1 of the shown month; onDraw reads the month's first weekday from it.
     */
    private final Calendar month = Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> signRecords = new HashSet<>();
    private DateListener dateListener;

    public ZWSignCalendarView(Context context) {
        this(context, null);
    }

    public ZWSignCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        signedPaint.setColor(Color.parseColor("#FF6A00"));
        signedPaint.setStyle(Paint.Style.STROKE);
        signedPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setSignRecords(Set<String> days) {
        // The caller's set is copied in, so later changes to it are not drawn until this is called
        // again.
        signRecords.clear();
        if (days != null) {
            signRecords.addAll(days);
        }
        invalidate();
    }

    public void previousMonth() {
        moveMonth(-1);
    }

    public void nextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int by) {
        month.add(Calendar.MONTH, by);
        invalidate();
        if (dateListener != null) {
            // Calendar.MONTH counts from 0, so January is reported as 1.
            dateListener.onDateSelected(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
    }

    /** The listener hears the year and month (1-12) shown, at once and whenever it changes. */
    public void setDateListener(DateListener listener) {
        this.dateListener = listener;
        if (listener != null) {
            listener.onDateSelected(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar.SUNDAY is 1, so a month starting on Sunday has offset 0 and one starting on
        // Wednesday (4) has offset 3.
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        float cell = getWidth() / 7f;
        // Rows are 0.8 of a column's width; the view's height plays no part in the grid.
        float row = cell * 0.8f;
        for (int d = 1; d <= days; d++) {
            // With offset 3, day 5 gets index 7, which is column 0 of row 1.
            int index = offset + d - 1;
            float x = cell * (index % 7) + cell / 2;
            // Subtracting half of ascent plus descent moves the baseline so the digits sit centred
            // on the row's middle.
            float y = row * (index / 7) + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(d), x, y, paint);
            String day = String.format(Locale.US, "%04d-%02d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, d);
            if (signRecords.contains(day)) {
                canvas.drawCircle(x, row * (index / 7) + row / 2, row * 0.4f, signedPaint);
            }
        }
    }
}
