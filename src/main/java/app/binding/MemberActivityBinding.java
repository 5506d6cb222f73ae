/*
 * Binds the activity_member layout. inflate creates the tree, and bind finds nineteen required
 * children by id and stores them in public final fields alongside the ConstraintLayout root.
 * Callers reach views through these fields and getRoot once inflate or bind has returned. If any
 * required child is absent, bind throws instead of returning a partly filled binding, so every
 * field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.AlawaysMarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Resolved through the imported com.solrito.cmb.R, as are rlLayout and promptText. Every other
   * looked-up id comes from com.solrito.xcloud.app.R.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flFloor;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final FrameLayout flStoreValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivQrIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final RecyclerView paymentMethods;

  /**
   * Found under the id rl. rlLayout below is a separate view found under rl_layout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView changeText;

  /** 提示 */
  @NonNull
  public final AlawaysMarqueeTextView promptText;

  @NonNull
  public final TextView storeValueCardText;

  @NonNull
  public final TextView storeValueText;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * field order (contentLayout comes after ivStoreIcon here), so match arguments by name, not by
   * position.
   */
  private MemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout flCode, @NonNull FrameLayout flFloor,
      @NonNull FrameLayout flRefresh, @NonNull FrameLayout flStoreValue,
      @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull ImageView ivQrIcon,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivStoreIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout promptLayout,
      @NonNull RecyclerView paymentMethods, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlLayout, @NonNull TextView changeText,
      @NonNull AlawaysMarqueeTextView promptText, @NonNull TextView storeValueCardText,
      @NonNull TextView storeValueText, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.flCode = flCode;
    this.flFloor = flFloor;
    this.flRefresh = flRefresh;
    this.flStoreValue = flStoreValue;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivQrIcon = ivQrIcon;
    this.ivRefresh = ivRefresh;
    this.ivStoreIcon = ivStoreIcon;
    this.contentLayout = contentLayout;
    this.promptLayout = promptLayout;
    this.paymentMethods = paymentMethods;
    this.rlMain = rlMain;
    this.rlLayout = rlLayout;
    this.changeText = changeText;
    this.promptText = promptText;
    this.storeValueCardText = storeValueCardText;
    this.storeValueText = storeValueText;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids and layouts come from two R classes: the imported com.solrito.cmb.R and the fully
    // qualified com.solrito.xcloud.app.R. An id lives in only one of them, so moving it between
    // modules means changing which class names it.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_member, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    // Inflating against parent with attach false still lets parent generate the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return. Control then falls
    // to the throw, with id still holding the id of that lookup.
    missingId: {
      // Example: if both fl_code and iv_close are absent, the break at fl_code fires first, so the
      // message names fl_code and iv_close is never checked. Reordering these steps changes which
      // id gets reported.
      id = R.id.common_toolBar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_floor;
      FrameLayout flFloor = ViewBindings.findChildViewById(rootView, id);
      if (flFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_store_value;
      FrameLayout flStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (flStoreValue == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_qr_icon;
      ImageView ivQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQrIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // view it is given. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.solrito.xcloud.app.R.id.ll_prompt;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_methods;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_change;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      // findChildViewById is generic, so the cast to AlawaysMarqueeTextView happens on this
      // assignment. A view of another type under tv_prompt throws ClassCastException here rather
      // than breaking out.
      AlawaysMarqueeTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_store_value_card;
      TextView storeValueCardText = ViewBindings.findChildViewById(rootView, id);
      if (storeValueCardText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_storevalue;
      TextView storeValueText = ViewBindings.findChildViewById(rootView, id);
      if (storeValueText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view_bottom;
      // Typed as plain View, so any view type under view_bottom is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new MemberActivityBinding((ConstraintLayout) rootView, toolbarTitle, flCode, flFloor,
          flRefresh, flStoreValue, ivClose, ivCode, ivQrIcon, ivRefresh, ivStoreIcon, contentLayout,
          promptLayout, paymentMethods, rlMain, rlLayout, changeText, promptText, storeValueCardText,
          storeValueText, viewBottom);
    }
    // getResourceName turns the int id into its full package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
