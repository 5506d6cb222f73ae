/*
 * Binds the item_after_sale_product layout: a RelativeLayout root holding an image and four text
 * views for a product's name, description, count and price. bind looks the five children up in a
 * fixed order and records each id before its lookup. It throws a NullPointerException naming the
 * first missing one; otherwise it returns a binding whose final fields stay fixed for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemAfterSaleProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private ItemAfterSaleProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productIcon, @NonNull TextView productCount, @NonNull TextView productDesc,
      @NonNull TextView productName, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productIcon = productIcon;
    this.productCount = productCount;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching is left to the next step, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_after_sale_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both
      // iv_product_icon and tv_product_price absent, only iv_product_icon is named.
      id = R.id.iv_product_icon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, R.id.iv_product_icon);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, R.id.tv_product_count);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, R.id.tv_product_desc);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, R.id.tv_product_price);
      if (productPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemAfterSaleProductBinding((RelativeLayout) rootView, productIcon, productCount,
          productDesc, productName, productPrice);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
