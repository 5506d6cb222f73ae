/*
 * Binds the item_list_order_offline_product layout: a LinearLayout root and three text views for a
 * product's count, name and price. The inflate overloads produce the root and hand it to bind.
 * bind finds the three views in order and throws a NullPointerException naming the first id that
 * is absent. The ids match those used by ItemAfterSaleProductBinding, though this layout has no
 * icon or description.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListOrderOfflineProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private ItemListOrderOfflineProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCount, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderOfflineProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderOfflineProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.item_list_order_offline_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderOfflineProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each id is stored before its lookup. If tv_product_count is missing, the name and price
      // lookups never run.
      id = R.id.tv_product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, R.id.tv_product_count);
      if (productCount == null) {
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

      // Reached only when all three text views exist; the root itself is cast, not looked up.
      return new ItemListOrderOfflineProductBinding((LinearLayout) rootView, productCount,
          productName, productPrice);
    }
    // The message carries the resource name of whichever of the three ids failed last, never a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
