/*
 * Binds member_base_activity, a layout whose root is a MemberActivityView, and exposes no children
 * of it. bind casts the inflated root and keeps that one instance both as the root and as
 * activityView, so either reference reaches the same custom view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberActivityView;

public final class MemberBaseActivityBinding implements ViewBinding {
  @NonNull
  private final MemberActivityView rootView;

  @NonNull
  public final MemberActivityView activityView;

  private MemberBaseActivityBinding(@NonNull MemberActivityView rootView,
      @NonNull MemberActivityView activityView) {
    this.rootView = rootView;
    this.activityView = activityView;
  }

  @Override
  @NonNull
  public MemberActivityView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.member_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; no child lookups follow, so there
    // is no missing-id failure.
    MemberActivityView view = (MemberActivityView) rootView;
    return new MemberBaseActivityBinding((MemberActivityView) rootView, view);
  }
}
