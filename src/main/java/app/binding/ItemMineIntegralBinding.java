/*
 * Wraps a card layout rooted at a ConstraintLayout in typed fields for nine child views and the
 * root itself. The children are a middle container, an indicator, an arrow image, two linear
 * layouts, three text views and a no-scroll pager. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the nine children in a fixed order and returns the
 * binding only when all are present. Otherwise it throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemMineIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMiddle;

  /**
   * Refers to the same object as rootView, so it is never a separate child and changes through it
   * affect getRoot.
   */
  @NonNull
  public final ConstraintLayout integralContainerCl;

  @NonNull
  public final MagicIndicator integralIndicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final NoScrollViewPager vpIntegral;

  private ItemMineIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMiddle,
      @NonNull ConstraintLayout integralContainerCl, @NonNull MagicIndicator integralIndicator,
      @NonNull ImageView ivRight, @NonNull LinearLayout llRight, @NonNull LinearLayout llTitle,
      @NonNull TextView tvMore, @NonNull TextView tvSubTitle, @NonNull TextView tvUpgrade,
      @NonNull NoScrollViewPager vpIntegral) {
    this.rootView = rootView;
    this.clContainerMiddle = clContainerMiddle;
    this.integralContainerCl = integralContainerCl;
    this.integralIndicator = integralIndicator;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvUpgrade = tvUpgrade;
    this.vpIntegral = vpIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not set for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation and happens only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegralBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go from cl_container_middle to vp_integral in this order, and the first absent
      // view ends the block. A layout lacking both tv_more and vp_integral reports tv_more.
      id = R.id.cl_container_middle;
      ConstraintLayout clContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMiddle == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is made for it. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout integral_container_cl = (ConstraintLayout) rootView;

      id = R.id.indicator;
      MagicIndicator integralIndicator = ViewBindings.findChildViewById(rootView, id);
      if (integralIndicator == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.vp_integral;
      NoScrollViewPager vpIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vpIntegral == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: llRight and llTitle are both
      // LinearLayouts, and tvMore, tvSubTitle and tvUpgrade are TextViews. Reordering any of these
      // compiles but binds the wrong views, so the order must follow the constructor's parameter
      // list.
      return new ItemMineIntegralBinding((ConstraintLayout) rootView, clContainerMiddle,
          integral_container_cl, integralIndicator, ivRight, llRight, llTitle, tvMore, tvSubTitle,
          tvUpgrade, vpIntegral);
    }
    // Runs only after a break, so id holds the failing lookup's id. getResourceName builds a
    // package:type/entry name from it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
