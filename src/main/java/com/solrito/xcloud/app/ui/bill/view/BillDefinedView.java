/*
 * Query panel that lets the user pick a start and an end month and at most one payment method,
 * then on Confirm checks the month range and passes the choice to an optional callback. The
 * payment-method list is built from a string array and shared with the RecyclerView adapter, and
 * taps flip selection flags on those same objects. The two TextViews hold the chosen months as
 * formatted text, and Confirm reads them back by splitting that text, so formatting and parsing
 * must stay in step. Reset restores the current month and clears every selection.
 */
package com.solrito.xcloud.app.ui.bill.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.PayMethod;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.member.PayMethodAdapter;
import com.solrito.xcloud.app.weight.decoration.Decoration;
import com.solrito.xcloud.app.weight.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单查询自定义视图
 **/

public class BillDefinedView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from construction for resource and string lookups and for building the date picker.
     */
    private Context context;
    /**
     * Built once in initPayMethods and handed by reference to the adapter; selection state lives
     * in these objects.
     */
    private List<PayMethod> payMethods;
    private TextView startTimeView;
    private TextView endTimeView;
    /**
     * Null until setBillDefinedCallBack is called; each use checks for null, so with no callback,
     * results and errors are simply dropped.
     */
    private BillDefinedCallback callback;

    public BillDefinedView(Context context) {
        super(context);
        init(context);
    }

    private void initPayMethods() {
        // Built only once; the adapter created in init receives this same list instance.
        if (payMethods == null) {
            payMethods = new ArrayList<>();
            String[] temp = context.getResources().getStringArray(R.array.payMethod_type_array);
            PayMethod payMethod = null;
            // Each type code from the array is paired with one display string, and the code is
            // what onQuery later reports for a selected method.
            for (String type : temp) {
                if ("03".equals(type)) {
                    payMethod = new PayMethod(type, context.getString(R.string.ali_pay));
                } else if ("04".equals(type)) {
                    payMethod = new PayMethod(type, context.getString(R.string.we_chart));
                } else if ("05".equals(type)) {
                    payMethod = new PayMethod(type, context.getString(R.string.flash_pay));
                } else if ("02".equals(type)) {
                    payMethod = new PayMethod(type, context.getString(R.string.score));
                } else if ("06".equals(type)) {
                    payMethod = new PayMethod(type, context.getString(R.string.cmb));
                }
                payMethods.add(payMethod);
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        // Must run before the adapter below is created, because the adapter is given this list.
        initPayMethods();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_defined_bill, this, true);
        startTimeView = view.findViewById(R.id.tv_time_start);
        endTimeView = view.findViewById(R.id.tv_time_end);
        TextView resetText = view.findViewById(R.id.tv_reset);
        TextView confirmText = view.findViewById(R.id.tv_confirm);
        RecyclerView payMethodRV = view.findViewById(R.id.rv_pay_method);
        RelativeLayout startTimeLayout = view.findViewById(R.id.rl_start);
        RelativeLayout endTimeLayout = view.findViewById(R.id.rl_end);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        resetText.setOnClickListener(this);
        confirmText.setOnClickListener(this);

        payMethodRV.setLayoutManager(new LinearLayoutManager(context));
        payMethodRV.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPx(25),
                Decoration.VERTICAL));
        payMethodAdapter = new PayMethodAdapter(R.layout.recycle_item_paymenthod,
                payMethods);
        // itemClickListener is a field initializer, and those run right after super() and before
        // init, so it is already set here.
        payMethodAdapter.setOnItemClickListener(itemClickListener);
        payMethodRV.setAdapter(payMethodAdapter);

        // Both months start at the current month. Confirm splits this text on "-", taking the year
        // from part 0 and the month from part 1.
        startTimeView.setText(DateUtils.formatYearMonth(new Date()));
        endTimeView.setText(DateUtils.formatYearMonth(new Date()));
    }

    /**
     * Assigned in init and used by the item listener and reset to redraw after selection flags
     * change.
     */
    private PayMethodAdapter payMethodAdapter;

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Single choice: the tapped item toggles, then every item with a different type is
            // cleared. Example: with B selected, tapping A selects A and clears B; tapping A again
            // leaves nothing selected, so a query may carry no type.
            PayMethod payMethod = payMethods.get(position);
            if (payMethod.isSelected()) {
                payMethod.setSelected(false);
            } else {
                payMethod.setSelected(true);
            }

            for (int i = 0; i < payMethods.size(); i++) {
                PayMethod temp = payMethods.get(i);
                if (!TextUtils.equals(payMethod.getType(), temp.getType())) {
                    temp.setSelected(false);
                }
            }
            // All rows are redrawn because up to two of them changed.
            payMethodAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Compares years first and months only when the years are equal; equal months count as valid.
     * Example: start month 5 and end month 3 in the same year give false, while a lower start year
     * gives true whatever the months. Parts that are not integers throw NumberFormatException.
     */
    private boolean isTimeRangeValid(String[] startTime, String[] endTime) {
        int startYear = Integer.parseInt(startTime[0]);
        int endYear = Integer.parseInt(endTime[0]);
        if (startYear > endYear)
            return false;
        else if (startYear == endYear) {
            return Integer.parseInt(startTime[1]) <= Integer.parseInt(endTime[1]);
        } else {
            return true;
        }
    }

    /**
     * Year-and-month picker for one TextView. Its range runs from day 1 of the getCurrentMonth
     * month one year back to day 1 of that month in the current year. A confirmed choice is
     * written as formatted text into the TextView it was opened for.
     */
    private void showDatePicker(final TextView textView) {
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器的开始日期
        startDate.set(year - 1, month, 1);
        //时间选择器的结束日期
        endDate.set(year, month, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtils.formatYearMonth(date));
            }
        });
        // Only the year and month wheels are shown, and setDate puts the initial selection at the
        // upper end of the range.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(endDate)
                .setRangeDate(startDate, endDate)
                .setBgColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.darkgray))
                .setSubmitColor(context.getResources().getColor(R.color.main_color_bar))
                .setDecorView(null).build().show();
    }

    /**
     * Restores the state init sets up: both months back to the current month and no payment method
     * selected.
     */
    private void reset() {
        startTimeView.setText(DateUtils.formatYearMonth(new Date()));
        endTimeView.setText(DateUtils.formatYearMonth(new Date()));
        for (PayMethod payMethod : payMethods) {
            payMethod.setSelected(false);
        }
        payMethodAdapter.notifyDataSetChanged();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                showDatePicker(startTimeView);
                break;
            case R.id.rl_end:
                showDatePicker(endTimeView);
                break;
            case R.id.tv_reset:
                this.reset();
                break;
            case R.id.tv_confirm:
                String startTime = startTimeView.getText().toString();
                String endTime = endTimeView.getText().toString();
                String[] start = startTime.split("-");
                String[] end = endTime.split("-");
                // An invalid range reports an error and returns early, so the tracking call is
                // repeated on this path.
                if (!isTimeRangeValid(start, end)) {
                    if (callback != null) {
                        callback.onError(context.getResources().getString(R.string.bill_query_time_pick_error));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Collects the codes of selected methods. With the single-choice listener this is
                // zero or one code, and none gives an empty array.
                List<String> type = new ArrayList<>();
                for (PayMethod payMethod : payMethods) {
                    if (payMethod.isSelected()) {
                        type.add(payMethod.getType() + "");
                    }
                }
                String[] types = type.toArray(new String[]{});
                if (callback != null) {
                    callback.onQuery(startTime, endTime, types);
                }

                break;
            default:
                break;

        }
        // Tracks every click path that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BillDefinedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BillDefinedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setBillDefinedCallBack(BillDefinedCallback billDefinedCallback) {
        callback = billDefinedCallback;
    }


    /**
     * onQuery gets the raw month labels and the selected type codes; onError gets a localized
     * message for a reversed range.
     */
    public interface BillDefinedCallback {
        void onQuery(String startTime, String endTime, String[] payTypes);

        void onError(String error);
    }

}
