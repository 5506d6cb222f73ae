/*
 * Binds the search top item layout, a RelativeLayout root with a nested RelativeLayout of id rl_bg
 * exposed as bgLayout. inflate creates the tree and calls bind, which throws instead of returning
 * a binding when rl_bg is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SearchTopBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant found by id, distinct from the root even though both are RelativeLayouts.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout bgLayout;

  private SearchTopBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout bgLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches afterwards, so the returned view
    // is the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchTopBinding bind(@androidx.annotation.NonNull View rootView) {
    // findChildViewById searches the root's children and not the root, so an rl_bg id set on the
    // root itself would not satisfy this lookup.
    int id = R.id.rl_bg;
    RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
    if (bgLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; any other class throws ClassCastException.
    return new SearchTopBinding((RelativeLayout) rootView, bgLayout);
  }
}
