/*
 * Wraps the member ad layout, whose top-level view is itself a MemberAdView. getRoot and adView
 * therefore return the same view, and bind needs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberAdView;

import androidx.viewbinding.ViewBinding;

public final class MemberBaseAdBinding implements ViewBinding {
  @NonNull
  private final MemberAdView root;

  @NonNull
  public final MemberAdView adView;

  private MemberBaseAdBinding(@NonNull MemberAdView root, @NonNull MemberAdView adView) {
    this.root = root;
    this.adView = adView;
  }

  @Override
  @NonNull
  public MemberAdView getRoot() {
    return root;
  }

  @NonNull
  public static MemberBaseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ad view itself is returned; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.member_base_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseAdBinding bind(@NonNull View rootView) {
    // The explicit check covers the null case because no id lookup would fail otherwise. A root
    // that is not a MemberAdView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MemberAdView adView = (MemberAdView) rootView;

    return new MemberBaseAdBinding((MemberAdView) rootView, adView);
  }
}
