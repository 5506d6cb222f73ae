/*
 * Inflates the member_base_two_image layout, whose top view is itself a MemberTwoImageView, and
 * returns that one view in a typed holder. Both inflate overloads end in bind, which looks up no
 * ids. It only casts the root, so the root must be a MemberTwoImageView or the cast throws
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberTwoImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, and their fields are never
 * reassigned.
 */
public final class MemberBaseTwoImageBinding implements ViewBinding {
  @NonNull
  private final MemberTwoImageView rootLayout;

  /**
   * Points to the same object as rootLayout. Callers can reach the view either through this field
   * or through getRoot.
   */
  @NonNull
  public final MemberTwoImageView twoImageView;

  private MemberBaseTwoImageBinding(@NonNull MemberTwoImageView rootLayout,
      @NonNull MemberTwoImageView twoImageView) {
    this.rootLayout = rootLayout;
    this.twoImageView = twoImageView;
  }

  @Override
  @NonNull
  public MemberTwoImageView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MemberBaseTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // params. The attach is done by hand below, so parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.member_base_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseTwoImageBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this explicit check is what
    // rejects one. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MemberTwoImageView twoImageView = (MemberTwoImageView) rootView;

    return new MemberBaseTwoImageBinding((MemberTwoImageView) rootView, twoImageView);
  }
}
