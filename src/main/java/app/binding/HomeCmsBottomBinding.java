/*
 * Wraps the item_home_cms_bottom layout, whose ConstraintLayout root is the only view it exposes.
 * inflate creates the tree, and bind wraps it without any child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeCmsBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeCmsBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root through
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_cms_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsBottomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check makes a null root throw a
    // NullPointerException named rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new HomeCmsBottomBinding((ConstraintLayout) rootView);
  }
}
