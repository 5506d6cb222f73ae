/*
 * Wraps the fragment_dialog_select_spec layout, whose root must be a ConstraintLayout, and exposes
 * nothing besides that root. The inflate overloads create the view and hand it to bind, which only
 * checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogSelectSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDialogSelectSpecBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added only once, by addView below; attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_dialog_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectSpecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so this never reports a missing view; a root of another type
    // throws ClassCastException.
    return new FragmentDialogSelectSpecBinding((ConstraintLayout) rootView);
  }
}
