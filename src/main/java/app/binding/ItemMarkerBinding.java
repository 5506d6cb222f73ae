/*
 * Binds the item_marker layout, whose ConstraintLayout root holds an image and a text view.
 * inflate builds the tree and passes it to bind, which resolves iv_loc and then tv_text; only when
 * both exist does it construct the binding. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMarkerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView ivLoc;
    @NonNull
    public final TextView tvText;

    private ItemMarkerBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLoc, @NonNull TextView tvText) {
        this.root = root;
        this.ivLoc = ivLoc;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // With attachToParent false the parent only shapes layout params; the explicit addView
        // attaches it, so attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.item_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarkerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labeled block with id still set to the missing view's id.
        missingId:
        {
            id = R.id.iv_loc;
            ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
            if (ivLoc == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R rather than the app R imported above. Keep the
            // qualifier when editing.
            id = com.solrito.cmb.R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top-level view is not a
            // ConstraintLayout.
            return new ItemMarkerBinding((ConstraintLayout) rootView, ivLoc, tvText);
        }
        // Reached only through a break; resolving the name uses the root view's resources, so the
        // id must exist there for the message to be built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
