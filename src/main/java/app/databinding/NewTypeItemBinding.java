/*
 * Binds the item_new_type layout: a LinearLayout root holding three ImageViews referenced as iv1,
 * iv2 and iv3. inflate builds the tree and hands it to bind. bind resolves the three children in
 * order and throws if any is missing, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    private NewTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
                               @NonNull ImageView iv2, @NonNull ImageView iv3) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_type, parent, false);
        // Attaching with a null parent fails at addView, so pass a container whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTypeItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup to keep the error message accurate. If iv2 is
        // absent, id is R.id.iv2 when control reaches the throw, and iv3 is never searched.
        int id = R.id.iv1;
        ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv1 != null) {
            id = R.id.iv2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 != null) {
                id = R.id.iv3;
                ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iv3 != null) {
                    // Requires the root to be a LinearLayout, otherwise the cast throws
                    // ClassCastException.
                    return new NewTypeItemBinding((LinearLayout) rootView, iv1, iv2, iv3);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
