/*
 * Wraps the views of R.layout.dialog_give_show in typed fields so callers avoid repeated id
 * lookups. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up five required children by id and throws if any one is absent. Callers then reach
 * the root through getRoot and each child through a public final field that never changes after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class GiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText phoneAgainInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final TextView localErrorTipText;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be non-null
   * by then.
   */
  private GiveDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull EditText phoneAgainInput, @NonNull TextView cancelText, @NonNull TextView giveText,
      @NonNull TextView localErrorTipText) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.phoneAgainInput = phoneAgainInput;
    this.cancelText = cancelText;
    this.giveText = giveText;
    this.localErrorTipText = localErrorTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params for the root, and the call returns
    // the layout root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_give_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // child, and the code after the block can name it.
    missingId: {
      id = R.id.et_input_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_input_phone_again;
      EditText phoneAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneAgainInput == null) {
        break missingId;
      }

      // The cancel id comes from com.solrito.cmb.R. The other ids here come from this app's R.
      id = com.solrito.cmb.R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView giveText = ViewBindings.findChildViewById(rootView, id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.tv_local_error_tip;
      TextView localErrorTipText = ViewBindings.findChildViewById(rootView, id);
      if (localErrorTipText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GiveDialogBinding((LinearLayout) rootView, phoneInput, phoneAgainInput,
          cancelText, giveText, localErrorTipText);
    }
    // getResourceName turns the int id into its "package:id/name" form. For example, if tv_give is
    // absent, the message ends in "id/tv_give".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
