// Stand-in for XPopup 2.x (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry):
// the members the app calls, written from its callers. A popup is a view laid over the activity
// window (a dimmed backdrop when asked) and taken off again on dismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** A small popup next to the view given to XPopup.Builder.atView (below it unless told otherwise). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeContent() {
        super.placeContent();
        View anchor = popupInfo.atView;
        if (contentView == null || anchor == null) {
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.leftMargin = Math.max(0, at[0] + popupInfo.offsetX);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            lp.topMargin = Math.max(0, at[1] - contentView.getMeasuredHeight() + popupInfo.offsetY);
        } else {
            lp.topMargin = at[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        contentView.setLayoutParams(lp);
    }
}
