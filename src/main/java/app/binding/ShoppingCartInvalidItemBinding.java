/*
 * Wraps the shopping_cart_invalid_item layout, whose root is a ShoppingCartInvalidProductView, so
 * getRoot and invalidProductView give the same object. inflate creates the view, and bind checks
 * it for null and casts it without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartInvalidProductView;

import androidx.viewbinding.ViewBinding;

public final class ShoppingCartInvalidItemBinding implements ViewBinding {

    @NonNull
    private final ShoppingCartInvalidProductView rootView;

    @NonNull
    public final ShoppingCartInvalidProductView invalidProductView;

    private ShoppingCartInvalidItemBinding(@NonNull ShoppingCartInvalidProductView rootView, @NonNull ShoppingCartInvalidProductView invalidProductView) {
        this.rootView = rootView;
        this.invalidProductView = invalidProductView;
    }

    @Override
    @NonNull
    public ShoppingCartInvalidProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; the view is added
        // afterwards, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.shopping_cart_invalid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingCartInvalidItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so without this check a binding whose fields hold
        // null could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShoppingCartInvalidProductView invalidProductView = (ShoppingCartInvalidProductView) rootView;

        return new ShoppingCartInvalidItemBinding((ShoppingCartInvalidProductView) rootView, invalidProductView);
    }
}
