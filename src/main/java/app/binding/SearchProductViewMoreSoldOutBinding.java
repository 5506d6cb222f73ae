/*
 * Wraps the search_product_view_more_sold_out layout, whose LinearLayout root is the only view
 * exposed. inflate creates the tree, and bind just casts and stores the root, with no child
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class SearchProductViewMoreSoldOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private SearchProductViewMoreSoldOutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchProductViewMoreSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductViewMoreSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, and only when asked; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.search_product_view_more_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductViewMoreSoldOutBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail, which would leave a binding with a null root. A
    // root that is not a LinearLayout instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchProductViewMoreSoldOutBinding((LinearLayout) rootView);
  }
}
