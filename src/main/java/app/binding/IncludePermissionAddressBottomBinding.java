/*
 * Binds the include_permission_address_bottom layout, a LinearLayout root with a FrameLayout and
 * two TextViews below it, to typed fields. inflate builds the tree and passes it to bind, which
 * checks fl_dimiss, tv_open_jpush and tv_status_text in that order and throws naming the first one
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class IncludePermissionAddressBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dismissFrame;

  /**
   * Not a child view: bind stores the root itself here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView openJpushText;

  @NonNull
  public final TextView statusText;

  private IncludePermissionAddressBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dismissFrame, @NonNull LinearLayout rootLayout,
      @NonNull TextView openJpushText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.dismissFrame = dismissFrame;
    this.rootLayout = rootLayout;
    this.openJpushText = openJpushText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePermissionAddressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePermissionAddressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which then receives the inflated root.
    View root = inflater.inflate(R.layout.include_permission_address_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePermissionAddressBottomBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // fl_dimiss is checked before the root is cast, so a missing frame is reported by name even
      // when the root type is also wrong.
      id = R.id.fl_dimiss;
      FrameLayout dismissFrame = ViewBindings.findChildViewById(rootView, id);
      if (dismissFrame == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_open_jpush;
      TextView openJpushText = ViewBindings.findChildViewById(rootView, id);
      if (openJpushText == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new IncludePermissionAddressBottomBinding((LinearLayout) rootView, dismissFrame,
          rootLayout, openJpushText, statusText);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
