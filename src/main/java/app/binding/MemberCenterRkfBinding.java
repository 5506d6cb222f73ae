/*
 * Wraps the mine_cms_view_member_center_parent_rkf layout, whose top element is a
 * MemberCenterViewRKF, so bind does no child lookup. Both inflate overloads end in bind, which
 * checks for null and casts; rootView and rkf hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.MemberCenterViewRKF;

import java.util.Objects;

public final class MemberCenterRkfBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MemberCenterViewRKF rootView;

  @NonNull
  public final MemberCenterViewRKF rkf;

  private MemberCenterRkfBinding(@NonNull MemberCenterViewRKF rootView,
      @NonNull MemberCenterViewRKF rkf) {
    this.rootView = rootView;
    this.rkf = rkf;
  }

  @Override
  @NonNull
  public MemberCenterViewRKF getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterRkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterRkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.mine_cms_view_member_center_parent_rkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterRkfBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here.
    MemberCenterViewRKF rkf = (MemberCenterViewRKF) rootView;

    return new MemberCenterRkfBinding((MemberCenterViewRKF) rootView, rkf);
  }
}
