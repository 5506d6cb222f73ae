/*
 * Holds the home_cms_view_recommend_parent layout, whose root is itself a RecommendView; no
 * children are looked up. bind only casts the view it is given, so getRoot and the recommend field
 * return the same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.RecommendView;

public final class RecommendParentBinding implements ViewBinding {
  @NonNull
  private final RecommendView rootView;

  @NonNull
  public final RecommendView recommend;

  private RecommendParentBinding(@NonNull RecommendView rootView,
      @NonNull RecommendView recommend) {
    this.rootView = rootView;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public RecommendView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_recommend_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendParentBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and be stored, because casting null never
    // fails; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a RecommendView.
    RecommendView recommend = (RecommendView) rootView;

    return new RecommendParentBinding((RecommendView) rootView, recommend);
  }
}
