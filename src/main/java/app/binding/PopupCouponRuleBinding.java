/*
 * Inflates popup_coupon_rule and binds its parts under a RelativeLayout root: the coupon image,
 * info block, name and start-end time, the close button, the image container and three text views.
 * bind checks nine ids in a fixed order and keeps the current one in id, so a break can name it in
 * the thrown error. The binding is built only when all are found, and ten fields come from nine
 * lookups because one field is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class PopupCouponRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id coupon_img; the field name and the id differ.
   */
  @NonNull
  public final ImageView ivCouponImg;

  @NonNull
  public final RelativeLayout couponInfo;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private PopupCouponRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCouponImg, @NonNull RelativeLayout couponInfo,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvQtyTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponImg = ivCouponImg;
    this.couponInfo = couponInfo;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.ivClose = ivClose;
    this.rlImage = rlImage;
    this.rlRoot = rlRoot;
    this.tvQtyTitle = tvQtyTitle;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and attached only on request; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponRuleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // With coupon_name and tv_remark both missing, the break happens at coupon_name first, so only
    // that id reaches the message.
    missingId: {
      id = R.id.coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.coupon_info;
      RelativeLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // This step sits between lookups but neither reads nor changes id, so it cannot affect which
      // id an error names.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_qty_title;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb R class rather than the app's, so renaming it there
      // breaks this lookup.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (TextView,
      // RelativeLayout, ImageView), so swapping two of the same type would still compile.
      return new PopupCouponRuleBinding((RelativeLayout) rootView, ivCouponImg, couponInfo,
          couponName, couponStartEndTime, ivClose, rlImage, rlRoot, tvQtyTitle, tvRemark, tvTitle);
    }
    // getResourceName resolves the id through the root's resources, giving a name such as
    // "<package>:id/tv_title" for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
