// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x with its WheelView,
// JitPack only, not served by the registry): the members the app calls, written from its callers.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A date/time picker: one wheel for each of year, month, day, hour, minute, second that the type
 * flags show, within the range dates.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheelViews = new WheelView[6];
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        int startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            mins[i] = ranges[i][0];
            WheelView wheel = addWheel(options.labels[i]);
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            int value = selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setCurrentItem(Math.max(0, value - ranges[i][0]));
            wheelViews[i] = wheel;
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        Calendar base = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int value = wheelViews[i] != null
                    ? mins[i] + wheelViews[i].getCurrentItem()
                    : base.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            if (!options.type[i] && i == 2) {
                value = 1; // no day wheel: the first of the month
            }
            chosen.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && chosen.after(options.endDate)) {
            chosen = (Calendar) options.endDate.clone();
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
