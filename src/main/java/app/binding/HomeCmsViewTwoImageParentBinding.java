/*
 * Binds home_cms_view_two_image_parent, whose root is a TwoImageView that also serves as the
 * public twoImageView field. The two inflate overloads differ only in parent handling, and both
 * return through bind, which performs a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.TwoImageView;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsViewTwoImageParentBinding implements ViewBinding {
  @NonNull
  private final TwoImageView rootView;

  @NonNull
  public final TwoImageView twoImageView;

  private HomeCmsViewTwoImageParentBinding(@NonNull TwoImageView rootView,
      @NonNull TwoImageView twoImageView) {
    this.rootView = rootView;
    this.twoImageView = twoImageView;
  }

  @Override
  @NonNull
  public TwoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewTwoImageParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewTwoImageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so attachToParent true with a null parent fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.home_cms_view_two_image_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewTwoImageParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup: the view is the root, and findChildViewById would not return
    // the root itself.
    TwoImageView twoImageView = (TwoImageView) rootView;

    return new HomeCmsViewTwoImageParentBinding((TwoImageView) rootView, twoImageView);
  }
}
