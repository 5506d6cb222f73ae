/*
 * Binds a layout that consists of a single TextView, exposed both as root and as textView. bind
 * performs no child lookups: it rejects null, casts and wraps. inflate attaches to the parent only
 * when attachToParent is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class PackageLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private PackageLayoutBinding(@NonNull TextView root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_package_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackageLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime; without this check, casting null
        // succeeds and a binding holding null would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a root that is not a TextView fails this cast.
        TextView textView = (TextView) rootView;

        return new PackageLayoutBinding((TextView) rootView, textView);
    }
}
