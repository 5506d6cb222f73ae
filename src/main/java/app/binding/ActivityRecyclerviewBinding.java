/*
 * Binds the activity_recyclerview layout, whose root must be a CoordinatorLayout holding a
 * RecyclerView and an EmptyLayout. inflate builds the tree from com.solrito.xcloud.app.R and
 * passes it to bind. bind finds both children by ID, casts the root, and returns the filled
 * binding or throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View IDs use com.solrito.cmb.R, while the layout itself comes from com.solrito.xcloud.app.R. Both
 * views must exist, or bind throws.
 */
public final class ActivityRecyclerviewBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyLayout emptyLayout;

  private ActivityRecyclerviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CoordinatorLayout itself, which bind casts. A
    // given parent only supplies layout params until addView attaches the view.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The EmptyLayout field is found under tv_empty, so the view with that ID must be an
      // EmptyLayout or the cast throws a ClassCastException.
      id = R.id.tv_empty;
      EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ActivityRecyclerviewBinding((CoordinatorLayout) rootView, recyclerView,
          emptyLayout);
    }
    // This line is reached only by a break. If recyclerView exists but tv_empty does not, id is
    // tv_empty and getResourceName turns it into its package:id/tv_empty name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
