/*
 * Wraps the activity_pay_success layout under a RelativeLayout root, exposing an image, two
 * TextViews used as navigation targets, the paid amount and a description text. Either inflate
 * overload builds the tree and passes it to bind, which checks the five ids in order and
 * constructs the object only when all are present. Callers can rely on every public field being
 * non-null.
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

public final class PaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaySuccessDesc;

  /**
   * Stores references only; bind is the sole caller and has already null-checked each one.
   */
  private PaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvGoMain, @NonNull TextView tvGoOrder, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPaySuccessDesc) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGoMain = tvGoMain;
    this.tvGoOrder = tvGoOrder;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySuccessDesc = tvPaySuccessDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_desc;
      TextView tvPaySuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessDesc == null) {
        break missingId;
      }

      // Binding a tree whose root is not a RelativeLayout throws ClassCastException here.
      return new PaySuccessBinding((RelativeLayout) rootView, ivImg, tvGoMain, tvGoOrder,
          tvPayAmount, tvPaySuccessDesc);
    }
    // id holds the failed lookup; for example, a missing tv_pay_amount is reported by name, and
    // tv_pay_success_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
