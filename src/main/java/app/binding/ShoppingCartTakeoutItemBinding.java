/*
 * Binds the shopping_cart_takeout_item layout, whose root is itself a ShoppingCartProductView, and
 * exposes that view both through getRoot and as productView. bind needs no child lookups: it
 * checks for null, casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView;

public final class ShoppingCartTakeoutItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShoppingCartProductView root;

  /**
   * The same instance as root; there is no separate child view.
   */
  @NonNull
  public final ShoppingCartProductView productView;

  private ShoppingCartTakeoutItemBinding(@NonNull ShoppingCartProductView root,
      @NonNull ShoppingCartProductView productView) {
    this.root = root;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ShoppingCartProductView getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingCartTakeoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartTakeoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.shopping_cart_takeout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartTakeoutItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with a ClassCastException before the binding is built.
    ShoppingCartProductView productView = (ShoppingCartProductView) rootView;

    return new ShoppingCartTakeoutItemBinding((ShoppingCartProductView) rootView, productView);
  }
}
