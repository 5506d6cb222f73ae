/*
 * Wraps the breakfast_shopping_cart_product layout, whose only required child is a
 * SwipeMenuRecyclerView. inflate creates and optionally attaches the root. bind then looks up
 * rv_cart_product and returns a binding holding it together with the LinearLayout root, or throws
 * when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BreakfastShoppingCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Non-null once constructed, since bind refuses to build the object without it.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvCartProduct;

  private BreakfastShoppingCartProductBinding(@NonNull LinearLayout root,
      @NonNull SwipeMenuRecyclerView rvCartProduct) {
    this.root = root;
    this.rvCartProduct = rvCartProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BreakfastShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakfastShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breakfast_shopping_cart_product, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakfastShoppingCartProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so the exception, if thrown, always names rv_cart_product.
      id = R.id.rv_cart_product;
      SwipeMenuRecyclerView rvCartProduct = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCartProduct == null) {
        break missingId;
      }

      return new BreakfastShoppingCartProductBinding((LinearLayout) rootView, rvCartProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
