/*
 * Binds the store screen layout, whose root is a LinearLayout, to nine required child views found
 * by id. inflate builds the view tree and passes it to bind. bind either returns a binding holding
 * every child or throws a NullPointerException naming the first one it could not find. Callers
 * read the public final fields and put getRoot on screen, and each inflated tree needs its own
 * binding because the fields are fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;
import com.solrito.xcloud.app.weight.view.NonScrollMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BreakfastStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NonScrollMapView mapView;

  @NonNull
  public final RelativeLayout rlMapContainer;

  @NonNull
  public final SlidingTabLayout tabOrder;

  @NonNull
  public final TextView tvAddressTop;

  @NonNull
  public final NoScrollViewPager vpOrder;

  private BreakfastStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText searchEditText,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llTop, @NonNull NonScrollMapView mapView,
      @NonNull RelativeLayout rlMapContainer, @NonNull SlidingTabLayout tabOrder,
      @NonNull TextView tvAddressTop, @NonNull NoScrollViewPager vpOrder) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEditText = searchEditText;
    this.ivLocation = ivLocation;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rlMapContainer = rlMapContainer;
    this.tabOrder = tabOrder;
    this.tvAddressTop = tvAddressTop;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakfastStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakfastStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. Adding is done below, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_breakfast_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakfastStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each step sets id before its lookup and breaks out of this labelled block on null, so the
    // code after the block runs only when a view is missing and id still names it. Lookups run in
    // field order and stop at the first gap: if iv_location and map_view were both absent, only
    // iv_location is reported and map_view is never searched.
    missingId: {
      id = R.id.coordinator_layout;
      // Each cast assumes the layout gives this id to this view class; a mismatch throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.home_search_edittext;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.home_search_edittext);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.map_view;
      NonScrollMapView mapView = (NonScrollMapView) ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_map_container;
      RelativeLayout rlMapContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_map_container);
      if (rlMapContainer == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout tabOrder = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_order);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView tvAddressTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address_top);
      if (tvAddressTop == null) {
        break missingId;
      }

      id = R.id.vp_order;
      NoScrollViewPager vpOrder = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_order);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new BreakfastStoreBinding((LinearLayout) rootView, coordinatorLayout, searchEditText,
          ivLocation, llTop, mapView, rlMapContainer, tabOrder, tvAddressTop, vpOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
