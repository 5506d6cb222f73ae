// Stand-in for XPopup 2.x (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry):
// the members the app calls, written from its callers. A popup is a view laid over the activity
// window (a dimmed backdrop when asked) and taken off again on dismiss.
package com.lxj.xpopup;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options XPopup.Builder collected for one popup. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public int offsetX;
    public int offsetY;
    public int maxHeight;
    public PopupPosition popupPosition;
}
