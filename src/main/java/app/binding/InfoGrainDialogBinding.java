/*
 * Binds the dialog_info_grain layout to typed, non-null view fields, so dialog code reaches the
 * image, close icon and three text views without its own lookups. Both inflate overloads end in
 * bind, which callers may also use on a root they inflated themselves. bind either fills every
 * field or throws.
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

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoGrainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CenterTextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  private InfoGrainDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivClose, @NonNull CenterTextView tvName, @NonNull TextView tvStart,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoGrainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never dereferenced and the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGrainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent, and
    // attaching is done by hand afterwards. A true attachToParent requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_info_grain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGrainDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break at any check leaves it naming the missing view.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // This ID, like the layout, is taken from the app R class by its full name rather than from
      // the imported one.
      id = com.solrito.xcloud.app.R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CenterTextView tvName = (CenterTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new InfoGrainDialogBinding((RelativeLayout) rootView, image, ivClose, tvName, tvStart,
          tvText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
