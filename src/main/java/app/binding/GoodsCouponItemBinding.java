/*
 * Wraps one inflated coupon item layout and exposes its seventeen child views and its root as
 * final fields, so callers read them without repeated lookups. Control enters through either
 * inflate overload, which builds the view tree and hands its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up each child by ID in a fixed order and fails
 * fast on the first one that is absent. Only after all lookups succeed does it call the private
 * constructor, so every instance holds a full set of non-null views. The layout and most IDs
 * resolve through the fully qualified R class, while container, image and tv_name resolve through
 * the imported one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

public final class GoodsCouponItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object that bind cast
   * from its rootView argument.
   */
  @NonNull
  private final ConstraintLayout root;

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
  public final TextView tvExchangePrice;

  /**
   * Declared with the ToggleEllipsizeTextView type, so the view found under tv_exchange_time must
   * be of that class, or the assignment in bind throws ClassCastException.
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

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; it
   * stores the references and does no lookups of its own.
   */
  private GoodsCouponItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView image, @NonNull ImageView ivEnjoy, @NonNull ImageView ivMainGoods,
      @NonNull ImageView ivSoldOut, @NonNull TextView tvExchangePrice,
      @NonNull ToggleEllipsizeTextView tvExchangeTime, @NonNull TextView tvJxPrice,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvProductSoldSize,
      @NonNull TextView tvProductStatus, @NonNull TextView tvSoldOutPrice,
      @NonNull TextView tvVicePrice, @NonNull TextView tvZxPrice, @NonNull View view) {
    this.root = root;
    this.container = container;
    this.containerTop = containerTop;
    this.image = image;
    this.ivEnjoy = ivEnjoy;
    this.ivMainGoods = ivMainGoods;
    this.ivSoldOut = ivSoldOut;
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
    return root;
  }

  /**
   * Inflates with no parent, so the inflater ignores the layout_ attributes on the root element
   * until the view is added to a container.
   */
  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build matching
    // layout params from it, and attaching is done by the explicit addView below.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_goods_coupon2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only on a tree whose root is a ConstraintLayout; rootView is cast on success, so a
   * different root type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static GoodsCouponItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Every break leaves id holding the ID just looked up. For example, if tv_price is absent, the
    // search stops there with id set to tv_price, and the views after it are never checked, so
    // only the first gap in this order is reported.
    missingId: {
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

      return new GoodsCouponItemBinding((ConstraintLayout) rootView, container, containerTop,
          image, ivEnjoy, ivMainGoods, ivSoldOut, tvExchangePrice, tvExchangeTime, tvJxPrice,
          tvName, tvPrice, tvProductSoldSize, tvProductStatus, tvSoldOutPrice, tvVicePrice,
          tvZxPrice, view);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
