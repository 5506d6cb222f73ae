/*
 * Wraps a home_cms_view_slid_image_parent layout whose root is itself a SlidImageView. bind does
 * no child lookups, so it cannot fail on a missing view, only on a null or wrongly typed root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.SlidImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsSlidImageParentBinding implements ViewBinding {
  @NonNull
  private final SlidImageView root;

  @NonNull
  public final SlidImageView slidImage;

  private HomeCmsSlidImageParentBinding(@NonNull SlidImageView root,
      @NonNull SlidImageView slidImage) {
    this.root = root;
    this.slidImage = slidImage;
  }

  @NonNull
  @Override
  public SlidImageView getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsSlidImageParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsSlidImageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_slid_image_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsSlidImageParentBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast can run.
    Objects.requireNonNull(rootView, "rootView");

    // slidImage and root end up as the same object, because the layout has no child views to bind.
    SlidImageView slidImage = (SlidImageView) rootView;

    return new HomeCmsSlidImageParentBinding((SlidImageView) rootView, slidImage);
  }
}
