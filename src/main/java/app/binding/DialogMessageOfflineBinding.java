/*
 * Binds a dialog layout with a LinearLayout root holding a cancel text, a CenterTextView name text
 * and a start text. inflate builds the layout and hands its root to bind, which checks the three
 * ids in order and either returns a binding with every field set or throws an exception naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

public final class DialogMessageOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDoCancel;
    @NonNull
    public final CenterTextView tvName;
    @NonNull
    public final TextView tvStart;

    private DialogMessageOfflineBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvDoCancel,
            @NonNull CenterTextView tvName,
            @NonNull TextView tvStart
    ) {
        this.rootView = rootView;
        this.tvDoCancel = tvDoCancel;
        this.tvName = tvName;
        this.tvStart = tvStart;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageOfflineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout constant comes from com.solrito.xcloud.app.R, while the ids in bind come from
        // com.solrito.cmb.R, imported here as R. Both must match the ids in this layout, or bind
        // fails. Attaching is left to the next step, which needs a non-null parent.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_message_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageOfflineBinding bind(@NonNull View root) {
        // Tracks the current lookup so the error below can report the id that failed; the order is
        // tv_do_cancel, tv_name, tv_start.
        int id;
        id = R.id.tv_do_cancel;
        TextView tvDoCancel = ViewBindings.findChildViewById(root, id);
        if (tvDoCancel != null) {
            id = R.id.tv_name;
            CenterTextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName != null) {
                id = R.id.tv_start;
                TextView tvStart = ViewBindings.findChildViewById(root, id);
                if (tvStart != null) {
                    return new DialogMessageOfflineBinding(
                            (LinearLayout) root,
                            tvDoCancel,
                            tvName,
                            tvStart
                    );
                }
            }
        }
        // Only reached when one lookup returned null. For example, if tv_do_cancel exists but
        // tv_name is absent, id still equals R.id.tv_name and the message names that entry.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
