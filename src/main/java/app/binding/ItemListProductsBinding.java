/*
 * Binds a product list row from R.layout.item_list_products: a RelativeLayout root with a product
 * image, a ranking image, and text views for name and price. inflate builds the tree and hands the
 * root to bind. bind finds the four children by id in order, throws on the first one missing, and
 * casts the root to RelativeLayout.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * Resolved by its own id, separately from ivProductImg, so a layout missing only the ranking
   * image still fails bind.
   */
  @NonNull
  public final ImageView ivProductRanking;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemListProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull ImageView ivProductRanking,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.ivProductRanking = ivProductRanking;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only lends layout parameters. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // Reached only if iv_product_img was found. If the ranking image is missing, id holds
      // R.id.iv_product_ranking when the block is left, and that name goes into the exception.
      id = R.id.iv_product_ranking;
      ImageView ivProductRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRanking == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemListProductsBinding((RelativeLayout) rootView, ivProductImg, ivProductRanking,
          tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
