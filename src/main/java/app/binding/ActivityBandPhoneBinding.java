/*
 * Wraps the phone-binding screen layout and hands callers typed references to its views: two text
 * inputs, a checkbox, an inner LinearLayout and three text views under a LinearLayout root.
 * Callers get an instance only through inflate or bind. inflate builds the tree from
 * R.layout.activity_band_phone and passes its root to bind, which looks up every child by id and
 * fails fast if any is absent. All fields are final, so a binding keeps pointing at the views it
 * found when it was built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBandPhoneBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the supplied root to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox loginHint;

  @NonNull
  public final LinearLayout loginInputLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  private ActivityBandPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull CheckBox loginHint,
      @NonNull LinearLayout loginInputLayout, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.loginHint = loginHint;
    this.loginInputLayout = loginInputLayout;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // attaching is done by addView when asked. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_band_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPhoneBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    // Each lookup overwrites id before searching, so on break id names the first missing view. For
    // example, if et_phone is absent, et_code succeeds, id ends as R.id.et_phone, and the later
    // lookups are never made.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.login_hint;
      CheckBox loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      LinearLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityBandPhoneBinding((LinearLayout) rootView, etCode, etPhone, loginHint,
          loginInputLayout, tvGetCode, tvLogin, tvProtocol);
    }
    // Turns the numeric id into its full resource name for the message; rootView's Resources must
    // know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
