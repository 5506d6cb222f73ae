/*
 * Connects the dialog_sign_ok layout, rooted in a LinearLayout, to two ImageViews and three
 * TextViews found by id. inflate builds the view tree and hands it to bind. bind checks the five
 * ids in order and throws a NullPointerException naming the first one missing; otherwise the
 * private constructor stores all of them.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignOkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView signGetGrainText;

  @NonNull
  public final TextView signTip1Text;

  @NonNull
  public final TextView signTip2Text;

  private SignOkDialogBinding(@NonNull LinearLayout root, @NonNull ImageView closeImage,
      @NonNull ImageView successImage, @NonNull TextView signGetGrainText,
      @NonNull TextView signTip1Text, @NonNull TextView signTip2Text) {
    this.root = root;
    this.closeImage = closeImage;
    this.successImage = successImage;
    this.signGetGrainText = signGetGrainText;
    this.signTip1Text = signTip1Text;
    this.signTip2Text = signTip2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params. When attachToParent is
    // true, the root is added afterwards and stays added even if bind then throws.
    View root = inflater.inflate(R.layout.dialog_sign_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id tracks the current lookup. For example, if iv_close and iv_success are found but
      // tv_sign_get_grain is not, the break leaves id at R.id.tv_sign_get_grain, and the message
      // ends with its resource name.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, R.id.iv_success);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.tv_sign_get_grain;
      TextView signGetGrainText = ViewBindings.findChildViewById(rootView, R.id.tv_sign_get_grain);
      if (signGetGrainText == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip1;
      TextView signTip1Text = ViewBindings.findChildViewById(rootView, R.id.tv_sign_tip1);
      if (signTip1Text == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip2;
      TextView signTip2Text = ViewBindings.findChildViewById(rootView, R.id.tv_sign_tip2);
      if (signTip2Text == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrongly typed root
      // fails with ClassCastException rather than with the missing-view error.
      return new SignOkDialogBinding((LinearLayout) rootView, closeImage, successImage,
          signGetGrainText, signTip1Text, signTip2Text);
    }
    // Reached only through a break. The resource name makes the message readable instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
