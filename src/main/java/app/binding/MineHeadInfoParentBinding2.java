/*
 * Binds R.layout.fragment_mine_head_info_parent, whose root is a MineHeadInfoView, and exposes
 * that same view through both getRoot and mineHeadInfoView. inflate builds it and passes the root
 * to bind, which checks for null and casts without looking up any child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineHeadInfoView;

import androidx.viewbinding.ViewBinding;

public final class MineHeadInfoParentBinding2 implements ViewBinding {
  @NonNull
  private final MineHeadInfoView rootView;

  @NonNull
  public final MineHeadInfoView mineHeadInfoView;

  private MineHeadInfoParentBinding2(@NonNull MineHeadInfoView rootView,
      @NonNull MineHeadInfoView mineHeadInfoView) {
    this.rootView = rootView;
    this.mineHeadInfoView = mineHeadInfoView;
  }

  @Override
  @NonNull
  public MineHeadInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadInfoParentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadInfoParentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_head_info_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadInfoParentBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MineHeadInfoView throws ClassCastException. A null root was already
    // rejected above with the message "rootView", so no missing-id error is possible here.
    MineHeadInfoView mineHeadInfoView = (MineHeadInfoView) rootView;

    return new MineHeadInfoParentBinding2((MineHeadInfoView) rootView, mineHeadInfoView);
  }
}
