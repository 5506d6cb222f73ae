/*
 * Binds a layout whose ConstraintLayout root holds a Toolbar, found once by id so callers reach it
 * through the toolbar field. inflate creates the tree detached, optionally adds it to a parent and
 * hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTakeoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    private FragmentTakeoutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTakeoutBinding bind(@NonNull View view) {
        int id;
        // If ViewBindings.a returns null for the toolbar id, control leaves this block and the exception
        // names that id.
        missingId: {
            // The toolbar id comes from the imported R class, while the layout inflated below
            // comes from the fully qualified one.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast only after the toolbar is found, so a root that is not a
            // ConstraintLayout but does hold the toolbar throws ClassCastException, not
            // NullPointerException.
            return new FragmentTakeoutBinding((ConstraintLayout) view, toolbar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTakeoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached; addView below does the attaching, and on that path
        // parent must be non-null.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.fragment_takeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
