/*
 * Holds typed references to the thirteen child views of the activity_order_refund layout, rooted
 * at a RelativeLayout. inflate builds that layout, optionally adds it to a parent and passes the
 * root to bind; bind can also be called on a tree inflated elsewhere. bind checks each id in a
 * fixed order and stops at the first view it cannot find, so any binding it returns has every
 * field filled. The declared class of each field is checked as well, so a view of the wrong class
 * under a known id also makes bind fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class OrderRefundBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from bind's cast and returned unchanged from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed AppCompatImageView, so the view under this id must be that class or a subclass, not a
   * plain ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewCrop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShowCheck;

  @NonNull
  public final RelativeLayout rlOrderPush;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed EmptyLayout, so in this layout the view carrying com.solrito.cmb.R.id.tv_empty must be an
   * EmptyLayout or bind throws ClassCastException.
   */
  @NonNull
  public final EmptyLayout tvEmpty;

  @NonNull
  public final TextView tvOrderRefundMoney;

  @NonNull
  public final TextView tvOrderRefundNum;

  /**
   * Holds an editable field: the view under tv_order_refund_text must be an AppCompatEditText or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvOrderRefundText;

  @NonNull
  public final TextView tvOrderRefundType;

  @NonNull
  public final TextView tvOrderRefundWhy;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null.
   */
  private OrderRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imageViewCrop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llShowCheck, @NonNull RelativeLayout rlOrderPush,
      @NonNull RelativeLayout titleBar, @NonNull EmptyLayout tvEmpty,
      @NonNull TextView tvOrderRefundMoney, @NonNull TextView tvOrderRefundNum,
      @NonNull AppCompatEditText tvOrderRefundText, @NonNull TextView tvOrderRefundType,
      @NonNull TextView tvOrderRefundWhy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.ivBack = ivBack;
    this.llShowCheck = llShowCheck;
    this.rlOrderPush = rlOrderPush;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvOrderRefundMoney = tvOrderRefundMoney;
    this.tvOrderRefundNum = tvOrderRefundNum;
    this.tvOrderRefundText = tvOrderRefundText;
    this.tvOrderRefundType = tvOrderRefundType;
    this.tvOrderRefundWhy = tvOrderRefundWhy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the caller adds the
    // returned root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent lets the inflater give the root layout params
    // suited to it, and the separate addView below performs any attach. attachToParent true
    // requires a non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent, and
    // that add is not undone.
    return bind(root);
  }

  @NonNull
  public static OrderRefundBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments; changing the order changes
      // only which id is reported when several views are absent.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // image_view_crop, iv_back and tv_empty are resolved through com.solrito.cmb.R; the other ids
      // come from this app's R. The layout must use the matching source for each.
      id = com.solrito.cmb.R.id.image_view_crop;
      AppCompatImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The double underscore in ll__show_check is part of the id name, so the layout must use
      // exactly that spelling for the lookup to succeed.
      id = R.id.ll__show_check;
      LinearLayout llShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (llShowCheck == null) {
        break missingId;
      }

      id = R.id.rl_order_push;
      RelativeLayout rlOrderPush = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderPush == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_empty;
      // findChildViewById returns the type the variable asks for, so a plain TextView under this
      // id passes the null check and fails on the cast instead.
      EmptyLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_money;
      TextView tvOrderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_num;
      TextView tvOrderRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_text;
      AppCompatEditText tvOrderRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundText == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_type;
      TextView tvOrderRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundType == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_why;
      TextView tvOrderRefundWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundWhy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a root of any other class passes all thirteen
      // lookups and then throws ClassCastException on this cast.
      return new OrderRefundBinding((RelativeLayout) rootView, imageView, imageViewCrop, ivBack,
          llShowCheck, rlOrderPush, titleBar, tvEmpty, tvOrderRefundMoney, tvOrderRefundNum,
          tvOrderRefundText, tvOrderRefundType, tvOrderRefundWhy, tvTip);
    }
    // id still holds the id that failed; for example, if title_bar is missing, the message ends
    // with its resource name in package:id/title_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the failed one are never looked up, so fixing one missing id can expose the next
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
