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

/**
 * Holds the views of home_cms_view_goods_recyclerview. container is the root itself, not a
 * looked-up child.
 */
public final class HomeCmsViewGoodsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final RecyclerViewIn recyclerView;

  private HomeCmsViewGoodsRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMiddle,
      @NonNull RecyclerViewIn recyclerView) {
    this.root = rootView;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewGoodsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewGoodsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_goods_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewGoodsRecyclerviewBinding bind(@NonNull View rootView) {
    // Cast before any lookup. A root that is not a ConstraintLayout fails here with
    // ClassCastException before any id is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not from this module's R. The child must carry that id
      // value to be found.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // root and container receive the same object.
      return new HomeCmsViewGoodsRecyclerviewBinding((ConstraintLayout) rootView, container,
          containerMiddle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
