/*
 * Gives typed access to the home_cms_view_title_parent layout, whose root is itself a TitleView.
 * inflate creates the tree and passes it to bind. bind performs no child lookups; it casts the
 * root and stores it both as the private root and as the public titleView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeCmsTitleParentBinding implements ViewBinding {
  @NonNull
  private final TitleView rootView;

  /**
   * The same instance as the private rootView.
   */
  @NonNull
  public final TitleView titleView;

  private HomeCmsTitleParentBinding(@NonNull TitleView rootView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsTitleParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsTitleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_title_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsTitleParentBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, because a cast of null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the title view.
    TitleView titleView = (TitleView) rootView;

    // If the layout root is not a TitleView, the earlier cast has already thrown
    // ClassCastException.
    return new HomeCmsTitleParentBinding((TitleView) rootView, titleView);
  }
}
