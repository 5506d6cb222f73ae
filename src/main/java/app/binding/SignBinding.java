/*
 * Binds the activity_sign3 layout, a LinearLayout root that hosts a FragmentContainerView. inflate
 * builds the view and calls bind, which finds the container by id and throws, naming that id, if
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.solrito.cmb.R;

public final class SignBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Private, so only bind constructs it, once the container is found.
     */
    private SignBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned typed as LinearLayout, narrowing the View type declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Parent gives layout params only. Attaching happens below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_sign3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // This id comes from the imported com.solrito.cmb.R, while the layout comes from
            // com.solrito.xcloud.app.R.
            id = R.id.container;
            // The container must be a FragmentContainerView, otherwise the cast throws
            // ClassCastException.
            FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new SignBinding((LinearLayout) rootView, fragmentContainer);
        }
        // There is only one lookup, so a failure here always reports the container id, resolved
        // through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
