// Stand-in for XPopup 2.x (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry):
// the members the app calls, written from its callers. A popup is a view laid over the activity
// window (a dimmed backdrop when asked) and taken off again on dismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A sheet along the bottom of the window. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
