/*
 * Wraps the breakfast_shopping_cart_invalid_item layout, whose root view is itself the product
 * view. The binding therefore looks up no children by id. inflate builds the view tree and hands
 * it to bind, which casts the root and stores that one object in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.BreakfastShoppingCartInvalidProductView;

import androidx.viewbinding.ViewBinding;

public final class BreakfastCartInvalidItemBinding implements ViewBinding {
  @NonNull
  private final BreakfastShoppingCartInvalidProductView rootView;

  @NonNull
  public final BreakfastShoppingCartInvalidProductView productView;

  private BreakfastCartInvalidItemBinding(
      @NonNull BreakfastShoppingCartInvalidProductView rootView,
      @NonNull BreakfastShoppingCartInvalidProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public BreakfastShoppingCartInvalidProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakfastCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakfastCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params for the root.
    // Attaching, when asked, happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.breakfast_shopping_cart_invalid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakfastCartInvalidItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not that view type. rootView and productView
    // end up as the same object.
    BreakfastShoppingCartInvalidProductView productView = (BreakfastShoppingCartInvalidProductView) rootView;

    return new BreakfastCartInvalidItemBinding((BreakfastShoppingCartInvalidProductView) rootView,
        productView);
  }
}
