/*
 * Binds the home_cms_recommend_header layout, whose only exposed view is its root, so bind does no
 * child lookups and cannot fail on a missing id; both inflate overloads end in it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final View rootView;

  private HomeCmsRecommendHeaderBinding(@NonNull View root, @NonNull View rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsRecommendHeaderBinding bind(@NonNull View rootView) {
    // The only check is this explicit null test, and no cast follows, so any View type is accepted
    // as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView receive the same object, so getRoot() and the public field are
    // interchangeable.
    return new HomeCmsRecommendHeaderBinding(rootView, rootView);
  }

  @NonNull
  public static HomeCmsRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
