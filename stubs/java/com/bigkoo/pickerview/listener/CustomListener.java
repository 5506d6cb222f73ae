// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x with its WheelView,
// JitPack only, not served by the registry): the members the app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given a picker's own layout to wire up. */
public interface CustomListener {
    void customLayout(View v);
}
