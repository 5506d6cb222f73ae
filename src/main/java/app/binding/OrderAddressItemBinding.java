/*
 * Wraps the item_order_address view tree, rooted at a DragDeleteLayout, and exposes thirteen views
 * besides the root. inflate calls inflateAndAttach with no parent. inflateAndAttach inflates
 * unattached, optionally adds the view to parent, and hands it to bind, which resolves each child
 * in a fixed order before constructing the binding. The root object is held twice: as the private
 * rootLayout returned by getRoot and as the public dragLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.view.DragDeleteLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderAddressItemBinding implements ViewBinding {
    /**
     * This is the same instance as dragLayout; getRoot returns this one.
     */
    @NonNull
    private final DragDeleteLayout rootLayout;

    // views
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llNamePhone;
    /**
     * This is not a child lookup. bind fills it with rootView itself, so it refers to the same
     * object as getRoot().
     */
    @NonNull
    public final DragDeleteLayout dragLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvErrorTips;
    @NonNull
    public final TextView tvNamePhone;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvUpdateAddr;

    /**
     * Argument order must match the call at the end of bind, where the root is passed both first
     * and sixth.
     */
    private OrderAddressItemBinding(
            @NonNull DragDeleteLayout rootLayout,
            @NonNull ImageView ivEdit,
            @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llNamePhone,
            @NonNull DragDeleteLayout dragLayout,
            @NonNull TextView tvAddress,
            @NonNull TextView tvDefault,
            @NonNull TextView tvDelete,
            @NonNull TextView tvEdit,
            @NonNull TextView tvErrorTips,
            @NonNull TextView tvNamePhone,
            @NonNull TextView tvSelect,
            @NonNull TextView tvUpdateAddr
    ) {
        this.rootLayout = rootLayout;
        this.ivEdit = ivEdit;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llNamePhone = llNamePhone;
        this.dragLayout = dragLayout;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvErrorTips = tvErrorTips;
        this.tvNamePhone = tvNamePhone;
        this.tvSelect = tvSelect;
        this.tvUpdateAddr = tvUpdateAddr;
    }

    @Override
    @NonNull
    public DragDeleteLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAndAttach(inflater, null, false): nothing is attached and the root gets
        // no layout params derived from a parent.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OrderAddressItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params and attaching
        // happens in the branch below. A true attachToParent with a null parent throws at addView.
        android.view.View rootView = inflater.inflate(R.layout.item_order_address, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static OrderAddressItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the thrown message can name it through
        // getResourceName.
        int id;

        // Lookups run in field order, and only the first missing view is reported. For example,
        // with both iv_edit and tv_delete absent, the message names iv_edit.
        id = R.id.iv_edit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_address;
        LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_bottom;
        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_name_phone;
        LinearLayout llNamePhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llNamePhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast here, between lookups. A root that is not a DragDeleteLayout fails with
        // ClassCastException after the first four lookups and before the remaining eight.
        DragDeleteLayout dragLayout = (DragDeleteLayout)rootView;

        id = R.id.tv_address;
        // findChildViewById searches below rootView, and a match of the wrong class fails at this
        // cast rather than at the null check.
        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_default;
        TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDefault == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_delete;
        TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_edit;
        TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_error_tips;
        TextView tvErrorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvErrorTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_name_phone;
        TextView tvNamePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNamePhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_select;
        TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This is the last check; reaching the return means all twelve child lookups found their
        // views.
        id = R.id.tv_update_addr;
        TextView tvUpdateAddr = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateAddr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This second cast of rootView cannot fail once the earlier cast succeeded, and the same
        // instance fills rootLayout and dragLayout.
        return new OrderAddressItemBinding((DragDeleteLayout) rootView, ivEdit, llAddress, llBottom, llNamePhone, dragLayout, tvAddress, tvDefault, tvDelete, tvEdit, tvErrorTips, tvNamePhone, tvSelect, tvUpdateAddr);
    }
}
