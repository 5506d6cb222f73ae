/*
 * Wraps the item_recommend_ad_parent layout, whose root is itself an AdGroupView. There are no
 * child lookups, and root and adGroup hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.AdGroupView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRecommendAdParentBinding implements ViewBinding {
  @NonNull
  private final AdGroupView root;

  @NonNull
  public final AdGroupView adGroup;

  private ItemRecommendAdParentBinding(@NonNull AdGroupView root, @NonNull AdGroupView adGroup) {
    this.root = root;
    this.adGroup = adGroup;
  }

  @Override
  @NonNull
  public AdGroupView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendAdParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_ad_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAdParentBinding bind(@NonNull View rootView) {
    // A null argument is reported as NullPointerException with the message rootView. A root that
    // is not an AdGroupView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdGroupView adGroup = (AdGroupView) rootView;

    return new ItemRecommendAdParentBinding((AdGroupView) rootView, adGroup);
  }
}
