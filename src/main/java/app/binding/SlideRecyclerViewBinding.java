/*
 * Binds a layout whose ConstraintLayout root contains a middle container and a RecyclerViewIn
 * list. The root is exposed twice, through getRoot and the rootContainer field. The list's id is
 * resolved from a different R class than the other ids. inflate builds the tree, and bind resolves
 * both children or throws a NullPointerException naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerViewIn recyclerView;

  private SlideRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMiddle, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerViewIn recyclerView) {
    this.rootView = rootView;
    this.containerMiddle = containerMiddle;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cms_view_slide_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRecyclerViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-view check; rootContainer and the root end up as the same object.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // container_Middle is checked first, so if both children are absent the message names
      // container_Middle and the list is never searched.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb R class rather than the app's own R.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new SlideRecyclerViewBinding((ConstraintLayout) rootView, containerMiddle, rootContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
