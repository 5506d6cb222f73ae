/*
 * Binds the home_cms_view_one_image_parent layout, whose root is itself an AloneImageView and the
 * single view exposed. Inflation goes through bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.AloneImageView;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsViewOneImageParentBinding implements ViewBinding {
  @NonNull
  private final AloneImageView root;

  @NonNull
  public final AloneImageView imageView;

  private HomeCmsViewOneImageParentBinding(@NonNull AloneImageView root,
      @NonNull AloneImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AloneImageView getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewOneImageParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of found by id, so a root of another class fails here with
    // a ClassCastException rather than a missing-view NullPointerException.
    AloneImageView imageView = (AloneImageView) rootView;

    // Both constructor arguments are the same view, so imageView and getRoot() always refer to one
    // object.
    return new HomeCmsViewOneImageParentBinding((AloneImageView) rootView, imageView);
  }

  @NonNull
  public static HomeCmsViewOneImageParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewOneImageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so bind always receives the inflated view, not the
    // parent.
    View root = inflater.inflate(R.layout.home_cms_view_one_image_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
