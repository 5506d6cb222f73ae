/*
 * Binds the sign-rule layout, a LinearLayout root with no bound children, so bind only checks for
 * null and casts. inflate loads the layout unattached and adds it to the parent when
 * attachToParent is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class SignRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignRuleBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException "rootView"; a root of another class fails
    // at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SignRuleBinding((LinearLayout) rootView);
  }
}
