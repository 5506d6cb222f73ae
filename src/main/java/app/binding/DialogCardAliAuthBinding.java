/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and hands out its three TextView
 * children as final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and either returns a filled binding or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_card_ali_auth.xml
 */
public final class DialogCardAliAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDoCancel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStart;

    /**
     * Only bind calls this constructor, and only after every child lookup has succeeded, so no
     * field is null once an instance exists.
     */
    private DialogCardAliAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoCancel,
            @NonNull TextView tvName, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.tvDoCancel = tvDoCancel;
        this.tvName = tvName;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardAliAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater only borrows parent for layout params;
        // attaching happens by hand below, and parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_card_ali_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardAliAuthBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the latest lookup, so a break leaves it on the missing view: if tv_name
        // is absent, the message names tv_name and tv_start is never searched.
        missingId: {
            id = R.id.tv_do_cancel;
            TextView tvDoCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDoCancel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            return new DialogCardAliAuthBinding((LinearLayout) rootView, tvDoCancel, tvName,
                    tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
