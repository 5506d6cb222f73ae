/*
 * Wraps mine_cms_view_member_banner_parent_rkf, whose root is a MemberBannerViewRKF, and exposes
 * that same root again as memberBanner. Inflation follows the shared pattern: inflate against an
 * optional parent, attach on request, then hand the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.MemberBannerViewRKF;

public final class MineCmsViewMemberBannerParentRkfBinding implements ViewBinding {
  @NonNull
  private final MemberBannerViewRKF rootView;

  @NonNull
  public final MemberBannerViewRKF memberBanner;

  private MineCmsViewMemberBannerParentRkfBinding(@NonNull MemberBannerViewRKF rootView,
      @NonNull MemberBannerViewRKF memberBanner) {
    this.rootView = rootView;
    this.memberBanner = memberBanner;
  }

  @Override
  @NonNull
  public MemberBannerViewRKF getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCmsViewMemberBannerParentRkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCmsViewMemberBannerParentRkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_cms_view_member_banner_parent_rkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCmsViewMemberBannerParentRkfBinding bind(@NonNull View rootView) {
    // Guards the direct bind entry point, since callers may pass a view that was not produced by
    // inflate.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // memberBanner is the root itself, not a child, so there is no id lookup or missing-view error
    // here; getRoot and memberBanner return the same object.
    MemberBannerViewRKF memberBanner = (MemberBannerViewRKF) rootView;

    return new MineCmsViewMemberBannerParentRkfBinding((MemberBannerViewRKF) rootView,
        memberBanner);
  }
}
