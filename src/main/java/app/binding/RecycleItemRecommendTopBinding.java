/*
 * Binds a layout with only a FrameLayout root and no child views that need references, so the
 * instance holds nothing but that root. Both inflate overloads end in bind, which null-checks and
 * casts the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code recycle_item_recommend_top.xml}.
 */
public final class RecycleItemRecommendTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private RecycleItemRecommendTopBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecycleItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.recycle_item_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRecommendTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, a wrong layout shows up only as a ClassCastException if the
    // root is not a FrameLayout.
    return new RecycleItemRecommendTopBinding((FrameLayout) rootView);
  }
}
