// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x with its WheelView,
// JitPack only, not served by the registry): the members the app calls, written from its callers.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** A picker of one option out of a list. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.labels[0]);
    }

    public void setPicker(List<T> optionsItems) {
        wheel1.setAdapter(new ArrayWheelAdapter<T>(optionsItems));
        wheel1.setCurrentItem(0);
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), 0, 0, v);
        }
    }
}
