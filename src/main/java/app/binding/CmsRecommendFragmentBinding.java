/*
 * Binds fragment_recyclerview_cms_recommend, whose root is an EmptyLayout containing one
 * RecommendView. bind looks up only that child. The root itself fills both rootView and emptyView,
 * so getRoot() and emptyView return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.RecommendView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class CmsRecommendFragmentBinding implements ViewBinding {
  @NonNull
  private final EmptyLayout rootView;

  @NonNull
  public final RecommendView recommendCms;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final EmptyLayout emptyView;

  private CmsRecommendFragmentBinding(@NonNull EmptyLayout rootView,
      @NonNull RecommendView recommendCms, @NonNull EmptyLayout emptyView) {
    this.rootView = rootView;
    this.recommendCms = recommendCms;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so bind receives the EmptyLayout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recyclerview_cms_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsRecommendFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // recommend_cms is the only lookup, so it is the only id the exception can name.
      id = R.id.recommend_cms;
      RecommendView recommendCms = ViewBindings.findChildViewById(rootView, id);
      if (recommendCms == null) {
        break missingId;
      }

      // No lookup happens here: the root is used directly. This step cannot raise the missing-view
      // exception, only ClassCastException if the root is not an EmptyLayout.
      EmptyLayout emptyView = (EmptyLayout) rootView;

      return new CmsRecommendFragmentBinding((EmptyLayout) rootView, recommendCms, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
