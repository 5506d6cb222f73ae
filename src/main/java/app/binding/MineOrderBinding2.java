/*
 * Gives typed access to the views of R.layout.activity_mine_order_new. These are a top row of
 * three icon-and-label entries (left, one, right), a title bar, a sliding tab layout, a divider
 * and a pager. inflate creates the tree and passes it to bind. bind resolves fourteen children in
 * a fixed sequence, stops at the first id that is absent, and throws with that id's resource name.
 * The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.OrderTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

/**
 * Fields come in groups per entry: each of left, one and right has a container, an icon image and
 * a text.
 */
public final class MineOrderBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIconImage;

  @NonNull
  public final ImageView oneIconImage;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout oneContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final OrderTitleBar titleBar;

  @NonNull
  public final SlidingTabLayout orderTabLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView rightText;

  /**
   * Bound as a plain View from R.id.view, so a view of any type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NoScrollViewPager orderPager;

  private MineOrderBinding2(@NonNull LinearLayout rootView, @NonNull ImageView leftIconImage,
      @NonNull ImageView oneIconImage, @NonNull ImageView rightIconImage,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout oneContainer,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout topContainer,
      @NonNull OrderTitleBar titleBar, @NonNull SlidingTabLayout orderTabLayout,
      @NonNull TextView leftText, @NonNull TextView oneText, @NonNull TextView rightText,
      @NonNull View divider, @NonNull NoScrollViewPager orderPager) {
    this.rootView = rootView;
    this.leftIconImage = leftIconImage;
    this.oneIconImage = oneIconImage;
    this.rightIconImage = rightIconImage;
    this.leftContainer = leftContainer;
    this.oneContainer = oneContainer;
    this.rightContainer = rightContainer;
    this.topContainer = topContainer;
    this.titleBar = titleBar;
    this.orderTabLayout = orderTabLayout;
    this.leftText = leftText;
    this.oneText = oneText;
    this.rightText = rightText;
    this.divider = divider;
    this.orderPager = orderPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params unless attachToParent is true. In that case
   * it must be non-null, because addView is called on it.
   */
  @NonNull
  public static MineOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderBinding2 bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: only the first
    // failure is recorded.
    missingId: {
      id = R.id.iv_order_third_left;
      ImageView leftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage == null) {
        break missingId;
      }

      id = R.id.iv_order_third_one;
      ImageView oneIconImage = ViewBindings.findChildViewById(rootView, id);
      if (oneIconImage == null) {
        break missingId;
      }

      id = R.id.iv_order_third_right;
      ImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.ll_order_third_left;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_third_one;
      LinearLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_third_right;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // R.id.ntb is also bound by SystemPermissionBinding, where it is typed as NormalTitleBar.
      // Ids are resolved within one layout, so the same id can carry different view types in
      // different layouts.
      id = R.id.ntb;
      OrderTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout orderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_third_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_order_third_one;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tv_order_third_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vp_order;
      NoScrollViewPager orderPager = ViewBindings.findChildViewById(rootView, id);
      if (orderPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // after all fourteen lookups have succeeded.
      return new MineOrderBinding2((LinearLayout) rootView, leftIconImage, oneIconImage,
          rightIconImage, leftContainer, oneContainer, rightContainer, topContainer, titleBar,
          orderTabLayout, leftText, oneText, rightText, divider, orderPager);
    }
    // Example: if tab_order is absent, the lookups from iv_order_third_left through ntb succeed
    // and id still holds tab_order. The exception text then ends in "id/tab_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
