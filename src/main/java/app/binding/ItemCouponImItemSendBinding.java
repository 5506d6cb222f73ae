/*
 * Binds the item_coupon_im_item_send layout: a LinearLayout root plus eight child views, namely
 * one ImageView, two RelativeLayouts and five TextViews, held in final fields. inflate creates the
 * tree and hands it to bind. bind looks up the eight ids in the order the fields are declared and
 * constructs the binding only when every lookup returns a view. The first id not found stops the
 * lookups and is reported by name in a NullPointerException, so later ids are never checked.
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

import com.solrito.xcloud.app.R;

public final class ItemCouponImItemSendBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final RelativeLayout imCouponItem;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView costBear;

  /**
   * getNumber is a field holding the tv_get_number TextView, so it is read without parentheses.
   */
  @NonNull
  public final TextView getNumber;

  @NonNull
  public final TextView qtyTitle;

  /**
   * bind is the only caller in this class, and it passes only views already checked for null.
   */
  private ItemCouponImItemSendBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView couponImage, @NonNull TextView couponName,
      @NonNull TextView couponStartEndTime, @NonNull RelativeLayout imCouponItem,
      @NonNull RelativeLayout imageLayout, @NonNull TextView costBear,
      @NonNull TextView getNumber, @NonNull TextView qtyTitle) {
    this.rootLayout = rootLayout;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.imCouponItem = imCouponItem;
    this.imageLayout = imageLayout;
    this.costBear = costBear;
    this.getNumber = getNumber;
    this.qtyTitle = qtyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCouponImItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater apply the root's layout_ attributes against it even when
   * attachToParent is false. The root is added to parent only when attachToParent is true, and
   * then parent must be non-null.
   */
  @NonNull
  public static ItemCouponImItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_im_item_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so the reported id is the earliest absent one. For example,
   * with coupon_name and tv_cost_bear both missing, the message names coupon_name.
   */
  @NonNull
  public static ItemCouponImItemSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_start_end_time;
      TextView couponStartEndTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponStartEndTime == null) {
        break missingId;
      }

      id = R.id.rl_im_coupon_item;
      RelativeLayout imCouponItem = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imCouponItem == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout imageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tv_cost_bear;
      TextView costBear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (costBear == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView getNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (getNumber == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView qtyTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (qtyTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemCouponImItemSendBinding((LinearLayout) rootView, couponImage, couponName,
          couponStartEndTime, imCouponItem, imageLayout, costBear, getNumber, qtyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
