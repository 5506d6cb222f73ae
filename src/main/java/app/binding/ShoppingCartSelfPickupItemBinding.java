/*
 * Wraps a layout whose root is itself a ShoppingCartProductView. binding is just a cast with no
 * child lookups, and the root is exposed under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView;

public final class ShoppingCartSelfPickupItemBinding implements ViewBinding {
  @NonNull
  private final ShoppingCartProductView root;

  /**
   * The same object as the root, exposed under a public name.
   */
  @NonNull
  public final ShoppingCartProductView productView;

  private ShoppingCartSelfPickupItemBinding(@NonNull ShoppingCartProductView root,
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
  public static ShoppingCartSelfPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartSelfPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is added below only on request.
    View root = inflater.inflate(R.layout.shopping_cart_self_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartSelfPickupItemBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException whose message is "rootView", before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShoppingCartProductView; any other view type fails with
    // ClassCastException.
    ShoppingCartProductView productView = (ShoppingCartProductView) rootView;

    return new ShoppingCartSelfPickupItemBinding((ShoppingCartProductView) rootView, productView);
  }
}
