/*
 * Binds the product-detail spec layout, a LinearLayout root that must contain one RecyclerView,
 * exposed as specList. inflate loads the layout unattached, adds it to the parent when requested
 * and calls bind. bind throws if the list is missing or the root is not a LinearLayout.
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

public final class ProductDetailSpecViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView specList;

  private ProductDetailSpecViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView specList) {
    this.rootView = rootView;
    this.specList = specList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSpecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; the optional attach happens next through
    // addView.
    View root = inflater.inflate(R.layout.product_detail_spec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSpecViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child when it is missing.
    int id;
    missingId: {
      id = R.id.rv_spec_attr;
      // findChildViewById finds the view at any depth below the root but never the root itself, so
      // the list need not be a direct child.
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      return new ProductDetailSpecViewBinding((LinearLayout) rootView, specList);
    }
    // With rv_spec_attr absent, the message names that resource, e.g. "<package>:id/rv_spec_attr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
