/*
 * Binds the include_jpush_bottom layout: a LinearLayout root holding an icon and a text view, both
 * found by id in bind. The root doubles as the container field. Both inflate overloads end in
 * bind, which either returns a complete binding or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeJpushBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView openJpushText;

  @NonNull
  public final ImageView pushIcon;

  private IncludeJpushBottomBinding(@NonNull LinearLayout root, @NonNull ImageView pushIcon,
      @NonNull LinearLayout container, @NonNull TextView openJpushText) {
    this.root = root;
    this.pushIcon = pushIcon;
    this.container = container;
    this.openJpushText = openJpushText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeJpushBottomBinding bind(@NonNull View rootView) {
    // Holds the last id tried so the throw after the block can name it. Only iv_bottom_push and
    // tv_open_jpush are ever assigned, since the container needs no lookup.
    int id;
    missingId: {
      id = R.id.iv_bottom_push;
      ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout, so it is the same object that getRoot()
      // returns. A root that is not a LinearLayout throws a ClassCastException here, after the
      // icon lookup has succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_open_jpush;
      TextView openJpushText = ViewBindings.findChildViewById(rootView, id);
      if (openJpushText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with pushIcon before container, which differs
      // from the field declaration order.
      return new IncludeJpushBottomBinding((LinearLayout) rootView, pushIcon, container, openJpushText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeJpushBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJpushBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_jpush_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
