/*
 * Holds an inflated order-details section: a LinearLayout root with two RecyclerViews and a price
 * TextView. inflate creates the tree and calls bind. bind finds the three children in order and
 * returns the holder only when all exist, otherwise it throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class OrderDetailProductsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Both this and rvProducts are plain RecyclerViews, told apart only by their ids in the layout.
   */
  @NonNull
  public final RecyclerView rvDetailPriceInfo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvActualPrice;

  /**
   * Private; bind is the only path that creates instances.
   */
  private OrderDetailProductsViewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvDetailPriceInfo, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvActualPrice) {
    this.root = root;
    this.rvDetailPriceInfo = rvDetailPriceInfo;
    this.rvProducts = rvProducts;
    this.tvActualPrice = tvActualPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderDetailProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.order_detail_products_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailProductsViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id, set to the failed lookup, to the error code that
    // follows.
    missingId: {
      id = R.id.rv_detail_price_info;
      RecyclerView rvDetailPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailPriceInfo == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children resolve.
      return new OrderDetailProductsViewBinding((LinearLayout) rootView, rvDetailPriceInfo,
          rvProducts, tvActualPrice);
    }
    // For example, if both lists exist but tv_actual_price does not, id is tv_actual_price. The
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
