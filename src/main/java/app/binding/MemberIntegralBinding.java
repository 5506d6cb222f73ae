/*
 * Binds the member points item: a ConstraintLayout root with a title bar, title and subtitle
 * texts, a MagicIndicator and a NoScrollViewPager found by id. Both inflate overloads inflate
 * item_member_integral and call bind. bind resolves cl_title, indicator, tv_subTitle, tv_title and
 * vp_integral in that order. It returns only when all five are found, so each public field is
 * non-null; otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager vpIntegral;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * The constructor is private; bind is the one path that creates a binding, after all lookups
   * pass.
   */
  private MemberIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull NoScrollViewPager vpIntegral, @NonNull ConstraintLayout clTitle,
      @NonNull MagicIndicator indicator) {
    this.rootView = rootView;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
    this.vpIntegral = vpIntegral;
    this.clTitle = clTitle;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_member_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with cl_title and vp_integral both absent, the
      // message names cl_title.
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // container is rootView itself; the cast runs after cl_title is found and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // tv_title comes from com.solrito.cmb.R, unlike the other ids, so the layout's view must carry
      // that id value.
      id = com.solrito.cmb.R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_integral;
      NoScrollViewPager vpIntegral = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpIntegral == null) {
        break missingId;
      }

      return new MemberIntegralBinding((ConstraintLayout) rootView, container, subTitle, title,
          vpIntegral, clTitle, indicator);
    }
    // getResourceName turns the stored id into "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
