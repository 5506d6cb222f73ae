/*
 * Inflates or binds the activity_recyclerview_search_fragment layout, whose CoordinatorLayout root
 * holds a top image, a SmartRefreshLayout, two RecyclerViews for data and filters, and an
 * EmptyLayout. Both inflate overloads go through bind. bind checks five ids in turn and builds the
 * binding only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ActivityRecyclerviewSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final EmptyLayout emptyLayout;

  private ActivityRecyclerviewSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull RecyclerView filterRecyclerView,
      @NonNull EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The view is added below only on request, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_recyclerview_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves id at the first view not found. With iv_top,
    // refreshLayout and rv_data present but rv_filter absent, the exception names rv_filter.
    missingId: {
      id = R.id.iv_top;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // This id is from the com.solrito.cmb R class, yet the view found must be an EmptyLayout. Any
      // other type throws ClassCastException on assignment.
      id = com.solrito.cmb.R.id.tv_empty;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityRecyclerviewSearchFragmentBinding((CoordinatorLayout) rootView, imageView,
          refreshLayout, dataRecyclerView, filterRecyclerView, emptyLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
