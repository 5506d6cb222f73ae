/*
 * Binds the views of the activity_fit_goods_list layout to typed fields, so callers can reach them
 * without their own lookups. Each inflate overload inflates the layout and hands the new root to
 * bind. bind finds each required child by id and stops at the first one that is absent, reporting
 * its resource name. Otherwise it builds the binding with the root cast to LinearLayout. The
 * binding only holds view references and changes no view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFitGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView checkStore;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponInfo;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final RecyclerView promotionList;

  @NonNull
  public final TextView qtyTitle;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Parameter order differs from field order, so the call in bind must list its arguments in
   * exactly this order. Swapping two views of the same type, such as two TextViews, would still
   * compile but bind the wrong widgets.
   */
  private ActivityFitGoodsListBinding(@NonNull LinearLayout root, @NonNull TextView checkStore,
      @NonNull ImageView couponImage, @NonNull RelativeLayout couponInfo,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull ImageView backImage, @NonNull ImageView groupImage, @NonNull TextView imageText,
      @NonNull RelativeLayout titleBar, @NonNull RelativeLayout imageLayout,
      @NonNull RecyclerView promotionList, @NonNull TextView switchButton,
      @NonNull TextView groupName, @NonNull TextView qtyTitle, @NonNull View divider) {
    this.root = root;
    this.backImage = backImage;
    this.checkStore = checkStore;
    this.couponImage = couponImage;
    this.couponInfo = couponInfo;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.divider = divider;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.imageLayout = imageLayout;
    this.imageText = imageText;
    this.promotionList = promotionList;
    this.qtyTitle = qtyTitle;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFitGoodsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after a break it
    // still holds the id that failed, which the throw below turns into a name.
    int id;
    // A break leaves this block at the first missing view, so later ids are never looked up. When
    // all fifteen children are found, the return inside the block is reached and the throw after
    // it is skipped.
    missingId: {
      id = R.id.check_store;
      TextView checkStore = ViewBindings.findChildViewById(rootView, id);
      if (checkStore == null) {
        break missingId;
      }

      id = R.id.coupon_img;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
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

      // iv_back and iv_image resolve through the com.solrito.cmb R class, while the other ids use
      // the app's R.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_image;
      // findChildViewById returns a generic type, so the view under iv_image is cast to TextView
      // at this assignment. Any other view class there fails with a ClassCastException, not
      // through the missing-id path.
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.ntb;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rv_promotion_list;
      RecyclerView promotionList = ViewBindings.findChildViewById(rootView, id);
      if (promotionList == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView qtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtyTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top view is not a LinearLayout
      // throws a ClassCastException here even after every child was found.
      return new ActivityFitGoodsListBinding((LinearLayout) rootView, checkStore, couponImage,
          couponInfo, couponName, couponStartEndTime, backImage, groupImage, imageText, titleBar,
          imageLayout, promotionList, switchButton, groupName, qtyTitle, divider);
    }
    // For example, if coupon_name were absent, the break at that check leaves id set to it, and
    // getResourceName yields its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFitGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards, so the binding's root is the
    // inflated view rather than parent; parent still supplies layout params. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_fit_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
