/*
 * Binds the activity_search_result_takeout layout, rooted in a RelativeLayout, to eight typed
 * child fields. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child in a fixed order, mostly by IDs from the app's R class, and two of them by IDs from the
 * cmb R class. It returns an immutable binding only when every lookup and cast succeeds. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.search.SearchResultView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_search_result_takeout} layout.
 */
public final class ActivitySearchResultTakeoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Filled from iv_image in the cmb R class, and typed and cast as a TextView.
   */
  @NonNull
  public final TextView ivImage;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Filled from the view with ID sv.
   */
  @NonNull
  public final SearchResultView searchResultView;

  /**
   * Bound from tv_empty, which is read from com.solrito.cmb.R.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  private ActivitySearchResultTakeoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivGroup, @NonNull TextView ivImage, @NonNull ImageView ivTop,
      @NonNull LinearLayout llSv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull SearchResultView searchResultView,
      @NonNull EmptyLayout emptyLayout) {
    this.root = root;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivTop = ivTop;
    this.llSv = llSv;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.searchResultView = searchResultView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchResultTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params, and the returned
    // view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_result_takeout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultTakeoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the failing ID.
      // For example, if ll_sv is missing, the three views found before it are dropped and the
      // error names ll_sv.
      id = R.id.iv_group;
      ImageView ivGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_image;
      // If the view with this ID is not a TextView, the cast throws ClassCastException rather than
      // the missing-view error.
      TextView ivImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_sv;
      LinearLayout llSv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sv;
      // The view under sv must be a SearchResultView, or the cast fails.
      SearchResultView searchResultView = (SearchResultView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultView == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_empty;
      EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ActivitySearchResultTakeoutBinding((RelativeLayout) rootView, ivGroup, ivImage,
          ivTop, llSv, refreshLayout, rvData, searchResultView, emptyLayout);
    }
    // getResourceName turns the ID into a package:type/name string. An ID these resources do not
    // know makes it throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
