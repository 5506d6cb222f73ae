/*
 * Binds a layout whose root is itself an AloneAnimImageView and which has no required children, so
 * bind does no id lookups. The same view object is exposed both as the root and as imageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.AloneAnimImageView;

public final class HomeCmsViewOneImageAnimParentBinding implements ViewBinding {
  @NonNull
  private final AloneAnimImageView rootView;

  @NonNull
  public final AloneAnimImageView imageView;

  private HomeCmsViewOneImageAnimParentBinding(@NonNull AloneAnimImageView rootView,
      @NonNull AloneAnimImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AloneAnimImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewOneImageAnimParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_one_image_anim_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimParentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and a root of any other type throws ClassCastException
    // on this cast.
    AloneAnimImageView imageView = (AloneAnimImageView) rootView;

    return new HomeCmsViewOneImageAnimParentBinding((AloneAnimImageView) rootView, imageView);
  }
}
