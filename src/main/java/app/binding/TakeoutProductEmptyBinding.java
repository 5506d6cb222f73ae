/*
 * Binds the takeout_product_empty tree, a RelativeLayout root with one ImageView found by ID.
 * inflate feeds bind, which throws naming iv_icon if it is absent and otherwise wraps the root and
 * the image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

/**
 * Here R is com.solrito.cmb.R, used for iv_icon. The layout is referenced through the app's R by its
 * full name.
 */
public final class TakeoutProductEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private TakeoutProductEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, the view bind searches; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.takeout_product_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutProductEmptyBinding bind(@NonNull View rootView) {
    // Assigned before the only break, so it always holds iv_icon's ID when read below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though the image
      // was found.
      return new TakeoutProductEmptyBinding((RelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
