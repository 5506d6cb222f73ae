/*
 * Holds references to a shopping cart row for an invalid product, whose root is a SwipeLayout.
 * inflate builds the row and passes it to bind, which looks up eleven children by id below the
 * root in a fixed order. Once all are found, bind builds the instance through the private
 * constructor. The root itself is also stored as swipeLayout, so root and swipeLayout are the same
 * object. The first child that cannot be found stops the lookup and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeLayout;
import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code shopping_cart_invalid_product_item.xml}.
 */
public final class ShoppingCartInvalidProductItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout root;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through it affect root
   * as well.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuProductDesc;

  @NonNull
  public final RelativeLayout vDrag;

  /**
   * Private; its only caller is bind, which passes a non-null view for every parameter.
   */
  private ShoppingCartInvalidProductItemBinding(@NonNull SwipeLayout root,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivCheck, @NonNull ImageView ivProductIcon,
      @NonNull LinearLayout llDesc, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvErrorTip, @NonNull TextView tvPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvSkuProductDesc,
      @NonNull RelativeLayout vDrag) {
    this.root = root;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.ivProductIcon = ivProductIcon;
    this.llDesc = llDesc;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvErrorTip = tvErrorTip;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvSkuProductDesc = tvSkuProductDesc;
    this.vDrag = vDrag;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingCartInvalidProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartInvalidProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a non-null parent only supplies layout
    // params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.shopping_cart_invalid_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartInvalidProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order follows the field order, so if both iv_check and tv_price are missing,
      // iv_check is hit first and reported.
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it leaves id at R.id.ll_desc and throws
      // ClassCastException if the root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sku_product_desc;
      TextView tvSkuProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuProductDesc == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven children were found.
      id = R.id.v_drag;
      RelativeLayout vDrag = ViewBindings.findChildViewById(rootView, id);
      if (vDrag == null) {
        break missingId;
      }

      // The cast repeats the one above on the same view, so root and swipeLayout hold one object.
      return new ShoppingCartInvalidProductItemBinding((SwipeLayout) rootView, cardView, ivCheck,
          ivProductIcon, llDesc, swipeLayout, tvDelete, tvErrorTip, tvPrice, tvProductDesc,
          tvProductName, tvSkuProductDesc, vDrag);
    }
    // id holds the failing view's id; getResourceName yields the package:type/name string appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
