/*
 * Wraps the takeout_replenishment_product_item layout, whose root is itself a
 * TakeoutReplenishmentProductView. bind casts the root to that type and stores it as both rootView
 * and productView, so there are no child lookups and no missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutReplenishmentProductView;

import androidx.viewbinding.ViewBinding;

public final class TakeoutReplenishmentProductBinding implements ViewBinding {
  @NonNull
  private final TakeoutReplenishmentProductView rootView;

  @NonNull
  public final TakeoutReplenishmentProductView productView;

  private TakeoutReplenishmentProductBinding(@NonNull TakeoutReplenishmentProductView rootView,
      @NonNull TakeoutReplenishmentProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public TakeoutReplenishmentProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutReplenishmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutReplenishmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. parent, when given, supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_replenishment_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutReplenishmentProductBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check keeps a null root from producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    TakeoutReplenishmentProductView productView = (TakeoutReplenishmentProductView) rootView;

    return new TakeoutReplenishmentProductBinding((TakeoutReplenishmentProductView) rootView,
        productView);
  }
}
