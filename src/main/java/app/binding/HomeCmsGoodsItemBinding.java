/*
 * Binds item_home_cms_goods, a ConstraintLayout row with images, name and price texts, two
 * ToggleEllipsizeTextView exchange-time fields and a plain View, to typed fields. inflate builds
 * the tree and passes it to bind. bind casts the root first, then resolves twelve children in
 * field order, and returns a binding only when every lookup is non-null. A null lookup jumps out
 * of the labeled block and becomes a NullPointerException that names the failing id.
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

public final class HomeCmsGoodsItemBinding implements ViewBinding {
  /**
   * rootView and container hold the same ConstraintLayout; container gives callers public access
   * to it, while getRoot serves the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivEnjoy;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ToggleEllipsizeTextView tvExchangeTime;

  @NonNull
  public final ToggleEllipsizeTextView tvExchangeTime2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrignPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final View view;

  private HomeCmsGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull ImageView ivCard,
      @NonNull ImageView ivEnjoy, @NonNull ImageView ivSoldOut, @NonNull TextView tvContent,
      @NonNull ToggleEllipsizeTextView tvExchangeTime,
      @NonNull ToggleEllipsizeTextView tvExchangeTime2, @NonNull TextView tvName,
      @NonNull TextView tvOrignPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.ivCard = ivCard;
    this.ivEnjoy = ivEnjoy;
    this.ivSoldOut = ivSoldOut;
    this.tvContent = tvContent;
    this.tvExchangeTime = tvExchangeTime;
    this.tvExchangeTime2 = tvExchangeTime2;
    this.tvName = tvName;
    this.tvOrignPrice = tvOrignPrice;
    this.tvPrice = tvPrice;
    this.tvProductStatus = tvProductStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_home_cms_goods, parent, false);
    // attachToParent true with a null parent dereferences null here; inflate(inflater) passes
    // false, so its result stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsGoodsItemBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists, and the missingId path is never reached.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Breaking out of this block skips the return and leaves id set to the last lookup tried.
    // Example: if image, iv_card and iv_enjoy are present but iv_sold_out is absent, id equals the
    // app R.id.iv_sold_out at the break and the message ends with its resource name.
    missingId: {
      // In this file the unqualified R is com.solrito.cmb.R. Only image, tv_content and tv_name come
      // from it; the layout and all other ids use the fully qualified app R. Changing the import
      // changes which constants these three lines read.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_enjoy;
      ImageView ivEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_time;
      ToggleEllipsizeTextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_time2;
      ToggleEllipsizeTextView tvExchangeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_orign_price;
      TextView tvOrignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      // This check runs last, so a layout missing both view and an earlier id reports only the
      // earlier one.
      id = com.solrito.xcloud.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order; several neighbours share
      // a type, so swapping tvPrice and tvOrignPrice, for example, would compile but bind the
      // wrong views.
      return new HomeCmsGoodsItemBinding((ConstraintLayout) rootView, container, image, ivCard,
          ivEnjoy, ivSoldOut, tvContent, tvExchangeTime, tvExchangeTime2, tvName, tvOrignPrice,
          tvPrice, tvProductStatus, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; the
    // failure is a NullPointerException, so callers that catch layout mismatches must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
