// Stand-in for XToast (com.hjq.xtoast, served only from JitPack): a small in-app banner. The
// content layout is shown at the top of the activity's window for the given time; a tap on it
// runs the click listener.
package com.hjq.xtoast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int duration;
    private int animStyle;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public X setDuration(int millis) {
        this.duration = millis;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        this.contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setAnimStyle(int styleId) {
        // Only stored; show never applies it, unlike XToast, which sets it as the window's
        // animations.
        this.animStyle = styleId;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setOnClickListener(OnClickListener<View> listener) {
        contentView.setOnClickListener(v -> listener.onClick(this, v));
        return (X) this;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return showing;
    }

    @SuppressWarnings("unchecked")
    public X show() {
        // The view goes into the activity's decor view here, unlike XToast, which adds its own
        // window through WindowManager.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(contentView, params);
        showing = true;
        if (duration > 0) {
            handler.postDelayed(this::cancel, duration);
        }
        return (X) this;
    }

    public void cancel() {
        if (!showing) return;
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) parent.removeView(contentView);
        showing = false;
    }
}
