/*
 * Binds the layout_highlight_member_finish layout, whose root is a lone ImageView, so the binding
 * exposes only that root. inflate creates the view and delegates to bind, which checks for null
 * and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHighlightMemberFinishBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    private LayoutHighlightMemberFinishBinding(@NonNull ImageView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutHighlightMemberFinishBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHighlightMemberFinishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_highlight_member_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHighlightMemberFinishBinding bind(@NonNull View rootView) {
        // bind does no id lookups, so this null check and the cast below are its only validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView raises ClassCastException here.
        return new LayoutHighlightMemberFinishBinding((ImageView) rootView);
    }
}
