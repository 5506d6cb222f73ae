/*
 * Maps the three message codes that the scroll tasks post onto WheelView calls: redraw,
 * smoothScroll with the FLING action, or item selection; other codes are ignored. The no-argument
 * Handler constructor binds it to the creating thread's Looper, so these calls run on that thread.
 */
package ui.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelMessageHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SCROLL_FLING = 2000;
    public static final int MSG_SCROLL_STOP = 3000;

    private final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_SCROLL_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_SCROLL_STOP:
                wheelView.onItemSelected();
                break;
        }
    }

}
