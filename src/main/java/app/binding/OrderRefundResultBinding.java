/*
 * Holds typed references to the views of the activity_order_refund_result layout: a RelativeLayout
 * root with a title bar, two images, a LinearLayout row and several text and empty-state views.
 * inflate builds the tree detached and passes its root to bind. bind resolves eight children in
 * field order and throws with the resource name of the first one not found. The holder is built
 * only after every lookup succeeds, so callers never receive a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class OrderRefundResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAboutMine;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCallMine;

  @NonNull
  public final CenterTextView tvContent;

  /**
   * Typed as EmptyLayout, not TextView, so the view with ID tv_empty must be an EmptyLayout or a
   * subclass.
   */
  @NonNull
  public final EmptyLayout tvEmpty;

  @NonNull
  public final TextView tvText;

  private OrderRefundResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAboutMine,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCallMine,
      @NonNull CenterTextView tvContent, @NonNull EmptyLayout tvEmpty, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llAboutMine = llAboutMine;
    this.titleBar = titleBar;
    this.tvCallMine = tvCallMine;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs; attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_order_refund_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRefundResultBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // iv is looked up first, so a layout lacking both iv and iv_back reports iv.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Some IDs come from com.solrito.cmb.R and others from this module's R. Each lookup keeps the
      // class it was written with.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about_mine;
      LinearLayout llAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call_mine;
      TextView tvCallMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMine == null) {
        break missingId;
      }

      // The generic lookup casts to CenterTextView; a view of another class with this ID throws
      // ClassCastException rather than the missing-view error.
      id = com.solrito.cmb.R.id.tv_content;
      CenterTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_empty;
      EmptyLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all eight lookups have
      // succeeded.
      return new OrderRefundResultBinding((RelativeLayout) rootView, iv, ivBack, llAboutMine,
          titleBar, tvCallMine, tvContent, tvEmpty, tvText);
    }
    // For example, if tv_call_mine is absent, id still holds that ID when the break happens, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
