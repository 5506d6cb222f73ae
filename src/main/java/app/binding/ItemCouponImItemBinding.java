/*
 * Wraps a list item layout rooted at a LinearLayout in typed fields: one image view, four text
 * views and two relative layouts. Either inflate overload inflates the layout and calls bind on
 * its root. bind resolves all seven children by id and returns a binding only when every one is
 * present. The views are then reached through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and is set
 * from a lookup that has already been checked against null.
 */
public final class ItemCouponImItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final RelativeLayout rlImCouponItem;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvCostBear;

  @NonNull
  public final TextView tvQtyTitle;

  private ItemCouponImItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponImg,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull RelativeLayout rlImCouponItem, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvCostBear, @NonNull TextView tvQtyTitle) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.rlImCouponItem = rlImCouponItem;
    this.rlImage = rlImage;
    this.tvCostBear = tvCostBear;
    this.tvQtyTitle = tvQtyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponImItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by the separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_im_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponImItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run from coupon_img to tv_qty_title in this order, and the first absent one ends the
    // block. For example, a layout that lacks both rl_image and tv_cost_bear reports rl_image.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_start_end_time;
      TextView couponStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (couponStartEndTime == null) {
        break missingId;
      }

      id = R.id.rl_im_coupon_item;
      RelativeLayout rlImCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (rlImCouponItem == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_cost_bear;
      TextView tvCostBear = ViewBindings.findChildViewById(rootView, id);
      if (tvCostBear == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      // Arguments are matched by position, and four of them are TextViews, so swapping two of them
      // still compiles but binds text to the wrong view. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemCouponImItemBinding((LinearLayout) rootView, couponImg, couponName,
          couponStartEndTime, rlImCouponItem, rlImage, tvCostBear, tvQtyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
