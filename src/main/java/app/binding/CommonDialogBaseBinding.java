/*
 * Holds typed references to the views of a dialog layout: a title text, a CenterTextView content
 * text, a RelativeLayout container, a separator view and two buttons. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or they call bind on a tree they
 * already have. bind looks up six child ids in a fixed order. It either returns a binding whose
 * fields all point at found views or throws an exception naming the first id that was missing. The
 * fields are final and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

public final class CommonDialogBaseBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogBtnNegative;
    @NonNull
    public final Button dialogBtnPositive;
    @NonNull
    public final RelativeLayout dialogContentContainer;
    @NonNull
    public final CenterTextView dialogTvContent;
    @NonNull
    public final TextView dialogTvTitle;
    @NonNull
    public final View dialogVBtnSeparate;

    /**
     * Private, so instances come only from bind after every child view has been found and checked
     * for null; nothing is checked again here.
     */
    private CommonDialogBaseBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button dialogBtnNegative,
            @NonNull Button dialogBtnPositive,
            @NonNull RelativeLayout dialogContentContainer,
            @NonNull CenterTextView dialogTvContent,
            @NonNull TextView dialogTvTitle,
            @NonNull View dialogVBtnSeparate
    ) {
        this.rootView = rootView;
        this.dialogBtnNegative = dialogBtnNegative;
        this.dialogBtnPositive = dialogBtnPositive;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogTvContent = dialogTvContent;
        this.dialogTvTitle = dialogTvTitle;
        this.dialogVBtnSeparate = dialogVBtnSeparate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so LayoutInflater gives the root no layout
        // params from a container, and the caller must add getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false for attaching; a non-null parent only lends layout params
        // to the root, and the step below does any attaching.
        View root = inflater.inflate(R.layout.commom_dialog_base, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView is called
        // on null. The root is added before bind runs, so a bind failure still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBaseBinding bind(@NonNull View root) {
        // id always holds the id being tried, so after a failed lookup it still names the view
        // that was missing.
        int id;
        id = R.id.dialog_btn_negative;
        Button dialogBtnNegative = ViewBindings.findChildViewById(root, id);
        if (dialogBtnNegative != null) {
            id = R.id.dialog_btn_positive;
            Button dialogBtnPositive = ViewBindings.findChildViewById(root, id);
            if (dialogBtnPositive != null) {
                id = R.id.dialog_content_container;
                RelativeLayout dialogContentContainer = ViewBindings.findChildViewById(root, id);
                if (dialogContentContainer != null) {
                    id = R.id.dialog_tv_content;
                    CenterTextView dialogTvContent = ViewBindings.findChildViewById(root, id);
                    if (dialogTvContent != null) {
                        id = R.id.dialog_tv_title;
                        TextView dialogTvTitle = ViewBindings.findChildViewById(root, id);
                        if (dialogTvTitle != null) {
                            id = R.id.dialog_v_btn_separate;
                            View dialogVBtnSeparate = ViewBindings.findChildViewById(root, id);
                            if (dialogVBtnSeparate != null) {
                                // The root is cast without a check, so a root that is not a
                                // LinearLayout throws ClassCastException here even when all six
                                // children were found.
                                return new CommonDialogBaseBinding(
                                        (LinearLayout) root,
                                        dialogBtnNegative,
                                        dialogBtnPositive,
                                        dialogContentContainer,
                                        dialogTvContent,
                                        dialogTvTitle,
                                        dialogVBtnSeparate
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int into its
        // package:type/entry form, so a missing positive button gives a message ending in
        // id/dialog_btn_positive. Checks run negative, positive, container, content, title,
        // separator, so when several views are missing only the first in that order is reported.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
