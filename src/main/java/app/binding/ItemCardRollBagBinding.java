/*
 * Gives typed access to the coupon card item layout: a RelativeLayout root, eleven child views
 * found by id, and a rootLayout field that is the root itself. inflate creates the view tree and
 * delegates to bind, which looks the children up one by one in a fixed order. bind constructs the
 * holder only once all of them are found. A missing child aborts with a NullPointerException
 * naming that id, so callers either get every field set or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemCardRollBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final TextView exchangeCodeBtn;

  @NonNull
  public final TextView giveCodeBtn;

  @NonNull
  public final ImageView ivCouponBe;

  /**
   * Holds the same view object as root, since bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView ruleArrow;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvWelfareDenomination;

  /**
   * Stores references only; being private, it is reached only through bind, which has already
   * null-checked each child.
   */
  private ItemCardRollBagBinding(@NonNull RelativeLayout root, @NonNull ImageView couponImg,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull TextView exchangeCodeBtn, @NonNull TextView giveCodeBtn,
      @NonNull ImageView ivCouponBe, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlImage, @NonNull ImageView ruleArrow, @NonNull TextView tvQtyTitle,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvWelfareDenomination) {
    this.root = root;
    this.couponImg = couponImg;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.exchangeCodeBtn = exchangeCodeBtn;
    this.giveCodeBtn = giveCodeBtn;
    this.ivCouponBe = ivCouponBe;
    this.rootLayout = rootLayout;
    this.rlImage = rlImage;
    this.ruleArrow = ruleArrow;
    this.tvQtyTitle = tvQtyTitle;
    this.tvRuleTitle = tvRuleTitle;
    this.tvWelfareDenomination = tvWelfareDenomination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardRollBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardRollBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The explicit addView below then attaches it when asked, so true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_card_roll_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardRollBagBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        // Checks run in declaration order and stop at the first null, so only the first missing
        // view is reported. For example, if coupon_name and rule_arrow were both absent, the
        // message names coupon_name.
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_start_end_time;
      TextView couponStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (couponStartEndTime == null) {
        break missingId;
      }

      id = R.id.exchange_code_btn;
      TextView exchangeCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeBtn == null) {
        break missingId;
      }

      id = R.id.give_code_btn;
      TextView giveCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveCodeBtn == null) {
        break missingId;
      }

      id = R.id.iv_coupon_be;
      ImageView ivCouponBe = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBe == null) {
        break missingId;
      }

      // The root needs no lookup because it is cast directly. id keeps its previous value here,
      // but any later failing lookup reassigns it before the throw reads it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rule_arrow;
      ImageView ruleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ruleArrow == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare_denomination;
      TextView tvWelfareDenomination = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareDenomination == null) {
        break missingId;
      }

      return new ItemCardRollBagBinding((RelativeLayout) rootView, couponImg, couponName,
          couponStartEndTime, exchangeCodeBtn, giveCodeBtn, ivCouponBe, rootLayout, rlImage,
          ruleArrow, tvQtyTitle, tvRuleTitle, tvWelfareDenomination);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
