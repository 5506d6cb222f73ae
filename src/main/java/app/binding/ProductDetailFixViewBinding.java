/*
 * Holds an inflated LinearLayout whose single required child is a RecyclerView. bind checks for
 * that child and either returns the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ProductDetailFixViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvChildProduct;

  /**
   * Private; only bind constructs this, after the child lookup succeeds.
   */
  private ProductDetailFixViewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvChildProduct) {
    this.root = root;
    this.rvChildProduct = rvChildProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailFixViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailFixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is up to the caller's flag.
    View root = inflater.inflate(R.layout.product_detail_fix_view, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailFixViewBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only way out of this block by break is a missing
    // rv_child_product.
    missingId: {
      id = R.id.rv_child_product;
      RecyclerView rvChildProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvChildProduct == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found.
      return new ProductDetailFixViewBinding((LinearLayout) rootView, rvChildProduct);
    }
    // With one lookup, id here is always rv_child_product's id, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
