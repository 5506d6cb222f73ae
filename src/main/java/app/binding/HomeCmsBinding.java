/*
 * Holds typed references to the views of the home_cms_view2 layout: a ConstraintLayout root with a
 * refresh layout, a nested recycler, sticky views, a floating view, a top navigation view and an
 * included address block. inflate builds the tree without attaching it and hands the root to bind.
 * bind resolves the children in a fixed order and stops at the first one absent, reporting its
 * resource name. The included block is wrapped in its own HomeCmsTopAddressBinding, built by that
 * class's bind from the found child, so its views are reached through topAddress.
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

import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.TopNavView;
import com.solrito.xcloud.app.fragment.view.ad.FloatView;
import com.solrito.xcloud.app.fragment.view.elevator.StickyTopView;
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader;
import com.yu.nested.library.NestedRecyclerView;

public final class HomeCmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * This is always the same instance that getRoot returns; both are set from the single cast of
   * the root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatView floatviewCms;

  @NonNull
  public final NestedRecyclerView rvCms;

  @NonNull
  public final SmartRefreshLayout srlCms;

  @NonNull
  public final StickyHeadContainer stcParent;

  @NonNull
  public final StickyTopView stvCms;

  /**
   * This is a nested holder, not a View, built by HomeCmsTopAddressBinding.bind from the child
   * whose ID is top_address.
   */
  @NonNull
  public final HomeCmsTopAddressBinding topAddress;

  @NonNull
  public final TopNavView topnavCms;

  private HomeCmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatView floatviewCms,
      @NonNull NestedRecyclerView rvCms, @NonNull SmartRefreshLayout srlCms,
      @NonNull StickyHeadContainer stcParent, @NonNull StickyTopView stvCms,
      @NonNull HomeCmsTopAddressBinding topAddress, @NonNull TopNavView topnavCms) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.constraintLayout = constraintLayout;
    this.floatviewCms = floatviewCms;
    this.rvCms = rvCms;
    this.srlCms = srlCms;
    this.stcParent = stcParent;
    this.stvCms = stvCms;
    this.topAddress = topAddress;
    this.topnavCms = topnavCms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params that match the
    // parent's type; any attaching is left to addView below.
    View root = inflater.inflate(R.layout.home_cms_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.classicsHeader;
      // classicsHeader is looked up first, so when several views are absent the message names this
      // one.
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.floatview_cms;
      FloatView floatviewCms = ViewBindings.findChildViewById(rootView, id);
      if (floatviewCms == null) {
        break missingId;
      }

      id = R.id.rv_cms;
      NestedRecyclerView rvCms = ViewBindings.findChildViewById(rootView, id);
      if (rvCms == null) {
        break missingId;
      }

      id = R.id.srl_cms;
      SmartRefreshLayout srlCms = ViewBindings.findChildViewById(rootView, id);
      if (srlCms == null) {
        break missingId;
      }

      id = R.id.stc_parent;
      StickyHeadContainer stcParent = ViewBindings.findChildViewById(rootView, id);
      if (stcParent == null) {
        break missingId;
      }

      id = R.id.stv_cms;
      StickyTopView stvCms = ViewBindings.findChildViewById(rootView, id);
      if (stvCms == null) {
        break missingId;
      }

      id = R.id.top_address;
      // The included block is found as a plain View because its typed holder is built from it on
      // the next step.
      View topAddress = ViewBindings.findChildViewById(rootView, id);
      if (topAddress == null) {
        break missingId;
      }
      // The nested holder is built before topnav_cms is checked, so this work is still done when
      // that later lookup fails.
      HomeCmsTopAddressBinding binding_topAddress = HomeCmsTopAddressBinding.bind(topAddress);

      id = R.id.topnav_cms;
      TopNavView topnavCms = ViewBindings.findChildViewById(rootView, id);
      if (topnavCms == null) {
        break missingId;
      }

      // constraintLayout is passed twice, once as rootView and once as the public field, so both
      // refer to one view.
      return new HomeCmsBinding(constraintLayout, classicsHeader, constraintLayout, floatviewCms,
          rvCms, srlCms, stcParent, stvCms, binding_topAddress, topnavCms);
    }
    // For example, if stv_cms is absent, id was last set to R.id.stv_cms and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
