/*
 * Binds item_member_goods, a ConstraintLayout row with fifteen child views: two nested
 * ConstraintLayouts, three ImageViews, eight TextViews, one ToggleEllipsizeTextView and a plain
 * View. bind looks each child up in a fixed order, keeps them in final public fields, and stops at
 * the first missing one. Ids come from two R classes, the app's and com.solrito.cmb.R, so the
 * layout must carry each id from the class bind reads it from.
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

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found beneath the root by id, so it is a nested layout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView enjoyIcon;

  @NonNull
  public final ImageView soldOutIcon;

  @NonNull
  public final TextView exchangePrice;

  /**
   * Typed as the app's ToggleEllipsizeTextView; the cast in bind fails if the layout declares
   * another view class under tv_exchange_time.
   */
  @NonNull
  public final ToggleEllipsizeTextView exchangeTime;

  @NonNull
  public final TextView jxPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productSoldSize;

  @NonNull
  public final TextView productStatus;

  @NonNull
  public final TextView vicePrice;

  @NonNull
  public final TextView zxPrice;

  /**
   * Bound from the id named view and kept as a plain View, so no cast can fail for it.
   */
  @NonNull
  public final View separator;

  /**
   * All fifteen children are passed in bind's lookup order; within this class only bind calls this
   * constructor.
   */
  private ItemMemberGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView image, @NonNull ImageView enjoyIcon, @NonNull ImageView soldOutIcon,
      @NonNull TextView exchangePrice, @NonNull ToggleEllipsizeTextView exchangeTime,
      @NonNull TextView jxPrice, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView productSoldSize, @NonNull TextView productStatus,
      @NonNull TextView vicePrice, @NonNull TextView zxPrice, @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.containerTop = containerTop;
    this.image = image;
    this.enjoyIcon = enjoyIcon;
    this.soldOutIcon = soldOutIcon;
    this.exchangePrice = exchangePrice;
    this.exchangeTime = exchangeTime;
    this.jxPrice = jxPrice;
    this.name = name;
    this.price = price;
    this.productSoldSize = productSoldSize;
    this.productStatus = productStatus;
    this.vicePrice = vicePrice;
    this.zxPrice = zxPrice;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app's R. The container, image and tv_name ids below come from
    // com.solrito.cmb.R, which is imported here as R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_goods, parent, false);
    // Inflation does not attach; this addView does, and it requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberGoodsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // This id comes from com.solrito.cmb.R, so the inflated layout must carry that same id. The
      // same applies to image and tv_name.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id, and every id after it except image and tv_name, is read from the app's R class.
      id = com.solrito.xcloud.app.R.id.container_top;
      ConstraintLayout containerTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Each id is written before its lookup, so the message below names the right view; if
      // iv_enjoy and tv_price were both missing, only iv_enjoy would be reported, because the scan
      // stops at the first gap.
      id = com.solrito.xcloud.app.R.id.iv_enjoy;
      ImageView enjoyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enjoyIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_sold_out;
      ImageView soldOutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soldOutIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_price;
      TextView exchangePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_time;
      // A view found under tv_exchange_time that is not a ToggleEllipsizeTextView throws
      // ClassCastException here rather than the missing-view error.
      ToggleEllipsizeTextView exchangeTime = (ToggleEllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeTime == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_jx_price;
      TextView jxPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jxPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_sold_size;
      TextView productSoldSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productSoldSize == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_status;
      TextView productStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productStatus == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_vicePrice;
      TextView vicePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vicePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_zx_price;
      TextView zxPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zxPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen children were found.
      id = com.solrito.xcloud.app.R.id.view;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so a root that is not a ConstraintLayout
      // passes every lookup and fails here.
      return new ItemMemberGoodsBinding((ConstraintLayout) rootView, container, containerTop, image,
          enjoyIcon, soldOutIcon, exchangePrice, exchangeTime, jxPrice, name, price,
          productSoldSize, productStatus, vicePrice, zxPrice, separator);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing
    // tv_zx_price yields a message ending in ":id/tv_zx_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
