package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.CouponView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file <code>item_recommend_coupon_parent</code>.
 */
public final class RecommendCouponItemBinding implements ViewBinding {
  @NonNull
  private final CouponView rootView;

  /**
   * Same object as rootView. The layout's root is the CouponView itself, so this field only gives
   * that root a named handle.
   */
  @NonNull
  public final CouponView couponView;

  private RecommendCouponItemBinding(@NonNull CouponView rootView,
      @NonNull CouponView couponView) {
    this.rootView = rootView;
    this.couponView = couponView;
  }

  @Override
  @NonNull
  public CouponView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static RecommendCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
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
  public static RecommendCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params. Attaching is
    // done separately, so the inflated root is what gets bound. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_recommend_coupon_parent, parent, false);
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
  public static RecommendCouponItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a CouponView, for example when bind is given a
    // view from another layout.
    CouponView couponView = (CouponView) rootView;

    return new RecommendCouponItemBinding((CouponView) rootView, couponView);
  }
}
