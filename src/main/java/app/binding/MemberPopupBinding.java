/*
 * Binds dialog_member_popup: inflate creates the tree, and bind finds four required children under
 * the ConstraintLayout root, throwing if any is absent. The layout and all ids come from
 * com.solrito.xcloud.app.R, the only R this file uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as con_refresh. Like conUse, it is a ConstraintLayout found below the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout conRefresh;

  @NonNull
  public final ConstraintLayout conUse;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivUse;

  private MemberPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRefresh, @NonNull ConstraintLayout conUse,
      @NonNull ImageView iv, @NonNull ImageView ivUse) {
    this.rootView = rootView;
    this.conRefresh = conRefresh;
    this.conUse = conUse;
    this.iv = iv;
    this.ivUse = ivUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block for the throw, so id names the first missing view in the order
    // con_refresh, con_use, iv, iv_use.
    missingId: {
      id = R.id.con_refresh;
      ConstraintLayout conRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conRefresh == null) {
        break missingId;
      }

      id = R.id.con_use;
      ConstraintLayout conUse = ViewBindings.findChildViewById(rootView, id);
      if (conUse == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      // The root is cast without a check: a root of another type throws ClassCastException, and
      // only after all four lookups succeed.
      return new MemberPopupBinding((ConstraintLayout) rootView, conRefresh, conUse, iv, ivUse);
    }
    // Example: a layout lacking only iv_use passes three lookups, then id holds iv_use's value and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
