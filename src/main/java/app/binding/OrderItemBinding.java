/*
 * Binds the item_list_order_item layout: a LinearLayout root holding eighteen required child
 * views, which include a frame, images, nested linear and relative layouts, a RecyclerView and
 * many text views. inflate builds the tree and passes it to bind, which looks up each child in a
 * fixed order and stops at the first one missing. Most ids are read from the app's R and two from
 * another package's R, so the layout must carry ids that match both. The resulting object only
 * holds references. This class sets no text, images or adapter on any of the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSingleProduct;

  @NonNull
  public final LinearLayout llOrderBottom;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * rvProduct is only looked up here. This class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightAddress;

  @NonNull
  public final TextView tvSingleProduct;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl1,
      @NonNull ImageView imageView, @NonNull ImageView ivIcon, @NonNull ImageView ivSingleProduct,
      @NonNull LinearLayout llOrderBottom, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSingle, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCancelPay, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvRightAddress,
      @NonNull TextView tvSingleProduct, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.ivSingleProduct = ivSingleProduct;
    this.llOrderBottom = llOrderBottom;
    this.llPrice = llPrice;
    this.llSingle = llSingle;
    this.rlTop = rlTop;
    this.rvProduct = rvProduct;
    this.tvCancelPay = tvCancelPay;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvRightAddress = tvRightAddress;
    this.tvSingleProduct = tvSingleProduct;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Attaching happens separately below, so
    // the inflated root is still what gets bound, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // fl1 and tv_type missing, only fl1 appears in the exception.
      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id, and the one for tv_right, come from com.solrito.cmb.R rather than the app's R. The
      // layout must carry ids that match these.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_single_product;
      ImageView ivSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleProduct == null) {
        break missingId;
      }

      id = R.id.ll_order_bottom;
      LinearLayout llOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBottom == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // A view under rv_product that is not a RecyclerView throws ClassCastException at this
      // assignment, not the missing-id exception, because the generic lookup result is cast to the
      // declared type.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_cancel_pay;
      TextView tvCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPay == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_address;
      TextView tvRightAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAddress == null) {
        break missingId;
      }

      id = R.id.tv_single_product;
      TextView tvSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleProduct == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A tree whose root has
      // another type gets ClassCastException here.
      return new OrderItemBinding((LinearLayout) rootView, fl1, imageView, ivIcon, ivSingleProduct,
          llOrderBottom, llPrice, llSingle, rlTop, rvProduct, tvCancelPay, tvNumber, tvPrice,
          tvRight, tvRightAddress, tvSingleProduct, tvStatus, tvTime, tvType);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails with an unchecked exception, so callers need no catch and never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
