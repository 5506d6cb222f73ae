/*
 * Binds a layout whose root is itself a MemberMonthView, so no child lookup is needed. bind only
 * checks and casts the given view, and the root and monthView fields end up referring to the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberMonthView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code member_base_month.xml}.
 */
public final class MemberBaseMonthBinding implements ViewBinding {
  @NonNull
  private final MemberMonthView root;

  @NonNull
  public final MemberMonthView monthView;

  private MemberBaseMonthBinding(@NonNull MemberMonthView root, @NonNull MemberMonthView monthView) {
    this.root = root;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public MemberMonthView getRoot() {
    return root;
  }

  @NonNull
  public static MemberBaseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_base_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseMonthBinding bind(@NonNull View rootView) {
    // Explicit check for callers that pass null despite the annotation; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MemberMonthView; the same cast object is
    // passed twice below.
    MemberMonthView monthView = (MemberMonthView) rootView;

    return new MemberBaseMonthBinding((MemberMonthView) rootView, monthView);
  }
}
