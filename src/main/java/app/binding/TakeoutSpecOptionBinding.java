/*
 * Binds an option row with a RelativeLayout root and two text children. inflate creates the row
 * unattached and adds it to the parent only when attachToParent is true. It then calls bind, which
 * looks up tv_replenishment and then tv_spec_attr. bind throws, naming the first one absent,
 * before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class TakeoutSpecOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView replenishmentText;

    @NonNull
    public final TextView specAttrText;

    /**
     * Private, so bind is the only way to get an instance, and bind builds one only after both
     * text children are found.
     */
    private TakeoutSpecOptionBinding(@NonNull RelativeLayout root,
            @NonNull TextView replenishmentText, @NonNull TextView specAttrText) {
        this.root = root;
        this.replenishmentText = replenishmentText;
        this.specAttrText = specAttrText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TakeoutSpecOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutSpecOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a given parent only lends layout params until the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_takeout_spec_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutSpecOptionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // If tv_replenishment is missing, tv_spec_attr is never looked up and the message names
        // tv_replenishment.
        missingId: {
            id = R.id.tv_replenishment;
            TextView replenishmentText = ViewBindings.findChildViewById(rootView, id);
            if (replenishmentText == null) {
                break missingId;
            }

            id = R.id.tv_spec_attr;
            TextView specAttrText = ViewBindings.findChildViewById(rootView, id);
            if (specAttrText == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last, so a missing child is reported before a wrong
            // root type.
            return new TakeoutSpecOptionBinding((RelativeLayout) rootView, replenishmentText, specAttrText);
        }
        // id holds whichever of the two ids was assigned last, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
