/*
 * Wraps the CMS banner block: a ConstraintLayout root, an XBanner and the rounded background
 * behind it. Inflating passes the root to bind, which finds the banner, then the background, and
 * throws on the first one missing. The container field is the root itself, so only two views are
 * looked up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.RoundRelativeLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

/**
 * Binds the CMS itemHomeBanner layout: the root, the itemHomeBanner widget and its rounded background.
 */
public final class HomeCmsViewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final XBanner itemHomeBanner;

  @NonNull
  public final RoundRelativeLayout rlBg;

  private HomeCmsViewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull XBanner itemHomeBanner,
      @NonNull RoundRelativeLayout rlBg) {
    this.rootView = rootView;
    this.container = container;
    this.itemHomeBanner = itemHomeBanner;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All ids and the layout in this file come from a single R class.
    View root = inflater.inflate(R.layout.home_cms_view_banner, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The field is named itemHomeBanner but the id looked up is item_home_banner.
      id = R.id.item_home_banner;
      XBanner itemHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBanner == null) {
        break missingId;
      }

      // Reached only if the banner was found. If rl_bg is absent, id now holds R.id.rl_bg for the
      // message.
      id = R.id.rl_bg;
      RoundRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // rootView is cast here a second time. The earlier cast has already confirmed the type, so
      // this one cannot fail.
      return new HomeCmsViewBannerBinding((ConstraintLayout) rootView, container, itemHomeBanner, rlBg);
    }
    // Builds the message from the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
