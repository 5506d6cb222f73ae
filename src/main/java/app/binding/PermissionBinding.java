/*
 * Wraps the permission layout, whose root is a ConstraintLayout, and exposes no child views, only
 * the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class PermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    private PermissionBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root goes to bind whether or not it was attached; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionBinding bind(@NonNull View rootView) {
        // No child lookups are made, so the only failures are this null check, whose message is
        // "rootView", and a ClassCastException from the cast when the root is not a
        // ConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");
        return new PermissionBinding((ConstraintLayout) rootView);
    }
}
