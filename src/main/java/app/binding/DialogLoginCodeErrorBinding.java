/*
 * Wraps the root of the dialog_login_code_error layout and binds no child views, so bind only
 * checks and casts the root. inflate delegates to inflateAndAttach, which inflates without
 * attaching, adds the view to the parent on request and then calls bind.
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

public final class DialogLoginCodeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogLoginCodeErrorBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginCodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCodeErrorBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_code_error, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCodeErrorBinding bind(@NonNull View root) {
    // A null root fails here with the message rootView. A root that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    Objects.requireNonNull(root, "rootView");
    return new DialogLoginCodeErrorBinding((LinearLayout) root);
  }
}
