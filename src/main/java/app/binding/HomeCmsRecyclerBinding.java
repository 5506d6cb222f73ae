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
 * Holds the root of home_cms_view_recyclerview_new_pro and its required children. Every field is
 * non-null once bind returns.
 */
public final class HomeCmsRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final ConstraintLayout container;

  private HomeCmsRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMiddle, @NonNull RecyclerViewIn recyclerView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.containerMiddle = containerMiddle;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself rather than the parent, so bind
    // always gets the layout root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_cms_view_recyclerview_new_pro, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as container. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app R, so the layout's view must carry that id
      // value.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeCmsRecyclerBinding((ConstraintLayout) rootView, containerMiddle, recyclerView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
