/*
 * Holds an inflated filter-category block: a ConstraintLayout root, a TagFlowLayout and a name
 * TextView. inflate builds the tree and calls bind. bind resolves the two children and returns the
 * holder only if both exist, otherwise it throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

public final class SearchFilter2ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as the root; bind stores the single cast result under both names.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind creates instances only once both children are found.
   */
  private SearchFilter2ViewCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TagFlowLayout flowLayout,
      @NonNull TextView tvName) {
    this.root = root;
    this.container = container;
    this.flowLayout = flowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFilter2ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilter2ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.search_filter2_view_category, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilter2ViewCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flowlayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The tv_name id comes from a different R class than flowlayout. It must still exist in the
      // inflated layout.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SearchFilter2ViewCategoryBinding((ConstraintLayout) rootView, container,
          flowLayout, tvName);
    }
    // For example, if flowlayout is found but tv_name is not, id holds tv_name's id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
