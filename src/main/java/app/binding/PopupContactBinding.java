/*
 * Binds the popup_contact layout, a RelativeLayout root with a close image, two LinearLayout rows,
 * a title and a plain View. inflate builds the tree and passes its root to bind. bind finds each
 * child by id, taking tv_title from com.solrito.cmb.R and the others from the app's R, then either
 * builds the binding or throws, naming the first missing id. The root is exposed both through
 * getRoot and through rootContainer.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llOnline;

    @NonNull
    public final LinearLayout llPhone;

    /**
     * bind sets this from the root itself, so it is the same RelativeLayout that getRoot()
     * returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is typed only as View, so any widget under the view id satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View view;

    private PopupContactBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
            @NonNull LinearLayout llOnline, @NonNull LinearLayout llPhone,
            @NonNull RelativeLayout rootContainer, @NonNull TextView tvTitle, @NonNull View view) {
        this.root = root;
        this.ivClose = ivClose;
        this.llOnline = llOnline;
        this.llPhone = llPhone;
        this.rootContainer = rootContainer;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupContactBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by id.
        int id;
        // A failed lookup breaks out of this block with id holding the failed id, which the throw
        // after the block reports.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_online;
            LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
            if (llOnline == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, after the first three children were found.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // This id comes from com.solrito.cmb.R, not the app's R.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All six lookups have succeeded at this point, and rootView and rootContainer are
            // passed as the same object.
            return new PopupContactBinding((RelativeLayout) rootView, ivClose, llOnline, llPhone,
                    rootContainer, tvTitle, view);
        }
        // getResourceName turns the stored id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
