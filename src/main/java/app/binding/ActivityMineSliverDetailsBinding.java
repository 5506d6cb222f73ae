/*
 * Binds a details screen whose root is a LinearLayout and exposes seventeen typed children. Among
 * them are text and image views, linear and relative containers, a RecyclerView, a Spinner, an
 * EmptyLayout, a CardMineSlideView and a nested MineMemberBinding for an included sub-layout. Both
 * inflate overloads end in bind, which resolves the children in a fixed order. The binding is
 * built only when every child is found; otherwise bind throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.card.CardMineSlideView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineSliverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  /**
   * Holds a binding for the included sub-layout rather than a view; bind creates it from the child
   * found under include_member.
   */
  @NonNull
  public final MineMemberBinding includeMember;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlCardText;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final TextView rlTvText;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final CardMineSlideView slideView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvSliver;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null. Many parameters share the TextView type, so reordering arguments would still compile
   * and silently mix fields up.
   */
  private ActivityMineSliverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout empty, @NonNull MineMemberBinding includeMember,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llText, @NonNull RelativeLayout rlCardText,
      @NonNull RelativeLayout rlLoginOut, @NonNull TextView rlTvText, @NonNull RecyclerView rvVip,
      @NonNull CardMineSlideView slideView, @NonNull Spinner spinner, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvProgressValue, @NonNull TextView tvSliver,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.empty = empty;
    this.includeMember = includeMember;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llCard = llCard;
    this.llText = llText;
    this.rlCardText = rlCardText;
    this.rlLoginOut = rlLoginOut;
    this.rlTvText = rlTvText;
    this.rvVip = rvVip;
    this.slideView = slideView;
    this.spinner = spinner;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvProgressValue = tvProgressValue;
    this.tvSliver = tvSliver;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSliverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's own layout_ attributes have no container to become
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSliverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater returns parent, and bind would
    // receive the wrong view. Attaching happens afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_sliver_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSliverDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.include_member;
      // Fetched as a plain View because the root type is set by the included layout.
      View includeMember = ViewBindings.findChildViewById(rootView, id);
      if (includeMember == null) {
        break missingId;
      }
      // MineMemberBinding.bind checks its own children and can throw for one of them before the
      // remaining views of this layout are checked.
      MineMemberBinding binding_includeMember = MineMemberBinding.bind(includeMember);

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This id, like tv_text further down, is read from the com.solrito.cmb R class rather than
      // the one used for the other ids. The lookup matches only if the layout's view carries that
      // exact id value.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rl_card_text;
      RelativeLayout rlCardText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCardText == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_tv_text;
      TextView rlTvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvText == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.slide_view;
      CardMineSlideView slideView = (CardMineSlideView) ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_sliver;
      TextView tvSliver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSliver == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all the lookups pass, so a root of another
      // type gets through every check and then fails with ClassCastException.
      return new ActivityMineSliverDetailsBinding((LinearLayout) rootView, empty,
          binding_includeMember, ivBg, ivIcon, llCard, llText, rlCardText, rlLoginOut, rlTvText,
          rvVip, slideView, spinner, tvDesc, tvDiscount, tvProgressValue, tvSliver, tvText);
    }
    // id is reassigned before each lookup, so here it holds the first id, in check order, that was
    // absent. For example, if spinner and tv_sliver are both missing, the message names spinner,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
