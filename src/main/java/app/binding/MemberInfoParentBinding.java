/*
 * Binds home_cms_view_member_info_parent, a layout whose root is itself the MemberInfoView, so no
 * child lookup takes place: bind casts the root once and stores it both as the root and as
 * infoView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.MemberInfoView;

public final class MemberInfoParentBinding implements ViewBinding {
  @NonNull
  private final MemberInfoView rootView;

  @NonNull
  public final MemberInfoView infoView;

  private MemberInfoParentBinding(@NonNull MemberInfoView rootView,
      @NonNull MemberInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public MemberInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInfoParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInfoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_member_info_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInfoParentBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the text rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; infoView and getRoot() then return
    // the same object.
    MemberInfoView infoView = (MemberInfoView) rootView;

    return new MemberInfoParentBinding((MemberInfoView) rootView, infoView);
  }
}
