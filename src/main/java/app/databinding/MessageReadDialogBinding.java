/*
 * Binds the dialog_message_read layout: a LinearLayout root with a cancel text, a name text of
 * type CenterTextView and a start text. inflate creates the tree and delegates to bind, which
 * finds the three children by id in turn and returns a binding only when all of them are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;
import com.solrito.commons.utils.CenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageReadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names differ from the layout ids (cancelText is tv_do_cancel, startText is tv_start),
     * so search the layout by id, not by field name.
     */
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final CenterTextView nameText;

    @NonNull
    public final TextView startText;

    private MessageReadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
                                     @NonNull CenterTextView nameText, @NonNull TextView startText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.nameText = nameText;
        this.startText = startText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageReadDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageReadDialogBinding bind(@NonNull View rootView) {
        // Lookups run tv_do_cancel, tv_name, tv_start, and id holds whichever was tried last. If
        // tv_name is missing, the message reports tv_name and tv_start is never looked up.
        int id = R.id.tv_do_cancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelText != null) {
            id = R.id.tv_name;
            // The cast throws ClassCastException if the view with id tv_name is not a
            // CenterTextView.
            CenterTextView nameText = (CenterTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.tv_start;
                TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (startText != null) {
                    // rootView must be a LinearLayout or this cast fails.
                    return new MessageReadDialogBinding((LinearLayout) rootView, cancelText, nameText,
                            startText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
