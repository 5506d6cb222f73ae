/*
 * Wraps the inflated dialog_cmb_open layout, a LinearLayout root with eleven required child views,
 * in a holder that exposes each child as a final field. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the children by id one after another and throws at the first
 * one that is absent; if all are found, it hands them to the private constructor. bind can also be
 * called on a tree inflated elsewhere, and the holder keeps no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class DialogCmbOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHint;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlOpenCmb;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView value;

  private DialogCmbOpenBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHint,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlOpenCmb,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvChannel, @NonNull TextView tvLine,
      @NonNull TextView tvLogo, @NonNull TextView tvPhone, @NonNull TextView tvProtocol,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.cbHint = cbHint;
    this.ivCancel = ivCancel;
    this.rlHint = rlHint;
    this.rlOpenCmb = rlOpenCmb;
    this.rlRoot = rlRoot;
    this.tvChannel = tvChannel;
    this.tvLine = tvLine;
    this.tvLogo = tvLogo;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmbOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmbOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from the
    // root's layout attributes; the view is added separately below. When attachToParent is true,
    // addView is called on parent, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.dialog_cmb_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmbOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the error names the
      // first one. If both iv_cancel and tv_phone are missing, the block is left with id still
      // holding iv_cancel's value, and that is the id reported.
      id = R.id.cb_hint;
      // findChildViewById is generic, so assigning its result to CheckBox casts the found view. A
      // view of another class under cb_hint fails with ClassCastException instead of the
      // missing-view error.
      CheckBox cbHint = ViewBindings.findChildViewById(rootView, id);
      if (cbHint == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rl_open_cmb;
      RelativeLayout rlOpenCmb = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenCmb == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other root class fails here with
      // ClassCastException, even after all eleven children were found.
      return new DialogCmbOpenBinding((LinearLayout) rootView, cbHint, ivCancel, rlHint, rlOpenCmb,
          rlRoot, tvChannel, tvLine, tvLogo, tvPhone, tvProtocol, value);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/value". It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
