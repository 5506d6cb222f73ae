/*
 * Gives typed access to the views of the include_jpush_bottom2 layout, whose root is a
 * LinearLayout. inflate builds that layout and passes its root to bind. bind looks up four child
 * views by id in order, treats the root as layoutJpush, and returns the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class IncludeJpushBottom2Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout bottomPush;

  /**
   * Not looked up by id: bind fills it with the root, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutJpush;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView text;

  private IncludeJpushBottom2Binding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout bottomPush, @NonNull LinearLayout layoutJpush, @NonNull ImageView ivClose,
      @NonNull TextView tvOpen, @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.bottomPush = bottomPush;
    this.layoutJpush = layoutJpush;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeJpushBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static IncludeJpushBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_jpush_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast for layoutJpush sits between the first and second lookups. A root that is not a
   * LinearLayout therefore throws ClassCastException only after fl_bottom_push has been found.
   */
  @NonNull
  public static IncludeJpushBottom2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom_push;
      FrameLayout bottomPush = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomPush == null) {
        break missingId;
      }

      // layoutJpush is the root itself, so it and getRoot() are one object.
      LinearLayout layoutJpush = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open_jpush;
      TextView tvOpen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // This id is taken from com.solrito.cmb.R, unlike the others in this class.
      id = com.solrito.cmb.R.id.tv_text;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new IncludeJpushBottom2Binding((LinearLayout) rootView, bottomPush, layoutJpush,
          ivClose, tvOpen, text);
    }
    // Runs only after a break, with id still holding the lookup that failed. For example, it holds
    // tv_open_jpush when fl_bottom_push and iv_close were found but tv_open_jpush was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
