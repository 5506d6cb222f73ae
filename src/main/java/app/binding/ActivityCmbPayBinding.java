/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach the title, close, code, refresh, amount and name views without doing their own
 * lookups. The inflate overloads build the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first id it did not find. Once built, every field is final and
 * refers to a view inside the tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_cmb_pay. Its ids come from two R classes, com.solrito.cmb.R (imported) and
 * com.solrito.xcloud.app.R (fully qualified). The layout must contain a view for every one of them.
 */
public final class ActivityCmbPayBinding implements ViewBinding {
    /**
     * This is the same object as llContent; both are the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewBottom;
    private ActivityCmbPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolbarTitle,
            @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlLayout, @NonNull TextView tvChange, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.tvToolbarTitle = tvToolbarTitle;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.ivRefresh = ivRefresh;
        this.llContent = llContent;
        this.rl = rl;
        this.rlLayout = rlLayout;
        this.tvChange = tvChange;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCmbPayBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a break it still holds the id that came
        // back null. The code after the block turns that id into its resource name for the
        // exception message.
        int id;
        missingId: {
            id = R.id.common_toolBar_title;
            // The casts are checked only at run time, so a child found under this id but of
            // another class throws ClassCastException here rather than the missing-view
            // NullPointerException.
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.iv_code;
            ImageView ivCode = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCode == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivRefresh == null) {
                break missingId;
            }
            // The root is taken as the content layout by a cast, not by a lookup, because
            // findChildViewById searches below the root. If the root is not a LinearLayout,
            // ClassCastException is thrown here, before the rl, rl_layout, tv_change, tv_money,
            // tv_name and view_bottom lookups run.
            LinearLayout llContent = (LinearLayout) view;
            id = com.solrito.xcloud.app.R.id.rl;
            RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.rl_layout;
            RelativeLayout rlLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlLayout == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_change;
            TextView tvChange = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvChange == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.tv_money;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMoney == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            id = com.solrito.xcloud.app.R.id.view_bottom;
            // This one is kept as a plain View, so any view class under this id is accepted.
            View viewBottom = ViewBindings.findChildViewById(view, id);
            if (viewBottom == null) {
                break missingId;
            }
            return new ActivityCmbPayBinding((LinearLayout) view, tvToolbarTitle, ivClose, ivCode,
                    ivRefresh, llContent, rl, rlLayout, tvChange, tvMoney, tvName, viewBottom);
        }
        // This line is reached only through a break. For example, if tv_money is absent, id holds
        // the tv_money id and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCmbPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCmbPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root rather than the parent.
        // When a parent is given, the root still takes its layout params from it, and the
        // attaching is done by hand below.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_cmb_pay, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent; the one-argument overload passes null with
            // false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }
}
