/*
 * Inflates or wraps the popup_markup tree, a RelativeLayout root with an image, a list, four texts
 * and two plain views found by ID. Both inflate overloads lead to bind, which resolves each ID in
 * order and throws naming the first one not found. rootLayout is not looked up: it is the root
 * itself, so it and getRoot return the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

public final class PopupMarkupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvMarkupProduct;

  @NonNull
  public final TextView tvBackShopCart;

  @NonNull
  public final TextView tvCanMarkup;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private PopupMarkupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvMarkupProduct,
      @NonNull TextView tvBackShopCart, @NonNull TextView tvCanMarkup,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rvMarkupProduct = rvMarkupProduct;
    this.tvBackShopCart = tvBackShopCart;
    this.tvCanMarkup = tvCanMarkup;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the popup root itself; addView below does the
    // attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_markup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, so a missing child is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, after iv_close was already found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_markup_product;
      RecyclerView rvMarkupProduct = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMarkupProduct == null) {
        break missingId;
      }

      id = R.id.tv_back_shop_cart;
      TextView tvBackShopCart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBackShopCart == null) {
        break missingId;
      }

      id = R.id.tv_can_markup;
      TextView tvCanMarkup = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCanMarkup == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Only this ID comes from com.solrito.cmb.R; the others use the app's R. Each reference must
      // keep the qualifier it has.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so only absence of the ID can make this step fail.
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast as rootView and once as rootLayout, both
      // the same view.
      return new PopupMarkupBinding((RelativeLayout) rootView, ivClose, rootLayout,
          rvMarkupProduct, tvBackShopCart, tvCanMarkup, tvSelectCount, tvTitle, view, view2);
    }
    // id is the last ID tried; if only view2 is absent, every earlier lookup passed and the
    // message ends in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
