/*
 * Wraps a member_base_asset layout whose top element is itself a MemberAssetsView, so there are no
 * children to look up. inflate builds that view and hands it to bind, which only checks and casts
 * it; getRoot and assets return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberAssetsView;

import java.util.Objects;

public final class MemberBaseAssetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MemberAssetsView rootView;

  @NonNull
  public final MemberAssetsView assets;

  private MemberBaseAssetBinding(@NonNull MemberAssetsView rootView,
      @NonNull MemberAssetsView assets) {
    this.rootView = rootView;
    this.assets = assets;
  }

  @Override
  @NonNull
  public MemberAssetsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBaseAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_base_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseAssetBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here.
    MemberAssetsView assets = (MemberAssetsView) rootView;

    return new MemberBaseAssetBinding((MemberAssetsView) rootView, assets);
  }
}
