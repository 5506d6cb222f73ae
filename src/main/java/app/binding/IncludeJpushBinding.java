/*
 * Gives typed access to the notification bar of include_jpush: the close, message and open texts
 * and the root. inflate builds the layout and passes its root to bind, which checks the three text
 * views in order and either builds the binding or throws, naming the first one missing. The root
 * is used directly as layoutPush and is never looked up, so rootView and layoutPush hold the same
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.include_jpush, the "turn on notifications" bar of the H5 container: a
 * LinearLayout root (layoutPush) with the message and the open / close buttons.
 */
public final class IncludeJpushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPush;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private: only bind calls it, passing the root for both rootView and layoutPush.
   */
  private IncludeJpushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPush,
      @NonNull TextView tvClose, @NonNull TextView tvMessage, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.layoutPush = layoutPush;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJpushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends only its layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_jpush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJpushBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one not found.
    int id;
    missingId: {
      // layoutPush is the root itself (the include's own id replaces layout_push).
      LinearLayout layoutPush = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new IncludeJpushBinding((LinearLayout) rootView, layoutPush, tvClose, tvMessage, tvOpen);
    }
    // Reached only by breaking out of the block; e.g. without tv_message the error names
    // tv_message and tv_open is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
