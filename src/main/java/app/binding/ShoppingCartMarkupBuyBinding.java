/*
 * Binds the shopping_cart_markup_buy layout, whose root is itself a ShoppingCartMarkupBuyView.
 * bind therefore does no child lookup: it casts the given root and stores it both as the root and
 * as scmbPreview.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class ShoppingCartMarkupBuyBinding implements ViewBinding {
  @NonNull
  private final com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView rootView;

  /**
   * This is the same object as rootView, since both fields are set from one cast of the same root
   * in bind.
   */
  @NonNull
  public final com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView scmbPreview;

  private ShoppingCartMarkupBuyBinding(
      @NonNull com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView rootView,
      @NonNull com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView scmbPreview) {
    this.rootView = rootView;
    this.scmbPreview = scmbPreview;
  }

  @Override
  @NonNull
  public com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartMarkupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartMarkupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the custom view itself for bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shopping_cart_markup_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartMarkupBuyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Without this check, null would pass both
    // casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView scmbPreview = (com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView) rootView;

    return new ShoppingCartMarkupBuyBinding((com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView) rootView, scmbPreview);
  }
}
