/*
 * Wraps the item_home_cms_view_recommend_kill_parent layout, whose root is itself a
 * HomeCmsRecommendKillView. inflate builds it, and bind casts the root without any child lookups.
 * The only ways bind fails are a null root or a root of another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.HomeCmsRecommendKillView;

public final class ItemHomeCmsViewRecommendKillParentBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final HomeCmsRecommendKillView rootView;

  /**
   * The same object as the private root, because bind stores one cast view in both fields.
   */
  @NonNull
  public final HomeCmsRecommendKillView recommendKillView;

  private ItemHomeCmsViewRecommendKillParentBinding(@NonNull HomeCmsRecommendKillView rootView,
      @NonNull HomeCmsRecommendKillView recommendKillView) {
    this.rootView = rootView;
    this.recommendKillView = recommendKillView;
  }

  @Override
  @NonNull
  public HomeCmsRecommendKillView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cms_view_recommend_kill_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillParentBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this check is the only guard against a null argument. Without
    // it, casting null would succeed, and the binding would hold null in fields marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomeCmsRecommendKillView recommendKillView = (HomeCmsRecommendKillView) rootView;

    return new ItemHomeCmsViewRecommendKillParentBinding((HomeCmsRecommendKillView) rootView,
        recommendKillView);
  }
}
