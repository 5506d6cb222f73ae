/*
 * Gives typed access to the item_near_poi layout: inflate builds it and bind checks three text
 * children in a fixed order (address, title, flag). Only if all three exist are they wrapped with
 * the ConstraintLayout root. The first lookup that returns null aborts construction with an
 * exception naming that id.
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

import com.solrito.xcloud.app.R;

public final class NearPoiBinding implements ViewBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView flagText;
    @NonNull
    private final ConstraintLayout rootView;

    private NearPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
            @NonNull TextView titleText, @NonNull TextView flagText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.titleText = titleText;
        this.flagText = flagText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout params; attaching happens below, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_near_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearPoiBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // Each step stores the id before searching, so a break leaves id pointing at the child
        // that was not found.
        missingId: {
            id = R.id.address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // This id belongs to another package's resources; the search compares only the integer
            // id, so it has to equal the id given in the layout.
            id = coil.base.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView flagText = ViewBindings.findChildViewById(rootView, id);
            if (flagText == null) {
                break missingId;
            }

            return new NearPoiBinding((ConstraintLayout) rootView, addressText, titleText,
                    flagText);
        }
        // Example: if address and title resolve but tv_flag does not, id holds the tv_flag id and
        // the message is "Missing required view with ID: " followed by a name of the form
        // package:id/tv_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
