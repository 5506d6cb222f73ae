/*
 * Binds a refund item layout rooted at a LinearLayout and exposes its eighteen looked-up child
 * views plus the root as final fields. inflate creates the tree from
 * item_order_fefund_detail_check and hands it to bind. bind looks up each child by ID in
 * declaration order and constructs the holder only after all of them pass. A single missing view
 * aborts binding with a NullPointerException naming it. rootContainer is not looked up but aliases
 * the root, so each instance holds two references to one LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class OrderRefundDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as TextView, so the view under et_input only has to be a TextView or a subclass of it,
   * and code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView icMinus;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llOrderRefundMoney;

  @NonNull
  public final LinearLayout llSpeReduceAdd;

  @NonNull
  public final LinearLayout llTag;

  /**
   * The same object that getRoot returns; bind takes it from rootView without any lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout rlOrderItem;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  /**
   * Any Spinner subclass found under the spinner ID satisfies the assignment in bind.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderRefundMoney;

  @NonNull
  public final TextView tvOrderRefundNum;

  @NonNull
  public final TextView tvOrignPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind exactly, because many neighbouring parameters
   * share a type and a swap would still compile while binding the wrong views to fields.
   */
  private OrderRefundDetailItemBinding(@NonNull LinearLayout root, @NonNull TextView etInput,
      @NonNull ImageView icMinus, @NonNull ImageView icPlus, @NonNull ImageView imageView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llOrderRefundMoney, @NonNull LinearLayout llSpeReduceAdd,
      @NonNull LinearLayout llTag, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout rlOrderItem, @NonNull RelativeLayout rlOrderTitle,
      @NonNull Spinner spinner, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderRefundMoney, @NonNull TextView tvOrderRefundNum,
      @NonNull TextView tvOrignPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.root = root;
    this.etInput = etInput;
    this.icMinus = icMinus;
    this.icPlus = icPlus;
    this.imageView = imageView;
    this.ivPicture = ivPicture;
    this.ivSelected = ivSelected;
    this.llOrderRefundMoney = llOrderRefundMoney;
    this.llSpeReduceAdd = llSpeReduceAdd;
    this.llTag = llTag;
    this.rootContainer = rootContainer;
    this.rlOrderItem = rlOrderItem;
    this.rlOrderTitle = rlOrderTitle;
    this.spinner = spinner;
    this.tvOrderName = tvOrderName;
    this.tvOrderRefundMoney = tvOrderRefundMoney;
    this.tvOrderRefundNum = tvOrderRefundNum;
    this.tvOrignPrice = tvOrignPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent and no attaching, so the inflater ignores the root
   * element's layout_ attributes.
   */
  @NonNull
  public static OrderRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind sees a detached tree and
    // adding it stays under this method's control.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_order_fefund_detail_check, parent, false);
    // Passing true together with a null parent fails in addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast for rootContainer runs after the first nine lookups,
   * so a wrong root type surfaces there as a ClassCastException rather than as a missing-view
   * error.
   */
  @NonNull
  public static OrderRefundDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // et_input and tv_title resolve through the imported R class and the rest through the fully
    // qualified one. Each check sets id first, so a break carries the ID that failed; for example,
    // if ic_plus is absent, the message names ic_plus even if spinner is also absent.
    missingId: {
      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ic_minus;
      ImageView icMinus = ViewBindings.findChildViewById(rootView, id);
      if (icMinus == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_order_refund_money;
      LinearLayout llOrderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRefundMoney == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_spe_reduce_add;
      LinearLayout llSpeReduceAdd = ViewBindings.findChildViewById(rootView, id);
      if (llSpeReduceAdd == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // Assigns no id, so the value from ll_tag stays in id until the rl_order_item step
      // overwrites it; no break can occur in between.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = com.solrito.xcloud.app.R.id.rl_order_item;
      RelativeLayout rlOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderItem == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_order_title;
      RelativeLayout rlOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_order_refund_money;
      TextView tvOrderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundMoney == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_order_refund_num;
      TextView tvOrderRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_orign_price;
      TextView tvOrignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed once as root and again through rootContainer, so getRoot() and
      // rootContainer are the same object.
      return new OrderRefundDetailItemBinding((LinearLayout) rootView, etInput, icMinus, icPlus,
          imageView, ivPicture, ivSelected, llOrderRefundMoney, llSpeReduceAdd, llTag,
          rootContainer, rlOrderItem, rlOrderTitle, spinner, tvOrderName, tvOrderRefundMoney,
          tvOrderRefundNum, tvOrignPrice, tvTag, tvTitle);
    }
    // Reached only through a break, with id set to the first missing ID in the order checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
