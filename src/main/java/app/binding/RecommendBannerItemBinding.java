/*
 * Wraps a recommendation banner item: a rounded background layout inside a ConstraintLayout root,
 * with a banner view. inflate builds the item from its layout and passes the root to bind, which
 * checks the two children in turn and throws with the missing id's name. The root is exposed both
 * through getRoot and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.commons.commonwidget.RoundRelativeLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final XBanner banner;

  /**
   * Holds the same object as root, because bind stores the cast root view in both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by rl_bg.
   */
  @NonNull
  public final RoundRelativeLayout roundLayout;

  private RecommendBannerItemBinding(@NonNull ConstraintLayout root, @NonNull XBanner banner,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundRelativeLayout roundLayout) {
    this.root = root;
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_cms_view_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBannerItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // The cast happens before the lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any child is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.item_home_banner;
            XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.rl_bg;
            RoundRelativeLayout roundLayout = (RoundRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }
            // Receives the root twice, as the private root and as rootLayout.
            return new RecommendBannerItemBinding((ConstraintLayout) rootView, banner, rootLayout, roundLayout);
        }

        // Reached only from a break, when id holds either item_home_banner or rl_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
