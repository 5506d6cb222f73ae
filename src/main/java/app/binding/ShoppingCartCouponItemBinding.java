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

/**
 * A view binding class for the layout file <code>shopping_cart_electronic_card_coupon_item</code>.
 */
public final class ShoppingCartCouponItemBinding implements ViewBinding {
  @NonNull
  private final ShoppingCartProductView rootView;

  /**
   * Same object as rootView. The layout's root is the ShoppingCartProductView itself, so this
   * field only names that root.
   */
  @NonNull
  public final ShoppingCartProductView productView;

  private ShoppingCartCouponItemBinding(@NonNull ShoppingCartProductView rootView,
      @NonNull ShoppingCartProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ShoppingCartProductView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static ShoppingCartCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static ShoppingCartCouponItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shopping_cart_electronic_card_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static ShoppingCartCouponItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ShoppingCartProductView. A null root fails
    // earlier with a NullPointerException whose message is "rootView".
    ShoppingCartProductView productView = (ShoppingCartProductView) rootView;

    return new ShoppingCartCouponItemBinding((ShoppingCartProductView) rootView, productView);
  }
}
