/*
 * Binds the views of the popup_delivery_time layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order, then either returns a binding that holds them all or throws an exception that names the
 * first id it could not find. The root view fills both root and container, so those two fields
 * hold the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * 配送时间选择弹框
 */
public final class DeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView rvDay;

    @NonNull
    public final RecyclerView rvTimeSlot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    private DeliveryTimeBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
            @NonNull RelativeLayout container, @NonNull RecyclerView rvDay,
            @NonNull RecyclerView rvTimeSlot, @NonNull TextView tvTitle, @NonNull View view) {
        this.root = root;
        this.ivClose = ivClose;
        this.container = container;
        this.rvDay = rvDay;
        this.rvTimeSlot = rvTimeSlot;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element are not turned into
        // LayoutParams, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here. The parent only lets the root's layout_
        // attributes become LayoutParams of the parent's type. A true attachToParent then adds the
        // view by hand, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. After a break, id still holds the id that
        // failed: a missing rv_time_slot leaves id at R.id.rv_time_slot.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // container is not looked up by id. The cast throws ClassCastException if the root is
            // not a RelativeLayout, and it runs only after iv_close is found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.rv_day;
            RecyclerView rvDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDay == null) {
                break missingId;
            }

            id = R.id.rv_time_slot;
            RecyclerView rvTimeSlot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTimeSlot == null) {
                break missingId;
            }

            // tv_title comes from com.solrito.cmb.R while the other ids use the imported app R. The
            // constant must equal the id the layout gives that view, or bind throws.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new DeliveryTimeBinding((RelativeLayout) rootView, ivClose, container, rvDay,
                    rvTimeSlot, tvTitle, view);
        }
        // getResourceName gives package:type/entry, so the message ends in something like
        // :id/rv_day.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
