/*
 * Wraps the home_cms_recommend_footer2 layout, which exposes no child views, so binding only keeps
 * the LinearLayout root for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding class for R.layout.home_cms_recommend_footer2.
 */
public final class HomeCmsRecommendFooter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The only state is the root; there are no child fields to check.
   */
  private HomeCmsRecommendFooter2Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsRecommendFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsRecommendFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_recommend_footer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsRecommendFooter2Binding bind(@NonNull View rootView) {
    // Unlike the bindings with child lookups, a null root is reported directly with the message
    // rootView instead of failing on a resource lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new HomeCmsRecommendFooter2Binding((LinearLayout) rootView);
  }
}
