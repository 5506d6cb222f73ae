/*
 * Wraps the coupon highlight layout, whose root is itself an ImageView, so that root is the only
 * view held. The inflate overloads build the layout and pass it to bind, which also accepts a view
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class HighlightCouponBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ImageView rootView;

  private HighlightCouponBinding(@androidx.annotation.NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HighlightCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HighlightCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, but attaching is left to
    // addView so the returned view is the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_highlight_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HighlightCouponBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new HighlightCouponBinding((ImageView) rootView);
  }
}
