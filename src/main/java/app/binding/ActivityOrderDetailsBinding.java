/*
 * Gives typed access to the views of activity_order_details under a RelativeLayout root. inflate
 * builds the tree and always passes its root to bind. bind resolves each child id in a fixed
 * sequence and stops at the first one that is absent, throwing an exception that names it. A
 * returned binding therefore has every looked-up view present. Most ids come from the app's R, and
 * three come from a second R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.OrderDetailOrderDescInfoView;
import com.solrito.xcloud.app.fragment.view.takeout.OrderDetailProductsView;
import com.solrito.xcloud.app.fragment.view.takeout.PickupProgressView;
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutProgressView;
import com.solrito.xcloud.app.fragment.view.takeout.ToBePaidView;
import com.solrito.xcloud.app.weight.view.NonScrollMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the 35 child views of activity_order_details plus its RelativeLayout root. The constructor
 * is private, so instances only come from bind or inflate, and every field is non-null.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up by app_bar_layout; the field name does not follow the id, so search the layout for
   * the id, not the field.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Looked up by collapsing_toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Looked up by coordinator_layout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Its id comes from the second R class, unlike most fields here.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBack3;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRight2;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final NonScrollMapView mapView;

  /**
   * Looked up by nsv, not by a name matching scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up by order_detail_order_desc_info_view.
   */
  @NonNull
  public final OrderDetailOrderDescInfoView orderDescInfo;

  /**
   * Looked up by order_detail_products_view.
   */
  @NonNull
  public final OrderDetailProductsView productsView;

  /**
   * Looked up by pickup_progress_view.
   */
  @NonNull
  public final PickupProgressView pickupProgress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Looked up by takeout_progress_view.
   */
  @NonNull
  public final TakeoutProgressView takeoutProgress;

  /**
   * Looked up by to_be_paid_view.
   */
  @NonNull
  public final ToBePaidView toBePaid;

  /**
   * Like ivBack and ivBack2, its id comes from the second R class, while toolbar2 uses the app's
   * R.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderStatusDesc2;

  @NonNull
  public final TextView tvOrderStatusName;

  @NonNull
  public final TextView tvOrderStatusName2;

  @NonNull
  public final TextView tvOrderStatusName3;

  /**
   * Typed as plain View, so any view class under view_top passes the lookup; the same holds for
   * viewTop2 and vTopBar.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTop2;

  @NonNull
  public final ImageView ivRiderIcon;

  @NonNull
  public final ImageView ivRiderIconBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vTopBar;

  /**
   * All 36 arguments are positional, and many share a type: eight ImageViews, seven TextViews,
   * three plain Views, two Toolbars, two RecyclerViews and two RelativeLayouts besides the root.
   * Swapping two of the same type in the call from bind still compiles but wires the wrong view
   * into a field, so keep both lists in field order. The fields are final, so a view later
   * replaced in the layout is not picked up.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull ImageView ivBack3,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTopRight, @NonNull ImageView ivTopRight2,
      @NonNull LinearLayout llGift, @NonNull NonScrollMapView mapView,
      @NonNull NestedScrollView scrollView, @NonNull OrderDetailOrderDescInfoView orderDescInfo,
      @NonNull OrderDetailProductsView productsView, @NonNull PickupProgressView pickupProgress,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRefresh,
      @NonNull RecyclerView rvButton, @NonNull RecyclerView rvGift,
      @NonNull TakeoutProgressView takeoutProgress, @NonNull ToBePaidView toBePaid,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar2, @NonNull TextView tvMore,
      @NonNull TextView tvOrderStatusDesc, @NonNull TextView tvOrderStatusDesc2,
      @NonNull TextView tvOrderStatusName, @NonNull TextView tvOrderStatusName2,
      @NonNull TextView tvOrderStatusName3, @NonNull View viewTop, @NonNull View viewTop2,
      @NonNull ImageView ivRiderIcon, @NonNull ImageView ivRiderIconBg, @NonNull TextView title,
      @NonNull View vTopBar) {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBack3 = ivBack3;
    this.ivRefresh = ivRefresh;
    this.ivTopRight = ivTopRight;
    this.ivTopRight2 = ivTopRight2;
    this.llGift = llGift;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.orderDescInfo = orderDescInfo;
    this.productsView = productsView;
    this.pickupProgress = pickupProgress;
    this.rlBottom = rlBottom;
    this.rlRefresh = rlRefresh;
    this.rvButton = rvButton;
    this.rvGift = rvGift;
    this.takeoutProgress = takeoutProgress;
    this.toBePaid = toBePaid;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvMore = tvMore;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderStatusDesc2 = tvOrderStatusDesc2;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrderStatusName2 = tvOrderStatusName2;
    this.tvOrderStatusName3 = tvOrderStatusName3;
    this.viewTop = viewTop;
    this.viewTop2 = viewTop2;
    this.ivRiderIcon = ivRiderIcon;
    this.ivRiderIconBg = ivRiderIconBg;
    this.title = title;
    this.vTopBar = vTopBar;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers get layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Worked case: suppose the layout has every id up to toolbar2 but lacks tv_more. The lookups
   * from app_bar_layout through toolbar2 succeed, then id is set to tv_more and the search returns
   * null. Control leaves the labelled block, so the exception message ends in id/tv_more. Later
   * ids are never checked, so fixing one missing view may reveal the next.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and is generic,
      // so the result is cast to the declared type on assignment. A view of another class under
      // this id throws ClassCastException here rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // iv_back, iv_back2 and toolbar come from com.solrito.cmb.R rather than the app's R. The
      // layout must use those same ids, and changing the prefix would point at a different field.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_back3;
      ImageView ivBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack3 == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.iv_top_right2;
      ImageView ivTopRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight2 == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.map_view;
      NonScrollMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.order_detail_order_desc_info_view;
      OrderDetailOrderDescInfoView orderDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDescInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_products_view;
      OrderDetailProductsView productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      id = R.id.pickup_progress_view;
      PickupProgressView pickupProgress = ViewBindings.findChildViewById(rootView, id);
      if (pickupProgress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.takeout_progress_view;
      TakeoutProgressView takeoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (takeoutProgress == null) {
        break missingId;
      }

      id = R.id.to_be_paid_view;
      ToBePaidView toBePaid = ViewBindings.findChildViewById(rootView, id);
      if (toBePaid == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc2;
      TextView tvOrderStatusDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name;
      TextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name2;
      TextView tvOrderStatusName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName2 == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name3;
      TextView tvOrderStatusName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The target type is View, so this step only tests that view_top exists, never its class.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top2;
      View viewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2 == null) {
        break missingId;
      }

      id = R.id.iv_rider_icon;
      ImageView ivRiderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderIcon == null) {
        break missingId;
      }

      id = R.id.iv_rider_icon_bg;
      ImageView ivRiderIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderIconBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, appBar, collapsingToolbar,
          coordinator, ivBack, ivBack2, ivBack3, ivRefresh, ivTopRight, ivTopRight2, llGift,
          mapView, scrollView, orderDescInfo, productsView, pickupProgress, rlBottom, rlRefresh,
          rvButton, rvGift, takeoutProgress, toBePaid, toolbar, toolbar2, tvMore, tvOrderStatusDesc,
          tvOrderStatusDesc2, tvOrderStatusName, tvOrderStatusName2, tvOrderStatusName3, viewTop,
          viewTop2, ivRiderIcon, ivRiderIconBg, title, vTopBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root gets no layout params from one and is attached to
    // nothing; the caller must add it to a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent, which is the
    // view bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
