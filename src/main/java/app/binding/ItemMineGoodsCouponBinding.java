/*
 * Binds the goods-coupon item layout: a ConstraintLayout root holding a middle container, a
 * MagicIndicator, a NoScrollViewPager, two LinearLayouts, an ImageView and three TextViews.
 * inflate builds the tree and calls bind, which resolves the nine children by id in a fixed order
 * and throws on the first one missing. The public rootView field and the private root field end up
 * referencing the same ConstraintLayout.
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

public final class ItemMineGoodsCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContainerMiddle;

  /**
   * Filled from a cast of the bind argument, not from an id lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final NoScrollViewPager viewPager;

  private ItemMineGoodsCouponBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContainerMiddle, @NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivRight, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTitle, @NonNull TextView tvMore, @NonNull TextView tvSubTitle,
      @NonNull TextView tvUpgrade, @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.clContainerMiddle = clContainerMiddle;
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent's layout parameters; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_mine_goods_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGoodsCouponBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.cl_container_middle;
      ConstraintLayout clContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMiddle == null) {
        break missingId;
      }

      // Casting rather than looking up means there is no id check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      // Lookups continue in order, so a missing tv_subTitle is the id named in the exception even
      // if tv_upgrade or vp are missing too.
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
      // The pager field is named viewPager but is found under the vp id, so a missing pager is
      // reported as vp in the exception message.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast root and rootView_ are the same object, so the binding stores it in two fields.
      return new ItemMineGoodsCouponBinding((ConstraintLayout) rootView, clContainerMiddle,
          rootView_, indicator, ivRight, llRight, llTitle, tvMore, tvSubTitle, tvUpgrade, viewPager);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
