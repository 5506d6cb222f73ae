/*
 * Base class for the app's custom dialogs, built on DialogFragment. onCreateView inflates the
 * subclass layout and passes it to convertView to fill in. onStart then shapes the window from the
 * stored settings: gravity, width from the margin or a fixed size, height, dim amount and cancel
 * on outside touch. Those settings are saved with the instance state and read back in onCreate, so
 * a recreated dialog keeps its size and placement. Subclasses supply only getLayoutId and
 * convertView.
 */
package com.solrito.commons.nice_dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A DialogFragment that inflates {@link #getLayoutId()}, hands its views to {@link #convertView}
 * and places its window: gravity, side margin or fixed size (dp), dim behind it and whether a
 * touch outside closes it. Setters return the dialog so they chain.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private static final String MARGIN = "nice_margin";
    private static final String WIDTH = "nice_width";
    private static final String HEIGHT = "nice_height";
    private static final String DIM = "nice_dim_amount";
    private static final String GRAVITY = "nice_gravity";
    private static final String OUT_CANCEL = "nice_out_cancel";

    /**
     * Sizes are kept in dp and turned into pixels only in onStart, through dp().
     */
    private int margin;
    private int width;
    private int height;
    /**
     * Defaults give a centred dialog at half dim that closes on an outside touch.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    /**
     * Not part of the saved state, so it is null after recreation until set again.
     */
    private DismissCallback dismissCallback;

    public abstract int getLayoutId();

    public abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it happens in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // convertView runs each time the view is created, including after recreation, so it has to
        // fill the views anew and not count on earlier state.
        convertView(NiceViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Done in onStart because the dialog and its window exist only once the fragment has
        // created and is starting the dialog.
        dialog.setCanceledOnTouchOutside(outCancel);
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own shape and colour show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.gravity = gravity;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (width == 0) {
            // Example: a 1080 px screen, density 3 and a 15 dp margin give 1080 - 2*45 = 990 px of
            // width.
            lp.width = metrics.widthPixels - 2 * dp(margin);
        } else {
            lp.width = dp(width);
        }
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp(height);
        window.setAttributes(lp);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(OUT_CANCEL, outCancel);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Left and right margin in dp; the dialog spans the screen less these. */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /** Width in dp; 0 spans the screen less the margins. */
    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Height in dp; 0 wraps the content. */
    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Dim behind the dialog, 0 (none) to 1 (black). */
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** Dim behind the dialog in percent, 0 to 100. */
    public BaseNiceDialog setDimAmount(int percent) {
        // The int overload divides by 100, so setDimAmount(30) gives 0.3. Note that
        // setDimAmount(1) picks this overload and gives 0.01, while setDimAmount(1f) gives full
        // dim.
        return setDimAmount(percent / 100f);
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        // If the dialog already exists, the change applies at once; otherwise onStart applies it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(outCancel);
        }
        return this;
    }

    public BaseNiceDialog setCancelOutside(boolean cancelOutside) {
        return setOutCancel(cancelOutside);
    }

    public BaseNiceDialog setOnDismissListener(DismissCallback callback) {
        this.dismissCallback = callback;
        return this;
    }

    /** Adds the dialog to the manager; does nothing without one. */
    public BaseNiceDialog show(FragmentManager manager) {
        // Once the manager has saved its state, nothing is shown and no error is raised. The tag
        // is the current time in milliseconds.
        if (manager != null && !manager.isStateSaved()) {
            manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis()))
                    .commitAllowingStateLoss();
        }
        return this;
    }

    /** Like {@link #show(FragmentManager)}, but the dialog is added before this returns. */
    public BaseNiceDialog showNow(FragmentManager manager) {
        if (manager != null && !manager.isStateSaved()) {
            // Delegates to DialogFragment.showNow, which commits the transaction at once.
            showNow(manager, String.valueOf(System.currentTimeMillis()));
        }
        return this;
    }
}
