/*
 * Turns the home_cms_view_recommend_kill layout into typed references for a ConstraintLayout
 * holding two XBanner carousels, a CountdownView, a day label and their containers. inflate
 * creates the tree under an optional parent and passes it to bind, which looks up each child by id
 * in a fixed order and stops at the first that is absent. Every field is final, so a binding keeps
 * the same views for its whole life.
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

import cn.iwgang.countdownview.CountdownView;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

public final class HomeCmsRecommendKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, bound by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final XBanner killLeftBanner;

  @NonNull
  public final XBanner killRightBanner;

  @NonNull
  public final CountdownView dateView;

  @NonNull
  public final TextView dayText;

  private HomeCmsRecommendKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerBottom,
      @NonNull ConstraintLayout containerMiddle, @NonNull Guideline guideline,
      @NonNull ImageView logoImage, @NonNull XBanner killLeftBanner,
      @NonNull XBanner killRightBanner, @NonNull CountdownView dateView,
      @NonNull TextView dayText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.containerBottom = containerBottom;
    this.containerMiddle = containerMiddle;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.killLeftBanner = killLeftBanner;
    this.killRightBanner = killRightBanner;
    this.dateView = dateView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsRecommendKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsRecommendKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.home_cms_view_recommend_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsRecommendKillBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with break, skipping the constructor and falling
    // through to the exception below; only a full set of views reaches the return.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_bottom;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a match nested inside a container still counts.
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id and the next come from com.solrito.cmb.R, not the app's R. The layout's views must
      // carry ids that match them.
      id = com.solrito.cmb.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.image_view_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Lookups run in field order, so when both kill_left and tv_day are absent only kill_left is
      // named in the error.
      id = R.id.kill_left;
      XBanner killLeftBanner = ViewBindings.findChildViewById(rootView, id);
      if (killLeftBanner == null) {
        break missingId;
      }

      id = R.id.kill_right;
      XBanner killRightBanner = ViewBindings.findChildViewById(rootView, id);
      if (killRightBanner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CountdownView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      return new HomeCmsRecommendKillBinding((ConstraintLayout) rootView, rootLayout,
          containerBottom, containerMiddle, guideline, logoImage, killLeftBanner, killRightBanner,
          dateView, dayText);
    }
    // getResourceName gives the id's full name in package:type/entry form, so a missing tv_day
    // yields a message ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
