/*
 * Binds the markup product item layout, whose root is itself a TakeoutMarkupProductView with no
 * child views to look up. bind only checks for null and casts the root, so rootView and
 * productView end up as one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutMarkupProductView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class MarkupProductItemBinding implements ViewBinding {
  @NonNull
  private final TakeoutMarkupProductView rootView;

  /**
   * Same instance as rootView, reachable under its own name.
   */
  @NonNull
  public final TakeoutMarkupProductView productView;

  private MarkupProductItemBinding(@NonNull TakeoutMarkupProductView rootView,
      @NonNull TakeoutMarkupProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public TakeoutMarkupProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkupProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkupProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markup_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkupProductItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TakeoutMarkupProductView productView = (TakeoutMarkupProductView) rootView;

    return new MarkupProductItemBinding((TakeoutMarkupProductView) rootView, productView);
  }
}
