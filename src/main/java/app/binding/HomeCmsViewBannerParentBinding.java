/*
 * Binds the home_cms_view_banner_parent layout, whose root is a BannerView that also serves as the
 * banner field. The layout has no child lookups, so bind only checks for null and casts the root.
 * Both inflate overloads end in bind, and adding to parent happens only when attachToParent is
 * true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.BannerView;
import androidx.viewbinding.ViewBinding;

public final class HomeCmsViewBannerParentBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView banner;

  /**
   * Both parameters receive the same view from bind, so rootView and banner are the same object.
   */
  private HomeCmsViewBannerParentBinding(@NonNull BannerView rootView, @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewBannerParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewBannerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_banner_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewBannerParentBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView. Without this check, the null would pass
    // the casts below unnoticed, because casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    BannerView bannerView = (BannerView) rootView;

    return new HomeCmsViewBannerParentBinding((BannerView) rootView, bannerView);
  }
}
