/*
 * Wraps the home activity item layout, whose RelativeLayout root holds one required image view.
 * bind looks that image up and throws with its id's name if it is absent. Otherwise it builds the
 * binding, which exposes the root twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child; bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivActivityInvite;

  private HomeActivityItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivActivityInvite) {
    this.rootView = rootView;
    this.container = container;
    this.ivActivityInvite = ivActivityInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind sees the item's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_activity_invite;
      ImageView ivActivityInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivityInvite == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used as container. Only the cast can
      // fail, and it throws ClassCastException rather than the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new HomeActivityItemBinding((RelativeLayout) rootView, container, ivActivityInvite);
    }
    // iv_activity_invite is the only id this binding looks up, so it is the name any failure
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
