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

/**
 * A view binding class for the layout file <code>mine_cms_view_recyclerview</code>.
 */
public final class MineCmsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final RecyclerViewIn secondaryRecyclerView;

  private MineCmsRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout middleContainer,
      @NonNull RecyclerViewIn recyclerView, @NonNull RecyclerViewIn secondaryRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.middleContainer = middleContainer;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static MineCmsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static MineCmsRecyclerViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.mine_cms_view_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static MineCmsRecyclerViewBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its ID.
    int id;
    // The root cast comes first and sets no id. A wrong root type fails with ClassCastException
    // before any child lookup.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each step sets id before searching, so a break reports only the first missing
      // child. Reordering changes which ID appears in the message.
      id = R.id.container_Middle;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerViewIn secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      // Reached only when both recycler views and the middle container exist.
      return new MineCmsRecyclerViewBinding((ConstraintLayout) rootView, container, middleContainer,
          recyclerView, secondaryRecyclerView);
    }
    // getResourceName gives a name like package:id/recyclerView2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
