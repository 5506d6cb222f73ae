/*
 * Inflates or wraps the member_start_bottom layout and returns a binding whose only view is the
 * root LinearLayout. inflate calls inflateAndAttach with no parent. inflateAndAttach inflates,
 * optionally attaches, and passes the view to bind, which is the only place the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MemberStartBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private MemberStartBottomBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MemberStartBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout params derived from a
        // parent.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MemberStartBottomBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching is left to the addView below, which needs a non-null
        // parent when attachToParent is true.
        android.view.View rootView = inflater.inflate(R.layout.member_start_bottom, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static MemberStartBottomBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored as the root.
        Objects.requireNonNull(rootView, "rootView");
        return new MemberStartBottomBinding((LinearLayout) rootView);
    }
}
