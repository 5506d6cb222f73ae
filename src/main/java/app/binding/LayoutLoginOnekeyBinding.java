/*
 * Gives typed access to the views of the layout_login_onekey layout, which is rooted in a
 * FrameLayout. The static inflate overloads build the tree and pass it to bind. bind resolves
 * eight required children by id in order, and only calls the private constructor if all eight
 * exist, so every public field of a returned binding refers to a real view. Fields are final and
 * set once, so a binding stays tied to the tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class LayoutLoginOnekeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CheckBox cbCheckboxOnekey;

  @NonNull
  public final ImageView ivBackOnekeydown;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final LinearLayout rlSwitchToCodeLogin;

  @NonNull
  public final TextView tvLoginButtonOnkey;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocolOnekey;

  @NonNull
  public final TextView tvSlogan;

  private LayoutLoginOnekeyBinding(@NonNull FrameLayout root, @NonNull CheckBox cbCheckboxOnekey,
      @NonNull ImageView ivBackOnekeydown, @NonNull RelativeLayout rlPrivacy,
      @NonNull LinearLayout rlSwitchToCodeLogin, @NonNull TextView tvLoginButtonOnkey,
      @NonNull TextView tvPhone, @NonNull TextView tvProtocolOnekey, @NonNull TextView tvSlogan) {
    this.root = root;
    this.cbCheckboxOnekey = cbCheckboxOnekey;
    this.ivBackOnekeydown = ivBackOnekeydown;
    this.rlPrivacy = rlPrivacy;
    this.rlSwitchToCodeLogin = rlSwitchToCodeLogin;
    this.tvLoginButtonOnkey = tvLoginButtonOnkey;
    this.tvPhone = tvPhone;
    this.tvProtocolOnekey = tvProtocolOnekey;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added to parent only after inflation, and
    // calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_login_onekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOnekeyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup breaks to the shared error path after
    // the block, carrying the id of that view.
    missingId: {
      id = R.id.cb_checkbox_onekey;
      CheckBox cbCheckboxOnekey = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCheckboxOnekey == null) {
        break missingId;
      }

      id = R.id.iv_back_onekeydown;
      ImageView ivBackOnekeydown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackOnekeydown == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      // The cast follows the lookup, so a view with this id but a different widget type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_switch_to_code_login;
      LinearLayout rlSwitchToCodeLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchToCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_button_onkey;
      TextView tvLoginButtonOnkey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButtonOnkey == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol_onekey;
      TextView tvProtocolOnekey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolOnekey == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a wrong root type is
      // noticed only once every child has been found.
      return new LayoutLoginOnekeyBinding((FrameLayout) rootView, cbCheckboxOnekey, ivBackOnekeydown,
          rlPrivacy, rlSwitchToCodeLogin, tvLoginButtonOnkey, tvPhone, tvProtocolOnekey, tvSlogan);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
