/*
 * Binds a footer item whose RelativeLayout root doubles as container and holds one required text
 * child. inflate adds the view to the parent only on request and then defers to bind. bind casts
 * the root and looks up the text child, throwing with the child's resource name if it is absent.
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

import com.solrito.cmb.R;

public final class NewFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvName;

    private NewFooterBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
            @NonNull TextView tvName) {
        this.root = root;
        this.container = container;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a given parent only supplies layout params until the explicit
        // addView below.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_new_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFooterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        missingId: {
            // container is the root view itself, not a looked-up child, so this step cannot
            // trigger the missing-id break; a root that is not a RelativeLayout throws
            // ClassCastException instead.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new NewFooterBinding((RelativeLayout) rootView, container, tvName);
        }
        // Reachable only when tv_name is absent, since that is the sole lookup that breaks out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
