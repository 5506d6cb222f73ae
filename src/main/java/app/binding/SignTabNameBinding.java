/*
 * Wraps the item_sign_tab_name layout, a ConstraintLayout root with one TextView, tvName. inflate
 * passes no parent to inflateAndAttach, which inflates unattached, optionally adds the view to
 * parent, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignTabNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    // views
    @NonNull
    public final TextView tvName;

    private SignTabNameBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvName
    ) {
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SignTabNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SignTabNameBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout ID is qualified with com.solrito.xcloud.app.R, unlike the tv_name ID in bind,
        // which comes from the imported com.solrito.cmb.R.
        android.view.View rootView = inflater.inflate(com.solrito.xcloud.app.R.layout.item_sign_tab_name, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static SignTabNameBinding bind(@NonNull View rootView) {
        int id;

        // If no descendant carries this ID, the thrown message names it through getResourceName.
        id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a ConstraintLayout fails this cast after the lookup.
        return new SignTabNameBinding((ConstraintLayout) rootView, tvName);
    }
}
