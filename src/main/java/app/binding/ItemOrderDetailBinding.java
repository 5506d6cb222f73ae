/*
 * Binds the item_order_detail layout, whose root is a RelativeLayout, to two images, a
 * LinearLayout, six text views and a second reference to the root. The inflate overloads and bind
 * follow one path: inflate, optionally attach, then look up each required id in order. Any miss
 * throws, naming the first missing id. layoutRoot is taken from the root itself rather than found
 * by id, so it can never be the reported missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final LinearLayout refundMoneyLayout;

  /**
   * Refers to the same object as rootView, so layoutRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvBottomView;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderRefundDetails;

  @NonNull
  public final TextView tvOrderRefundMoney;

  @NonNull
  public final TextView tvOrderRefundNum;

  @NonNull
  public final TextView tvOrignPrice;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * layoutRoot.
   */
  private ItemOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView pictureView, @NonNull LinearLayout refundMoneyLayout,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvBottomView,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderRefundDetails,
      @NonNull TextView tvOrderRefundMoney, @NonNull TextView tvOrderRefundNum,
      @NonNull TextView tvOrignPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pictureView = pictureView;
    this.refundMoneyLayout = refundMoneyLayout;
    this.layoutRoot = layoutRoot;
    this.tvBottomView = tvBottomView;
    this.tvOrderName = tvOrderName;
    this.tvOrderRefundDetails = tvOrderRefundDetails;
    this.tvOrderRefundMoney = tvOrderRefundMoney;
    this.tvOrderRefundNum = tvOrderRefundNum;
    this.tvOrignPrice = tvOrignPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the flag below decides whether the root is added, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookups after this run in declaration order, and that order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView pictureView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.ll_order_refund_money;
      LinearLayout refundMoneyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_order_refund_money);
      if (refundMoneyLayout == null) {
        break missingId;
      }

      // This cast runs before the last six lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_bottom_view;
      TextView tvBottomView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bottom_view);
      if (tvBottomView == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_name);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_details;
      TextView tvOrderRefundDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_refund_details);
      if (tvOrderRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_money;
      TextView tvOrderRefundMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_refund_money);
      if (tvOrderRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_num;
      TextView tvOrderRefundNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_refund_num);
      if (tvOrderRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_orign_price;
      TextView tvOrignPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orign_price);
      if (tvOrignPrice == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as layoutRoot.
      return new ItemOrderDetailBinding((RelativeLayout) rootView, imageView, pictureView,
          refundMoneyLayout, layoutRoot, tvBottomView, tvOrderName, tvOrderRefundDetails,
          tvOrderRefundMoney, tvOrderRefundNum, tvOrignPrice);
    }
    // If both tv_order_name and tv_orign_price are absent, the break happens at tv_order_name
    // first, so that is the only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
