/*
 * Binds home_cms_view_list_products: a RelativeLayout root holding a RecyclerViewIn and a
 * TextView. The root is exposed twice, as getRoot() and as contentLayout. bind requires only the
 * two children to exist, and inflate delegates to it after building the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class HomeProductsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it without a lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerViewIn rvProduct;

  @NonNull
  public final TextView viewMore;

  private HomeProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerViewIn rvProduct,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvProduct = rvProduct;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_list_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Taken from the root by a cast, not by id lookup, so it cannot trigger the missing-view
      // exception. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // rv_product is checked before view_more, so a root lacking both reports rv_product.
      id = R.id.rv_product;
      RecyclerViewIn rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new HomeProductsListBinding((RelativeLayout) rootView, contentLayout, rvProduct,
          viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
