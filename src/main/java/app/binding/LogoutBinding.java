/*
 * Binds the logout layout, a LinearLayout root with one required RelativeLayout child. inflate
 * builds the tree unattached, adds it to the parent only on request, then calls bind. bind
 * searches for the child and builds the binding, or throws a NullPointerException naming the id if
 * the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout loginOutLayout;

  private LogoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull RelativeLayout loginOutLayout) {
    this.root = root;
    this.container = container;
    this.loginOutLayout = loginOutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root view itself, so container and getRoot return the same LinearLayout;
      // any other root type fails this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_login_out;
      RelativeLayout loginOutLayout = ViewBindings.findChildViewById(rootView, R.id.rl_login_out);
      if (loginOutLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; root and container receive the
      // same view.
      return new LogoutBinding((LinearLayout) rootView, container, loginOutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
