/*
 * Binds a group layout: a LinearLayout root holding a RecyclerViewIn list and a text view. inflate
 * creates the layout and passes its root to bind. bind checks both ids in order and throws on the
 * first one missing, so a returned binding always has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class SpecialGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RecyclerViewIn, so the view with id rv_product must be that class or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final RecyclerViewIn rvProduct;

  @NonNull
  public final TextView tvGroupName;

  private SpecialGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewIn rvProduct, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_special_group_name, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialGroupNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id still holding the missing view's id.
    missingId: {
      id = R.id.rv_product;
      RecyclerViewIn rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast.
      return new SpecialGroupNameBinding((LinearLayout) rootView, rvProduct, tvGroupName);
    }
    // Example: a layout missing tv_group_name passes the rv_product lookup and then reports a name
    // ending in id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
