/*
 * Wraps the inflated breakfast_shopping_cart_self_pickup_item layout in a holder object; the
 * layout's root is itself a BreakfastShoppingCartProductView. Both inflate overloads lead into
 * bind, which casts the root once and stores it twice, so getRoot and productView always refer to
 * the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.BreakfastShoppingCartProductView;

import java.util.Objects;

public final class BreakfastShoppingCartSelfPickupItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final BreakfastShoppingCartProductView rootView;
    /**
     * Same instance as rootView, exposed publicly under the item's own name.
     */
    @NonNull
    public final BreakfastShoppingCartProductView productView;

    private BreakfastShoppingCartSelfPickupItemBinding(@NonNull BreakfastShoppingCartProductView rootView,
                                                       @NonNull BreakfastShoppingCartProductView productView) {
        this.rootView = rootView;
        this.productView = productView;
    }

    @Override
    @NonNull
    public BreakfastShoppingCartProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static BreakfastShoppingCartSelfPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BreakfastShoppingCartSelfPickupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.breakfast_shopping_cart_self_pickup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BreakfastShoppingCartSelfPickupItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast can run.
        Objects.requireNonNull(rootView, "rootView");
        BreakfastShoppingCartProductView productView = (BreakfastShoppingCartProductView) rootView;

        return new BreakfastShoppingCartSelfPickupItemBinding((BreakfastShoppingCartProductView) rootView,
                productView);
    }
}
