/*
 * Binds the item_member_goods_soldout layout: a ConstraintLayout root with eighteen required
 * children. These include nested ConstraintLayouts, images, a TagFlowLayout from the commons
 * package, a custom ToggleEllipsizeTextView, many price and status text views and a plain View.
 * inflate builds the tree and passes it to bind, which resolves ids from two different R classes
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. On
 * success every public field holds a non-null reference into the same tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_member_goods_soldout. The layout comes from the app's R, but the unqualified R
 * imported here is com.solrito.cmb.R. Unqualified ids (container, image, tv_name) therefore resolve
 * against that package, and the rest are qualified explicitly.
 */
public final class SoldOutGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEnjoy;

  @NonNull
  public final ImageView ivMainGoods;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvExchangePrice;

  /**
   * tvExchangeTime is typed as the app's ToggleEllipsizeTextView, so the layout must use that
   * class under tv_exchange_time for bind to succeed.
   */
  @NonNull
  public final ToggleEllipsizeTextView tvExchangeTime;

  @NonNull
  public final TextView tvJxPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductSoldSize;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvSoldOutPrice;

  @NonNull
  public final TextView tvVicePrice;

  @NonNull
  public final TextView tvZxPrice;

  /**
   * view is a plain View found under the id view, so TextView or ImageView methods need a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, and the only path to it is through bind, after each of the
   * eighteen lookups has returned a non-null view.
   */
  private SoldOutGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView image, @NonNull ImageView ivEnjoy, @NonNull ImageView ivMainGoods,
      @NonNull ImageView ivSoldOut, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView tvExchangePrice, @NonNull ToggleEllipsizeTextView tvExchangeTime,
      @NonNull TextView tvJxPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductSoldSize, @NonNull TextView tvProductStatus,
      @NonNull TextView tvSoldOutPrice, @NonNull TextView tvVicePrice, @NonNull TextView tvZxPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.containerTop = containerTop;
    this.image = image;
    this.ivEnjoy = ivEnjoy;
    this.ivMainGoods = ivMainGoods;
    this.ivSoldOut = ivSoldOut;
    this.tagLayout = tagLayout;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExchangeTime = tvExchangeTime;
    this.tvJxPrice = tvJxPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductSoldSize = tvProductSoldSize;
    this.tvProductStatus = tvProductStatus;
    this.tvSoldOutPrice = tvSoldOutPrice;
    this.tvVicePrice = tvVicePrice;
    this.tvZxPrice = tvZxPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldOutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root element do not become
    // layout params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldOutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only lends layout params, and
    // attaching is done explicitly below so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_goods_soldout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldOutGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both container and view are absent, the
      // exception names container, because it is checked first.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_enjoy;
      ImageView ivEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_main_goods;
      ImageView ivMainGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivMainGoods == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tag_layout;
      // A view under tag_layout that is not a TagFlowLayout throws ClassCastException at this
      // assignment, not the missing-id exception, because the generic result is cast to the
      // declared type.
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_price;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_time;
      ToggleEllipsizeTextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      // The six price text views each have their own id, and this class sets the text of none of
      // them.
      id = com.solrito.xcloud.app.R.id.tv_jx_price;
      TextView tvJxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_sold_size;
      TextView tvProductSoldSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSoldSize == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      // This id is spelled in camelCase as tvSoldOutPrice, and tv_vicePrice below mixes styles, so
      // both must match the layout exactly.
      id = com.solrito.xcloud.app.R.id.tvSoldOutPrice;
      TextView tvSoldOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_vicePrice;
      TextView tvVicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVicePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_zx_price;
      TextView tvZxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZxPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all children are found. A different root
      // type throws ClassCastException here.
      return new SoldOutGoodsBinding((ConstraintLayout) rootView, container, containerTop, image,
          ivEnjoy, ivMainGoods, ivSoldOut, tagLayout, tvExchangePrice, tvExchangeTime, tvJxPrice,
          tvName, tvPrice, tvProductSoldSize, tvProductStatus, tvSoldOutPrice, tvVicePrice,
          tvZxPrice, view);
    }
    // For example, if only tv_zx_price is missing, every earlier lookup passes and id still holds
    // that resource. The message then ends with its resource name, in the form
    // package:id/tv_zx_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
