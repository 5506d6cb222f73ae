/*
 * Holds typed references to the views of the activity_special layout: a LinearLayout root with a
 * toolbar and its title, back and picture images, a refresh layout, two RecyclerViews and two
 * empty-state views. inflate builds the tree detached and passes its root to bind. bind resolves
 * nine children one by one and returns a holder only when all are present. Otherwise it throws
 * with the resource name of the first view absent. Callers reach the lists, refresh layout and
 * empty views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class SpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  /**
   * llEmptys is a RelativeLayout and rcEmptyTv is the EmptyLayout; they are separate views with
   * separate IDs.
   */
  @NonNull
  public final RelativeLayout llEmptys;

  @NonNull
  public final EmptyLayout rcEmptyTv;

  /**
   * The refresh layout is held by reference only; bind does not configure it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpecialCategory;

  @NonNull
  public final RecyclerView rvSpecialProduct;

  @NonNull
  public final RelativeLayout toolbar;

  private SpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView commonToolbarTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivPicture, @NonNull RelativeLayout llEmptys,
      @NonNull EmptyLayout rcEmptyTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSpecialCategory, @NonNull RecyclerView rvSpecialProduct,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.commonToolbarTitle = commonToolbarTitle;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.llEmptys = llEmptys;
    this.rcEmptyTv = rcEmptyTv;
    this.refreshLayout = refreshLayout;
    this.rvSpecialCategory = rvSpecialCategory;
    this.rvSpecialProduct = rvSpecialProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R, while the imported R here is com.solrito.cmb.R.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so the first missing view in this sequence is the one
      // reported. IDs switch between com.solrito.cmb.R and com.solrito.xcloud.app.R from lookup to
      // lookup.
      id = R.id.common_toolBar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The next six IDs all use the fully qualified R class; only the title, back and toolbar
      // lookups use the imported one.
      id = com.solrito.xcloud.app.R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_emptys;
      // The generic lookup casts to RelativeLayout, so a view of a different class under ll_emptys
      // throws ClassCastException, not the missing-view error.
      RelativeLayout llEmptys = ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rc_empty_tv;
      EmptyLayout rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_special_category;
      RecyclerView rvSpecialCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialCategory == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_special_product;
      RecyclerView rvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialProduct == null) {
        break missingId;
      }

      // toolbar is checked last, so its absence is only reported when all eight earlier views
      // exist.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all nine lookups have passed.
      return new SpecialBinding((LinearLayout) rootView, commonToolbarTitle, ivBack, ivPicture,
          llEmptys, rcEmptyTv, refreshLayout, rvSpecialCategory, rvSpecialProduct, toolbar);
    }
    // For example, if rv_special_product is absent, id holds that ID from the fully qualified R,
    // and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
