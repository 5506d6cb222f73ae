/*
 * Binds an order list layout whose CoordinatorLayout root holds a RecyclerView, a
 * SmartRefreshLayout and an EmptyLayout. inflate builds the activity_order_recyclerview_new layout
 * from com.solrito.xcloud.app resources and delegates to bind. bind finds the three children by
 * id, using ids from both com.solrito.cmb and com.solrito.xcloud.app resources, and throws naming
 * the first id it could not find. The inflated tree must use the same id values those resource
 * classes hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class OrderRecyclerviewBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private OrderRecyclerviewBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecyclerviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecyclerviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still supplies its layout params type, even though false leaves attaching
    // to the check below.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_recyclerview_new,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecyclerviewBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only this id comes from com.solrito.xcloud.app.R; the list and empty-view ids come from
      // com.solrito.cmb.R.
      id = com.solrito.xcloud.app.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The view found under tv_empty must be an EmptyLayout, or the assignment throws
      // ClassCastException.
      id = R.id.tv_empty;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root.
      return new OrderRecyclerviewBinding2((CoordinatorLayout) rootView, emptyLayout, recyclerView,
          refreshLayout);
    }
    // id holds whichever of the three ids failed first. For example, if the refresh container is
    // absent, the message names refreshLayout even when tv_empty is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
