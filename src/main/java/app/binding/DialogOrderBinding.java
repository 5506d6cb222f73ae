/*
 * Binds an order dialog layout whose root is a FrameLayout, exposing the root itself plus an
 * image, two linear layouts, a relative layout and a RecyclerView. inflate builds the tree and
 * defers to bind. bind resolves the children one at a time and either returns a fully populated
 * binding or throws with the name of the first id not found. Callers reach the top view through
 * getRoot or through the public root field, which refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_order.xml
 */
public final class DialogOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root rather than looking it up, so it
     * needs no id check.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llBottomCheckAll;

    @NonNull
    public final LinearLayout llShowPay;

    @NonNull
    public final RelativeLayout rlOrderPay;

    @NonNull
    public final RecyclerView rv;

    private DialogOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
            @NonNull ImageView ivSelected, @NonNull LinearLayout llBottomCheckAll,
            @NonNull LinearLayout llShowPay, @NonNull RelativeLayout rlOrderPay,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.root = root;
        this.ivSelected = ivSelected;
        this.llBottomCheckAll = llBottomCheckAll;
        this.llShowPay = llShowPay;
        this.rlOrderPay = rlOrderPay;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // adding to parent happens below and requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast throws ClassCastException if the view passed in is not a FrameLayout,
            // before any child lookup runs.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.iv_selected;
            // findChildViewById searches the root's descendants, not the root itself, and a hit of
            // the wrong type fails at this cast rather than returning null.
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ll_bottom_check_all;
            LinearLayout llBottomCheckAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomCheckAll == null) {
                break missingId;
            }

            // The double underscore is part of the resource name, so it must match the layout's id
            // exactly for this lookup to find anything.
            id = R.id.ll__show_pay;
            LinearLayout llShowPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowPay == null) {
                break missingId;
            }

            id = R.id.rl_order_pay;
            RelativeLayout rlOrderPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOrderPay == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view, so every argument passed here is
            // non-null.
            return new DialogOrderBinding((FrameLayout) rootView, root, ivSelected, llBottomCheckAll,
                    llShowPay, rlOrderPay, rv);
        }
        // Reading id here gives the lookup that broke out, turned into its full resource name so
        // the exception points at a layout entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
