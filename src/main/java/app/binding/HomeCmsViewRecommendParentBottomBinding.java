/*
 * Wraps the home_cms_view_recommend_parent_bottom layout, whose FrameLayout root is the only view
 * and is exposed both as the root and as container. No child lookup is done, so bind can fail only
 * on a null argument or a root that is not a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class HomeCmsViewRecommendParentBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private HomeCmsViewRecommendParentBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewRecommendParentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewRecommendParentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_cms_view_recommend_parent_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewRecommendParentBottomBinding bind(@NonNull View rootView) {
    // Explicit check, despite the annotation, gives a null argument a NullPointerException with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    // The same FrameLayout fills both rootView and container, so getRoot() and container are one
    // object.
    return new HomeCmsViewRecommendParentBottomBinding((FrameLayout) rootView, container);
  }
}
