package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberGiftView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file <code>member_base_gift</code>.
 */
public final class MemberBaseGiftBinding implements ViewBinding {
  @NonNull
  private final MemberGiftView rootView;

  /**
   * Same object as rootView. The layout's root is the MemberGiftView, so this field only names
   * that root.
   */
  @NonNull
  public final MemberGiftView giftView;

  private MemberBaseGiftBinding(@NonNull MemberGiftView rootView,
      @NonNull MemberGiftView giftView) {
    this.rootView = rootView;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public MemberGiftView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static MemberBaseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static MemberBaseGiftBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done separately. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.member_base_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static MemberBaseGiftBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a MemberGiftView. The null check above runs
    // first, so a null root fails with a NullPointerException instead.
    MemberGiftView giftView = (MemberGiftView) rootView;

    return new MemberBaseGiftBinding((MemberGiftView) rootView, giftView);
  }
}
