/*
 * Binds the product_detail_optional_view layout, a LinearLayout with one required RecyclerView
 * exposed as productList. inflate feeds into bind, which does one lookup by rv_product and throws
 * with that id's resource name when the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

public final class ProductDetailOptionalViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView productList;

  private ProductDetailOptionalViewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView productList) {
    this.root = root;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailOptionalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailOptionalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Only a true attachToParent adds it, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.product_detail_optional_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailOptionalViewBinding bind(@NonNull View rootView) {
    int id = R.id.rv_product;
    RecyclerView productList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_product);
    if (productList == null) {
        // getResourceName converts the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing list is reported before a root of the wrong
    // type.
    return new ProductDetailOptionalViewBinding((LinearLayout) rootView, productList);
  }
}
