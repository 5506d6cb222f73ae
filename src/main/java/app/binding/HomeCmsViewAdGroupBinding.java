/*
 * Wraps the home_cms_view_ad_group layout: a ConstraintLayout root that also serves as the ad
 * group container, two inner containers, a guideline, a logo image, two XBanner views and a "more"
 * text view. Either inflate overload builds the tree and passes it to bind. bind looks up the
 * seven children in a fixed order, mixing ids from the app's R and from the R class under the cmb
 * package, and constructs the object only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

public final class HomeCmsViewAdGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdGroup;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final XBanner killLeft;

  @NonNull
  public final XBanner killRight;

  @NonNull
  public final TextView tvMore;

  /**
   * rootView and containerAdGroup receive the same object from bind, so getRoot() and
   * containerAdGroup always refer to one view.
   */
  private HomeCmsViewAdGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdGroup,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerMiddle,
      @NonNull Guideline guideline, @NonNull ImageView ivLogo, @NonNull XBanner killLeft,
      @NonNull XBanner killRight, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.containerAdGroup = containerAdGroup;
    this.containerBottom = containerBottom;
    this.containerMiddle = containerMiddle;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.killLeft = killLeft;
    this.killRight = killRight;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewAdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewAdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_cms_view_ad_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewAdGroupBinding bind(@NonNull View rootView) {
    // The root itself doubles as the ad group container.
    ConstraintLayout containerAdGroup = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      // The id is spelled container_Middle with a capital M, and the layout must declare exactly
      // that name for this lookup to succeed.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // guideline and image_view_logo come from com.solrito.cmb.R, not the app's R. The field ivLogo
      // maps to image_view_logo.
      id = com.solrito.cmb.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.image_view_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Both banners must be XBanner instances; a view of another class under kill_left or
      // kill_right throws ClassCastException on assignment instead of reaching the missing-id
      // report.
      id = R.id.kill_left;
      XBanner killLeft = ViewBindings.findChildViewById(rootView, id);
      if (killLeft == null) {
        break missingId;
      }

      id = R.id.kill_right;
      XBanner killRight = ViewBindings.findChildViewById(rootView, id);
      if (killRight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // containerAdGroup is passed twice, once as the root and once as the public container field.
      return new HomeCmsViewAdGroupBinding(containerAdGroup, containerAdGroup, containerBottom,
          containerMiddle, guideline, ivLogo, killLeft, killRight, tvMore);
    }
    // id holds the lookup that failed; for example, a missing image_view_logo is reported by its
    // name under the cmb package, while kill_left, kill_right and tv_more are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
