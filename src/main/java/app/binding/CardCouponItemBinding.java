/*
 * Binds the item_card_coupon layout, whose RelativeLayout root holds ten required children: four
 * TextViews, three ImageViews, a LinearLayout, a RecyclerView and a nested RelativeLayout. The
 * constructor is private, so the static inflate and bind methods are the only way to get an
 * instance. bind fails before construction if any child is absent, so all fields are non-null once
 * an instance exists. inflate only builds the view tree and delegates the lookups to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class CardCouponItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final ImageView ivCouponBe;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout ll;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOpenText;

  @NonNull
  public final TextView tvQtyTitle;

  private CardCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponName,
      @NonNull TextView couponStartEndTime, @NonNull ImageView ivCouponBe,
      @NonNull ImageView ivImage, @NonNull ImageView ivLeft, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvOpenText, @NonNull TextView tvQtyTitle) {
    this.rootView = rootView;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.ivCouponBe = ivCouponBe;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvOpenText = tvOpenText;
    this.tvQtyTitle = tvQtyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so the returned binding
    // always wraps the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ten lookups run in this fixed order and stop at the first miss; e.g. with both iv_left and
      // tv_qty_title absent, the message names iv_left and the later lookups never run.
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

      id = R.id.iv_coupon_be;
      ImageView ivCouponBe = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBe == null) {
        break missingId;
      }

      // iv_image and recyclerView use ids from a second R class; the lookup is by the integer
      // value alone.
      id = com.solrito.cmb.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_open_text;
      TextView tvOpenText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenText == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new CardCouponItemBinding((RelativeLayout) rootView, couponName, couponStartEndTime,
          ivCouponBe, ivImage, ivLeft, ll, recyclerView, rlTop, tvOpenText, tvQtyTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
