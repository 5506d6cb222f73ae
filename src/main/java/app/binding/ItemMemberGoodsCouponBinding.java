/*
 * Wraps a card layout rooted at a ConstraintLayout in typed fields for a header layout, a magic
 * indicator, two text views, a no-scroll pager and the root itself. Either inflate overload
 * inflates the layout and calls bind on its root. bind looks up five children in a fixed order and
 * builds the binding only when all are found. Otherwise it throws naming the first id that was not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemMemberGoodsCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds the same object as rootView, so changes made through either one affect the view returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemMemberGoodsCardViewCl;

  @NonNull
  public final MagicIndicator precouponIndicator;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoScrollViewPager vp;

  private ItemMemberGoodsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout itemMemberGoodsCardViewCl,
      @NonNull MagicIndicator precouponIndicator, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.itemMemberGoodsCardViewCl = itemMemberGoodsCardViewCl;
    this.precouponIndicator = precouponIndicator;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_goods_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberGoodsCouponBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Each failed lookup breaks to the throw below with id still set. For example, if cl_title
      // is found but the indicator is not, the message names the indicator id and the later
      // lookups are never made.
      id = R.id.cl_title;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root itself serves as the card container, so it needs no lookup and cannot be reported
      // as missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout item_member_goods_card_view_cl = (ConstraintLayout) rootView;

      id = R.id.indicator;
      MagicIndicator precouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (precouponIndicator == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, unlike the other ids. Lookups match by int value only,
      // so the title view must carry that id.
      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // headerLayout, the card container and rootView are all ConstraintLayouts matched by
      // position, so reordering these arguments still compiles but binds the wrong views.
      return new ItemMemberGoodsCouponBinding((ConstraintLayout) rootView, headerLayout,
          item_member_goods_card_view_cl, precouponIndicator, subTitleText, titleText, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
