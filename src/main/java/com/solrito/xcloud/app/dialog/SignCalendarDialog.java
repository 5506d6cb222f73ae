/*
 * Shows a dialog with a sign-in calendar that marks the days found in a SignBean, plus a label
 * with its sign-in count. newInstance puts the bean in the arguments under "signCalender", and
 * getLayoutId reads it back into signBean. convertView then binds the views, marks the signed days
 * and wires the arrows, the close button and the month listener. updateSignData can later swap in
 * a new bean, but only once convertView has set calendarView.
 */
package com.solrito.xcloud.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignTimeLine;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.weight.date.ZWSignCalendarView;
import com.solrito.xcloud.app.R;

import java.util.Date;
import java.util.HashSet;

public class SignCalendarDialog extends BaseNiceDialog {
    private SignBean signBean;
    private ZWSignCalendarView calendarView;
    private TextView signNumView;
    private SignCalendarListener listener;
    /**
     * Last year and month reported by the calendar: the year, a hyphen, then the month without
     * zero padding.
     */
    private String selectedDate;
    private int calendarMode;
    /**
     * When one of these flags is false, a click on the matching arrow is still tracked, but the
     * calendar does not move.
     */
    private boolean leftNavEnabled = true;
    private boolean rightNavEnabled = true;

    public static SignCalendarDialog newInstance(SignBean signBean) {
        SignCalendarDialog calendarDialog = new SignCalendarDialog();
        Bundle args = new Bundle();
        args.putSerializable("signCalender", signBean);
        calendarDialog.setArguments(args);
        return calendarDialog;
    }

    /**
     * Turns each record's gmtCreateDateLong epoch-millisecond time into a day string with
     * DateUtils.formatDay. The set merges several records on one day into a single mark. A null
     * bean or list gives an empty set, so no day is marked.
     */
    private HashSet<String> buildSignDates() {
        HashSet<String> signedDates = new HashSet<>();
        if (signBean != null && signBean.getSignList() != null) {
            for (SignTimeLine signDate : signBean.getSignList()) {
                signedDates.add(DateUtils.formatDay(new Date(signDate.getGmtCreateDateLong())));
            }
        }
        return signedDates;
    }

    /**
     * Type 1 shows the count as a cumulative total and any other type as a consecutive streak; for
     * example, a count of 5 with type 1 reads 累计签到5天. Needs both signBean and signNumView.
     */
    private void updateSignCountText() {
        int signCount = signBean.getSignCount();
        if (signBean.getType() == 1) {
            signNumView.setText("累计签到" + signCount + "天");
        } else {
            signNumView.setText("连续签到" + signCount + "天");
        }
    }

    /**
     * Ignored before convertView has created calendarView, or when the new bean or its list is
     * null; the old data then stays. Mode 1 moves back a month and mode 2 forward before the marks
     * and the count are rebuilt; any other mode keeps the shown month.
     */
    public void updateSignData(SignBean signBean) {
        if (calendarView != null && signBean != null && signBean.getSignList() != null) {
            this.signBean = signBean;
            if (calendarMode == 1) {
                calendarView.previousMonth();
            } else if (calendarMode == 2) {
                calendarView.nextMonth();
            }
            calendarView.setSignRecords(buildSignDates());
            updateSignCountText();
        }
    }

    public void setListener(SignCalendarListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        // signBean is set only here and in updateSignData, which does nothing until convertView
        // has run, so convertView relies on this read having happened first.
        this.signBean = (SignBean) getArguments().getSerializable("signCalender");
        return R.layout.dialog_sign_date;
    }

    @Override
    public void convertView(final NiceViewHolder holder, final BaseNiceDialog dialog) {
        DateUtils.getCurrentYear();
        int currentMonth = DateUtils.getCurrentMonth();
        calendarView = (ZWSignCalendarView) holder.getView(R.id.calendarView);
        final TextView calendarTitle = (TextView) holder.getView(R.id.tv_calendar_show);
        this.signNumView = (TextView) holder.getView(R.id.tv_sign_num);
        // The current month number fills the title, so month 3 gives 3月签到日历. The title is replaced
        // whenever the calendar reports a month.
        calendarTitle.setText(currentMonth + "月签到日历");
        updateSignCountText();
        setDimAmount(20);
        setCancelOutside(true);
        this.calendarView.setSignRecords(buildSignDates());
        holder.setOnClickListener(R.id.iv_left, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (SignCalendarDialog.this.leftNavEnabled) {
                    SignCalendarDialog.this.calendarView.previousMonth();
                }
                // Click tracking for Sensors analytics runs whether or not the arrow was enabled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.setOnClickListener(R.id.iv_right, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (SignCalendarDialog.this.rightNavEnabled) {
                    SignCalendarDialog.this.calendarView.nextMonth();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses first, then notifies the optional listener.
                SignCalendarDialog.this.dismiss();
                if (SignCalendarDialog.this.listener != null) {
                    SignCalendarDialog.this.listener.onClose();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.calendarView.setDateListener(new ZWSignCalendarView.DateListener() {
            @Override
            public void onDateSelected(int year, int month) {
                String paddedMonth;
                if (String.valueOf(month).length() == 2) {
                    paddedMonth = String.valueOf(month);
                } else {
                    paddedMonth = "0" + month;
                }
                String selected_date = year + "-" + month;
                DateUtils.formatYearMonth(new Date(SignCalendarDialog.this.signBean.getStartDate()));
                DateUtils.formatYearMonth(new Date(SignCalendarDialog.this.signBean.getEndDate()));
                calendarTitle.setText(month + "月签到日历");
                SignCalendarDialog.this.selectedDate = selected_date;
            }
        });
    }

    /**
     * Host callbacks; onClose fires after the close button dismisses the dialog.
     */
    public interface SignCalendarListener {
        void onClose();

        void onSignMessage(String str);
    }
}
