/*
 * Binds the popup_no_fit_coupon layout, a RelativeLayout root with four required children. inflate
 * creates the view tree and passes it to bind, which resolves the children in order and throws,
 * naming the first missing id. A successful bind returns a binding whose rootView field and
 * getRoot() both give the root.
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

public final class PopupNoFitCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView switchContent;

  @NonNull
  public final TextView switchTitle;

  private PopupNoFitCouponBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rootView, @NonNull TextView switchBtn,
      @NonNull TextView switchContent, @NonNull TextView switchTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchContent = switchContent;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupNoFitCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoFitCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. addView runs afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_no_fit_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoFitCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This field comes from casting the root rather than from a lookup, so it cannot be null and
      // is not checked. A root that is not a RelativeLayout throws ClassCastException here, after
      // iv_close has been found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.switch_btn;
      TextView switchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_content;
      TextView switchContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchContent == null) {
        break missingId;
      }

      id = R.id.switch_title;
      TextView switchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      return new PopupNoFitCouponBinding((RelativeLayout) rootView, ivClose, rootView1, switchBtn,
          switchContent, switchTitle);
    }
    // Only a break reaches this line, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
