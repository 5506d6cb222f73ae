/*
 * Binds tab_layout_second_category, a layout whose root is itself a TextView, so there are no
 * children to look up. The root and textView fields hold the same object, and bind only checks for
 * null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutSecondCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    /**
     * Same object as the root, exposed under a TextView-typed public name.
     */
    @NonNull
    public final TextView textView;

    private TabLayoutSecondCategoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TabLayoutSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, as addView below is called on it
        // directly.
        View root = inflater.inflate(R.layout.tab_layout_second_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutSecondCategoryBinding bind(@NonNull View rootView) {
        // Explicit check, since casting null succeeds and would otherwise pass a null view into
        // the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView textView = (TextView) rootView;
        return new TabLayoutSecondCategoryBinding((TextView) rootView, textView);
    }
}
