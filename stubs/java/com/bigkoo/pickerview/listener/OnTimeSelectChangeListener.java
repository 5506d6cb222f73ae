// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x with its WheelView,
// JitPack only, not served by the registry): the members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told each date the time wheels pass while turning. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
