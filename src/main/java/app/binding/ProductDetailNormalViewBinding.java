/*
 * Binds the product detail layout, a LinearLayout that must contain a RecyclerView with id
 * rv_spec_attr, exposed as specRecycler. The inflate overloads create the tree and delegate to
 * bind. bind fails fast when that child is absent instead of returning a binding with a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ProductDetailNormalViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView specRecycler;

  private ProductDetailNormalViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView specRecycler) {
    this.rootView = rootView;
    this.specRecycler = specRecycler;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProductDetailNormalViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProductDetailNormalViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches afterwards, so the
    // returned view is always the LinearLayout root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.product_detail_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProductDetailNormalViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // The lookup searches the root's descendants, not the root itself, so the RecyclerView must
    // sit below the LinearLayout.
    int id = R.id.rv_spec_attr;
    RecyclerView specRecycler = ViewBindings.findChildViewById(rootView, id);
    if (specRecycler == null) {
      // With a single required view, the message can name rv_spec_attr directly without tracking
      // the last id tried.
      String missingId = rootView.getResources().getResourceName(R.id.rv_spec_attr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root class throws ClassCastException here.
    return new ProductDetailNormalViewBinding((LinearLayout) rootView, specRecycler);
  }
}
