/*
 * Binds search_filter2_view_category2, whose ConstraintLayout root is exposed twice, as getRoot
 * and as container, alongside a TagFlowLayout and a TextView. Both inflate overloads delegate to
 * bind, which casts the root, then looks up the two children in a fixed order and throws on the
 * first one absent. The ids come from two R classes: flowlayout from the app's R imported here and
 * tv_name from com.solrito.cmb.R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFilter2ViewCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvName;

  private SearchFilter2ViewCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TagFlowLayout flowLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.flowLayout = flowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilter2ViewCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilter2ViewCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_filter2_view_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilter2ViewCategory2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup. A root of another type therefore fails
      // here with a ClassCastException before any id is checked, and the error never names a
      // missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flowlayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R rather than the app's R, so the layout must carry that
      // id for the lookup to succeed.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The rootView and container arguments are the same object, so getRoot() == container holds
      // for every binding this method returns.
      return new SearchFilter2ViewCategory2Binding((ConstraintLayout) rootView, container,
          flowLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
