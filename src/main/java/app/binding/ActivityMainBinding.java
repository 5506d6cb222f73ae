/*
 * Holds typed references to the bottom navigation bar and main frame of activity_main, found once
 * under a ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. The root also serves as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.BottomNavView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BottomNavView bottomNav;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout mainFrame;

  private ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull BottomNavView bottomNav,
      @NonNull ConstraintLayout container, @NonNull FrameLayout mainFrame) {
    this.root = root;
    this.bottomNav = bottomNav;
    this.container = container;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bnv_main;
      BottomNavView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // container is the root itself, not a child, so it needs no lookup, and container and
      // getRoot() return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException before main_frame is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, container, mainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs; parent still supplies layout params. Passing
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
