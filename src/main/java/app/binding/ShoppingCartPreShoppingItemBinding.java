/*
 * Binds shopping_cart_pre_shopping_item, whose root view is itself a ShoppingCartProductView.
 * There are no child lookups: bind only checks rootView for null and exposes the same object as
 * both getRoot and productView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShoppingCartPreShoppingItemBinding implements ViewBinding {

  @NonNull
  private final ShoppingCartProductView rootView;

  @NonNull
  public final ShoppingCartProductView productView;

  private ShoppingCartPreShoppingItemBinding(@NonNull ShoppingCartProductView rootView,
      @NonNull ShoppingCartProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ShoppingCartProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartPreShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartPreShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_cart_pre_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartPreShoppingItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps the @NonNull fields from holding null; a
    // null argument throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // productView and rootView are the same instance, and the cast throws a ClassCastException if
    // the layout root is any other view type.
    ShoppingCartProductView productView = (ShoppingCartProductView) rootView;

    return new ShoppingCartPreShoppingItemBinding((ShoppingCartProductView) rootView, productView);
  }
}
