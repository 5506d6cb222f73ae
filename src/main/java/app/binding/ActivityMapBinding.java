/*
 * Gives typed, non-null access to the views of the activity_map layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up twelve required children by ID in a
 * fixed order, then either returns a binding holding all of them or throws a NullPointerException
 * naming the first ID it could not find. The constructor is private and is only called from bind,
 * and every field is final and set once there, so each instance is fully populated and never
 * changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_map} layout.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind stores the same root view here and in rootLayout, so both
   * fields point to one ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  /**
   * Filled from the view with ID ntb.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvLiftDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTakeOutDate;

  private ActivityMapBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerMiddle, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLocation, @NonNull MapView mapView, @NonNull NormalTitleBar titleBar,
      @NonNull TextView tvLiftDate, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvStore,
      @NonNull TextView tvTakeOutDate) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.containerMiddle = containerMiddle;
    this.ivFavorite = ivFavorite;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvLiftDate = tvLiftDate;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTakeOutDate = tvTakeOutDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root get no container to build layout
    // params from, and the root is attached nowhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the view
    // returned stays the inflated root rather than the parent. Attaching is done by the explicit
    // addView below instead.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of any other type fails at once with
    // ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed. For example, if iv_location is absent, the two views already found are dropped and
      // the error names iv_location.
      id = R.id.container_Middle;
      // findChildViewById searches below rootView. A view that has the ID but is of another class
      // fails the cast with ClassCastException, not with the missing-view error.
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar titleBar = (NormalTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_lift_date;
      TextView tvLiftDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiftDate == null) {
        break missingId;
      }

      // tv_name is read from com.solrito.cmb.R, unlike the other IDs in this method.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_take_out_date;
      TextView tvTakeOutDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView goes in both as root and, through
      // the earlier cast, as rootLayout.
      return new ActivityMapBinding((ConstraintLayout) rootView, rootLayout, containerMiddle,
          ivFavorite, ivLocation, mapView, titleBar, tvLiftDate, tvName, tvNav, tvPhone, tvStatus,
          tvStore, tvTakeOutDate);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message. An ID
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
