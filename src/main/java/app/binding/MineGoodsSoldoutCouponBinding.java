/*
 * Inflates item_mine_goods_soldout_coupon and binds a tabbed block under a ConstraintLayout root:
 * a MagicIndicator, a NoScrollViewPager, title and right-side containers, and three text views.
 * bind walks nine ids in a fixed order and breaks out at the first child it cannot find. It then
 * throws with that id's resource name, so the constructor runs only when all nine lookups succeed.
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

public final class MineGoodsSoldoutCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMiddle;

  /**
   * Always the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MagicIndicator indicator;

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
  public final NoScrollViewPager vp;

  private MineGoodsSoldoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMiddle, @NonNull ConstraintLayout clRoot,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivRight, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTitle, @NonNull TextView tvMore, @NonNull TextView tvSubTitle,
      @NonNull TextView tvUpgrade, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.clContainerMiddle = clContainerMiddle;
    this.clRoot = clRoot;
    this.indicator = indicator;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvUpgrade = tvUpgrade;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGoodsSoldoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoodsSoldoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached only on request; callers passing
    // true must give a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_goods_soldout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoodsSoldoutCouponBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The order of the lookups decides which id the error names when several are absent. With both
    // indicator and vp missing, id holds indicator's id at the break, so the message names
    // indicator.
    missingId: {
      id = R.id.cl_container_middle;
      ConstraintLayout clContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMiddle == null) {
        break missingId;
      }

      // The layout's root doubles as clRoot, so this step needs no lookup, cannot fail and leaves
      // id untouched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.vp;
      // If this id or this view's class changes in the layout, it must be matched here, or the
      // lookup or its cast fails.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new MineGoodsSoldoutCouponBinding((ConstraintLayout) rootView, clContainerMiddle, clRoot, indicator,
          ivRight, llRight, llTitle, tvMore, tvSubTitle, tvUpgrade, vp);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
