/*
 * Binds the item_takeout_card layout to typed references for its nine required child views plus
 * the root. Both inflate overloads funnel into bind, which checks the children one at a time in a
 * fixed order. bind either returns a binding holding every view or throws, naming the first id it
 * could not find. The root is exposed twice, through getRoot and through the public rootView
 * field, and both point at the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemTakeoutCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final TextView couponTypeName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCouponBe;

  /**
   * Same object as root; bind casts the passed-in view once for this field and once for root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView rlImage;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvQtyTitle;

  private ItemTakeoutCardBinding(@NonNull RelativeLayout root, @NonNull ImageView couponImg,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull TextView couponTypeName, @NonNull ImageView ivCheck, @NonNull ImageView ivCouponBe,
      @NonNull RelativeLayout rootView, @NonNull CardView rlImage, @NonNull TextView tvCheckDesc,
      @NonNull TextView tvQtyTitle) {
    this.root = root;
    this.couponImg = couponImg;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.couponTypeName = couponTypeName;
    this.ivCheck = ivCheck;
    this.ivCouponBe = ivCouponBe;
    this.rootView = rootView;
    this.rlImage = rlImage;
    this.tvCheckDesc = tvCheckDesc;
    this.tvQtyTitle = tvQtyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTakeoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation separate from attaching
    // while still letting the parent supply layout params. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_takeout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutCardBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup: each break exits with id still set to the view
    // that came back null, and the code after the block turns it into a resource name for the
    // message. For example, a missing tv_check_desc stops at that step, and the later tv_qty_title
    // is never searched.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_start_end_time;
      TextView couponStartEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponStartEndTime == null) {
        break missingId;
      }

      id = R.id.coupon_type_name;
      TextView couponTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTypeName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_coupon_be;
      ImageView ivCouponBe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBe == null) {
        break missingId;
      }

      // This is a cast of the root itself rather than a lookup, so it has no null check. A root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rl_image;
      CardView rlImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_check_desc;
      TextView tvCheckDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView tvQtyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      return new ItemTakeoutCardBinding((RelativeLayout) rootView, couponImg, couponName,
          couponStartEndTime, couponTypeName, ivCheck, ivCouponBe, rootView1, rlImage, tvCheckDesc,
          tvQtyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
