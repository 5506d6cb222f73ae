/*
 * Binds a swipeable shopping-cart row whose root is a SwipeLayout and exposes its image views,
 * text views, relative and linear containers, a RecyclerView and a TagFlowLayout. The inflate
 * overloads inflate the row layout and pass its root to bind. bind looks up each child in a fixed
 * order and builds the binding only when all are present; otherwise it throws naming the first
 * absent id. The root view and the public swipeLayout field end up as the same object.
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

import com.aitsuki.swipe.SwipeLayout;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartProductItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlItemview;

  /**
   * Not found by id: bind sets it to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RecyclerView rvPromotionInfo;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuProductDesc;

  @NonNull
  public final TextView tvTimingTime;

  @NonNull
  public final RelativeLayout vDrag;

  /**
   * Private, so bind is the only way in, and it passes views it has already found. Most parameters
   * share the TextView or RelativeLayout type, so swapping two arguments would compile unnoticed.
   */
  private ShoppingCartProductItemBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivCheck, @NonNull ImageView ivProductIcon,
      @NonNull LinearLayout llDesc, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlItemview, @NonNull SwipeLayout swipeLayout,
      @NonNull RecyclerView rvPromotionInfo, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvSkuProductDesc, @NonNull TextView tvTimingTime,
      @NonNull RelativeLayout vDrag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.ivProductIcon = ivProductIcon;
    this.llDesc = llDesc;
    this.rlCheck = rlCheck;
    this.rlItemview = rlItemview;
    this.swipeLayout = swipeLayout;
    this.rvPromotionInfo = rvPromotionInfo;
    this.tagLayout = tagLayout;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvSkuProductDesc = tvSkuProductDesc;
    this.tvTimingTime = tvTimingTime;
    this.vDrag = vDrag;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_ attributes are not applied until a container adds it.
    // Use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is shopping_cart_markup_product_item. attachToRoot stays false so the
    // inflater returns the row root and not parent. Attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.shopping_cart_markup_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_itemview;
      RelativeLayout rlItemview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemview == null) {
        break missingId;
      }

      // The root is cast here, after the first six lookups, so a root that is not a SwipeLayout
      // passes those checks and then throws ClassCastException rather than the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.rv_promotion_info;
      RecyclerView rvPromotionInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionInfo == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sku_product_desc;
      TextView tvSkuProductDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkuProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_timing_time;
      TextView tvTimingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimingTime == null) {
        break missingId;
      }

      id = R.id.v_drag;
      RelativeLayout vDrag = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vDrag == null) {
        break missingId;
      }

      // The same SwipeLayout object fills both the private root slot and the public swipeLayout
      // slot.
      return new ShoppingCartProductItemBinding(swipeLayout, cardView, ivCheck,
          ivProductIcon, llDesc, rlCheck, rlItemview, swipeLayout, rvPromotionInfo, tagLayout,
          tvDelete, tvNum, tvPrice, tvProductDesc, tvProductName, tvSkuProductDesc, tvTimingTime,
          vDrag);
    }
    // id holds the first id, in check order, that was not found. For example, if tv_price and
    // tv_num are both absent, the message names tv_num, since it is checked first; getResourceName
    // gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
