/*
 * Maps the mine_privilege_header layout, a LinearLayout root holding the group title and the
 * privilege RecyclerView, onto typed fields. It is used either on its own through inflate or, as
 * MineDetailsBinding does, by calling bind on an already inflated include. bind throws
 * NullPointerException naming the first of its two ids it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/** Binding for mine_privilege_header: the privilege group's title over a grid of privileges. */
public final class MinePrivilegeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privilegeTitle;

  /**
   * A RecyclerView; this binding only finds it, and its adapter and layout manager are set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView privilegeGrid;

  private MinePrivilegeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView privilegeTitle,
      @NonNull RecyclerView privilegeGrid) {
    this.rootView = rootView;
    this.privilegeTitle = privilegeTitle;
    this.privilegeGrid = privilegeGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, unlike the other bindings, so callers always pass a
   * parent, possibly null.
   */
  @NonNull
  public static MinePrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.mine_privilege_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePrivilegeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view; only the full
    // path returns.
    missingId: {
      id = R.id.privilege_title;
      TextView privilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitle == null) {
        break missingId;
      }
      id = R.id.privilege_grid;
      RecyclerView privilegeGrid = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGrid == null) {
        break missingId;
      }
      // The root must be a LinearLayout: an include whose layout root is another type fails with
      // ClassCastException here.
      return new MinePrivilegeHeaderBinding((LinearLayout) rootView, privilegeTitle, privilegeGrid);
    }
    // Reports the missing view by resource name; the exception leaves bind, and for
    // MineDetailsBinding it leaves that bind too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
