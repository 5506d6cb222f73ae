/*
 * Wraps a CMS block that holds a RecyclerViewIn inside a middle ConstraintLayout, under a
 * ConstraintLayout root. Inflate builds the tree and bind looks up the middle container, then the
 * list, and throws naming the first one not found. The content field is the root itself, cast once
 * before any lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class HomeCmsViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Found by the id container_Middle, whose casing is used exactly as declared.
   */
  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final RecyclerViewIn recyclerView;

  private HomeCmsViewRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout containerMiddle,
      @NonNull RecyclerViewIn recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.containerMiddle = containerMiddle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root stays
    // detached.
    View root = inflater.inflate(R.layout.home_cms_view_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id comes from the fully qualified R class, while container_Middle comes from the
      // imported one. Both must be present in the inflated tree.
      id = com.solrito.cmb.R.id.recyclerView;
      // The found view is cast to RecyclerViewIn on assignment, so a different view class under
      // this id fails with ClassCastException instead of the missing-view error.
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeCmsViewRecyclerviewBinding((ConstraintLayout) rootView, content,
          containerMiddle, recyclerView);
    }
    // id holds the last id tried, either container_Middle or recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
