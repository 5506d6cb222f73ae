/*
 * Binds the dialog_member_show layout, exposing its LinearLayout root and a cancel text view. The
 * single-argument inflate delegates with a null parent and no attaching. The full overload
 * inflates, optionally attaches, and passes the root to bind, which throws NullPointerException
 * naming tv_do_cancel if that child cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMemberShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Set only by bind after a successful lookup, so it is never null on a returned binding.
   */
  @NonNull
  public final TextView tvDoCancel;

  private DialogMemberShowBinding(@NonNull LinearLayout root, @NonNull TextView tvDoCancel) {
    this.root = root;
    this.tvDoCancel = tvDoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMemberShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, while tv_do_cancel comes from com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_member_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_do_cancel;
      TextView tvDoCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the inflated root has
      // another type.
      return new DialogMemberShowBinding((LinearLayout) rootView, tvDoCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
