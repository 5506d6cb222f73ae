/*
 * Binds the home_cms_view_recyclerview_tab layout. It exposes the ConstraintLayout root twice, as
 * rootView and as containerRoot, plus a middle container and a RecyclerViewIn found by id. The
 * inflate overloads pass through to bind, which stops at the first id it cannot find and throws
 * with that id's resource name.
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

public final class HomeCmsViewRecyclerviewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final RecyclerViewIn recyclerView;

  private HomeCmsViewRecyclerviewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull ConstraintLayout containerMiddle,
      @NonNull RecyclerViewIn recyclerView) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.containerMiddle = containerMiddle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewRecyclerviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewRecyclerviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_recyclerview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewRecyclerviewTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // containerRoot is the root itself rather than a lookup, so it can never be missing and sets
      // no id for the error path.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id comes from a different R class than the layout and the other id. The lookup still
      // matches only a descendant of rootView that carries that value.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // containerRoot and rootView end up as the same object, so getRoot and containerRoot can be
      // used interchangeably.
      return new HomeCmsViewRecyclerviewTabBinding((ConstraintLayout) rootView, containerRoot,
          containerMiddle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
