/*
 * Inflates or wraps the activity_mine_address view tree and holds typed references to eleven of
 * its descendant views plus the ConstraintLayout root. Both inflate overloads end in bind, which
 * looks each child up by ID in a fixed order and either builds the binding or throws naming the
 * first ID it could not find. IDs resolve partly through the imported R and partly through the
 * fully qualified app R. All fields are final and set once, so a binding keeps pointing at the
 * views of the single tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

/**
 * Binding for activity_mine_address. R here is com.solrito.cmb.R, and IDs written with the full app
 * package come from the app's R. Each reference must keep the prefix it has.
 */
public final class ActivityMineAddressBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reachable only through getRoot; bind sets it to the very view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flFloor;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EmptyLayout tvEmpty;

  @NonNull
  public final TextView tvExceptionTips;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private ActivityMineAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flFloor,
      @NonNull NormalTitleBar ntb, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv1,
      @NonNull TextView tvAddDesc, @NonNull TextView tvAddress, @NonNull EmptyLayout tvEmpty,
      @NonNull TextView tvExceptionTips, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.container = container;
    this.flFloor = flFloor;
    this.ntb = ntb;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tvAddDesc = tvAddDesc;
    this.tvAddress = tvAddress;
    this.tvEmpty = tvEmpty;
    this.tvExceptionTips = tvExceptionTips;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false because with true inflate would return the parent rather than the
    // layout root, and bind would then search under the wrong view.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_mine_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, so a missing child is reported by name.
    int id;
    // break missingId leaves this block, skipping the return and falling through to the exception
    // with id still holding the failed lookup.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is
      // reported even if several are absent.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_floor;
      FrameLayout flFloor = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ntb;
      NormalTitleBar ntb = (NormalTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv1;
      TextView tv1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_add_desc;
      TextView tvAddDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_address;
      TextView tvAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The view under tv_empty must be an EmptyLayout; a view of another class there throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.tv_empty;
      EmptyLayout tvEmpty = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exception_tips;
      TextView tvExceptionTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionTips == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_name_phone;
      TextView tvNamePhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // The root itself is cast last, so a layout whose top element is not a ConstraintLayout
      // fails here after every child was found.
      return new ActivityMineAddressBinding((ConstraintLayout) rootView, container, flFloor, ntb,
          recyclerView, refreshLayout, tv1, tvAddDesc, tvAddress, tvEmpty, tvExceptionTips,
          tvNamePhone);
    }
    // getResourceName gives the package:type/entry form, so a missing fl_floor is reported as
    // Missing required view with ID: <package>:id/fl_floor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
