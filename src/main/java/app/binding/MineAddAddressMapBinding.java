/*
 * Wraps the views of the activity_mine_add_address_map layout in one object whose fields are set
 * once and never change. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or from bind directly on a tree they already have. bind resolves twelve child
 * views by id and gives up on the first absent one, so a returned binding never holds a null
 * field. getRoot gives back the same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class MineAddAddressMapBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final EditText homeSearchEdittext;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds the map view found in the layout; the binding only stores the reference and makes no
   * calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvAddressTop;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private MineAddAddressMapBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout empty,
      @NonNull FrameLayout flEmpty, @NonNull EditText homeSearchEdittext,
      @NonNull ImageView ivClear, @NonNull ImageView ivLocation, @NonNull LinearLayout llTop,
      @NonNull MapView mapView, @NonNull NormalTitleBar ntb, @NonNull RecyclerView rvNear,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvAddressTop, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.empty = empty;
    this.flEmpty = flEmpty;
    this.homeSearchEdittext = homeSearchEdittext;
    this.ivClear = ivClear;
    this.ivLocation = ivLocation;
    this.llTop = llTop;
    this.mapView = mapView;
    this.ntb = ntb;
    this.rvNear = rvNear;
    this.rvSearch = rvSearch;
    this.tvAddressTop = tvAddressTop;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent is used only to build the root's layout params
    // and any attach happens through addView below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mine_add_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MineAddAddressMapBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup jumps out of this labeled block past the constructor call, and id still
    // holds the value that was being searched when the jump happens.
    missingId: {
      id = R.id.empty;
      // The result type is inferred from the variable, so a view under this id of another class
      // throws ClassCastException on assignment rather than being reported as missing.
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.home_search_edittext;
      EditText homeSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEdittext == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rv_near;
      RecyclerView rvNear = ViewBindings.findChildViewById(rootView, id);
      if (rvNear == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView tvAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTop == null) {
        break missingId;
      }

      // tv_empty is read from com.solrito.cmb.R and must be a TextView in this layout, otherwise the
      // assignment throws ClassCastException.
      id = com.solrito.cmb.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new MineAddAddressMapBinding((ConstraintLayout) rootView, empty, flEmpty,
          homeSearchEdittext, ivClear, ivLocation, llTop, mapView, ntb, rvNear, rvSearch,
          tvAddressTop, tvEmpty);
    }
    // Turns the id last tried into its full resource name; for example, a layout lacking iv_clear
    // yields a message ending in package:id/iv_clear, with the package of the R that defined the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partial binding is ever returned and views after the
    // missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
