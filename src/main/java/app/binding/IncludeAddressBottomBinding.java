/*
 * Wraps a layout rooted at a LinearLayout in typed fields for a frame layout, two text views and
 * the root itself. The inflate overloads inflate that layout and hand its root to bind. bind
 * resolves the children by id in a fixed order and throws on the first one it cannot find.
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

public final class IncludeAddressBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dimissLayout;

  /**
   * Holds the same object as rootView, so anything changed through it changes the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView openJpushText;

  @NonNull
  public final TextView statusText;

  private IncludeAddressBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dimissLayout, @NonNull LinearLayout llContainer,
      @NonNull TextView openJpushText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.dimissLayout = dimissLayout;
    this.llContainer = llContainer;
    this.openJpushText = openJpushText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_address_bottom, parent, false);
    // Attaching is kept apart from inflation, so the root is added exactly once and only when
    // asked. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddressBottomBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_dimiss;
      FrameLayout dimissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimissLayout == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view itself, so it cannot be absent
      // and its id is never checked. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout ll_container = (LinearLayout) rootView;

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

      return new IncludeAddressBottomBinding((LinearLayout) rootView, dimissLayout, ll_container,
          openJpushText, statusText);
    }
    // Reached only through a break, while id still holds the id of the lookup that failed.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
