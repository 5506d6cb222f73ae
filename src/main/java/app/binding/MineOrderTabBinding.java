/*
 * Binds the activity_mine_order_tab layout, whose LinearLayout root holds a SlidingTabLayout, a
 * NoScrollViewPager and three groups of ImageView, LinearLayout and TextView fields suffixed Left,
 * One and Right. inflate builds the tree and passes the root to bind. bind looks up all thirteen
 * children in a fixed order and either builds a binding holding them or throws naming the first
 * missing one. The constructor is private, so a binding only exists once every child was found.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the layout's views, so callers need no repeated findViewById calls.
 */
public final class MineOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderThirdLeft;

  @NonNull
  public final ImageView ivOrderThirdOne;

  @NonNull
  public final ImageView ivOrderThirdRight;

  @NonNull
  public final LinearLayout llOrderThirdLeft;

  @NonNull
  public final LinearLayout llOrderThirdOne;

  @NonNull
  public final LinearLayout llOrderThirdRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout tabOrder;

  @NonNull
  public final TextView tvOrderThirdLeft;

  @NonNull
  public final TextView tvOrderThirdOne;

  @NonNull
  public final TextView tvOrderThirdRight;

  /**
   * Typed as plain View, so bind accepts any view type carrying R.id.view and needs no cast for
   * it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NoScrollViewPager vpOrder;

  /**
   * Each argument is stored as given. The only caller is bind, which passes views it has already
   * checked for null.
   */
  private MineOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderThirdLeft, @NonNull ImageView ivOrderThirdOne,
      @NonNull ImageView ivOrderThirdRight, @NonNull LinearLayout llOrderThirdLeft,
      @NonNull LinearLayout llOrderThirdOne, @NonNull LinearLayout llOrderThirdRight,
      @NonNull LinearLayout llTop, @NonNull SlidingTabLayout tabOrder,
      @NonNull TextView tvOrderThirdLeft, @NonNull TextView tvOrderThirdOne,
      @NonNull TextView tvOrderThirdRight, @NonNull View view,
      @NonNull NoScrollViewPager vpOrder) {
    this.rootView = rootView;
    this.ivOrderThirdLeft = ivOrderThirdLeft;
    this.ivOrderThirdOne = ivOrderThirdOne;
    this.ivOrderThirdRight = ivOrderThirdRight;
    this.llOrderThirdLeft = llOrderThirdLeft;
    this.llOrderThirdOne = llOrderThirdOne;
    this.llOrderThirdRight = llOrderThirdRight;
    this.llTop = llTop;
    this.tabOrder = tabOrder;
    this.tvOrderThirdLeft = tvOrderThirdLeft;
    this.tvOrderThirdOne = tvOrderThirdOne;
    this.tvOrderThirdRight = tvOrderThirdRight;
    this.view = view;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate then returns the
    // layout root, not parent, and bind must receive that root. parent is only consulted for
    // layout params, and addView below requires it to be non-null whenever attachToParent is set.
    View root = inflater.inflate(R.layout.activity_mine_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order matches the field order. When several ids are absent, only the earliest
      // in this sequence is named in the exception.
      id = R.id.iv_order_third_left;
      ImageView ivOrderThirdLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderThirdLeft == null) {
        break missingId;
      }

      id = R.id.iv_order_third_one;
      ImageView ivOrderThirdOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderThirdOne == null) {
        break missingId;
      }

      id = R.id.iv_order_third_right;
      ImageView ivOrderThirdRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderThirdRight == null) {
        break missingId;
      }

      id = R.id.ll_order_third_left;
      LinearLayout llOrderThirdLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderThirdLeft == null) {
        break missingId;
      }

      id = R.id.ll_order_third_one;
      LinearLayout llOrderThirdOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderThirdOne == null) {
        break missingId;
      }

      id = R.id.ll_order_third_right;
      LinearLayout llOrderThirdRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderThirdRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout tabOrder = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_third_left;
      TextView tvOrderThirdLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderThirdLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_third_one;
      TextView tvOrderThirdOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderThirdOne == null) {
        break missingId;
      }

      id = R.id.tv_order_third_right;
      TextView tvOrderThirdRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderThirdRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_order;
      NoScrollViewPager vpOrder = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups returned non-null. The cast to
      // LinearLayout throws ClassCastException if the given root is a different type.
      return new MineOrderTabBinding((LinearLayout) rootView, ivOrderThirdLeft, ivOrderThirdOne,
          ivOrderThirdRight, llOrderThirdLeft, llOrderThirdOne, llOrderThirdRight, llTop, tabOrder,
          tvOrderThirdLeft, tvOrderThirdOne, tvOrderThirdRight, view, vpOrder);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that child, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
