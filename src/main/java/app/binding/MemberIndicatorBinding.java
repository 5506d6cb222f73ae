/*
 * Holds a typed reference into the item_member_indicator3 layout: inflate builds the view tree and
 * hands its root to bind, which finds the one required text child and stores it with the root in
 * final fields. A layout lacking that child, or a root that is not a ConstraintLayout, fails
 * inside bind, so no half-filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class MemberIndicatorBinding implements ViewBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    private final ConstraintLayout rootView;

    private MemberIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot build layout params for the root, and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from a different package's resources than the tv_name id; parent only
        // shapes the layout params, and attaching is done by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_indicator3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberIndicatorBinding bind(@NonNull View rootView) {
        // Look up the required child; if it is missing, it is reported by its id.
        int id;
        // id is written before the lookup so the code after the block can name it once break skips
        // the return.
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new MemberIndicatorBinding((ConstraintLayout) rootView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
