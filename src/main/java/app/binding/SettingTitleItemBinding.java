/*
 * Binds a title item whose ConstraintLayout root holds a name label and a RecyclerViewIn list.
 * inflate builds the tree and passes it to bind. bind finds both children by ID and constructs the
 * holder only when both exist; otherwise it throws with the missing ID's name.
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

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class SettingTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The field type is RecyclerViewIn, so the view under recyclerView must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final TextView tvName;

  private SettingTitleItemBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerViewIn recyclerView, @NonNull TextView tvName) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the explicit addView below attaches only when asked, and then it
    // requires a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitleItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // recyclerView is checked before tv_name, so if both are absent the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SettingTitleItemBinding((ConstraintLayout) rootView, recyclerView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
