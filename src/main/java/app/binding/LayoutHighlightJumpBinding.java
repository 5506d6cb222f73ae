/*
 * Wraps the root LinearLayout of layout_highlight_jump and keeps no child references. inflate
 * builds the view and passes it to bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class LayoutHighlightJumpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutHighlightJumpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHighlightJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHighlightJumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, since the view is attached
        // through addView.
        View view = inflater.inflate(R.layout.layout_highlight_jump, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutHighlightJumpBinding bind(@NonNull View rootView) {
        // No child views are looked up, so this null check is the only validation. A root that is
        // not a LinearLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHighlightJumpBinding((LinearLayout) rootView);
    }
}
