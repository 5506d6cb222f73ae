/*
 * Holds typed references to a Toolbar-rooted layout and its right-hand image button, right-hand
 * text and title. inflate passes the new tree to bind, which resolves the three children in order
 * and throws on the first one missing. The toolbar field and the root are one object, so both give
 * callers the same Toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton toolBarImageRight;

  @NonNull
  public final TextView toolBarTextRight;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Same instance as rootView; bind fills both from one cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private CommonToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton toolBarImageRight, @NonNull TextView toolBarTextRight,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolBarImageRight = toolBarImageRight;
    this.toolBarTextRight = toolBarTextRight;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the bound view is the layout's own root, and the parent is
    // joined only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in place and jumps past the return, which lets one shared
    // throw report whichever view came first in this order.
    missingId: {
      id = R.id.common_toolBar_image_right;
      ImageButton toolBarImageRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolBarImageRight == null) {
        break missingId;
      }

      id = R.id.common_toolBar_text_right;
      TextView toolBarTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTextRight == null) {
        break missingId;
      }

      id = R.id.common_toolBar_title;
      TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // This cast needs the root to be a Toolbar; any other root throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new CommonToolbarBinding((Toolbar) rootView, toolBarImageRight, toolBarTextRight,
          toolBarTitle, toolbar);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
