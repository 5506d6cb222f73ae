/*
 * Binds the activity_search_history screen layout. inflate builds the view tree, and bind resolves
 * 21 required children below a ConstraintLayout root, in the same order as their fields. Each step
 * stores its id before searching, so a null result leaves the labelled block with that id still
 * set, and the method throws naming it. Ids come from the app's R class and also from
 * com.solrito.cmb.R and coil.base.R. The layout must therefore contain views carrying whatever ids
 * those classes resolve to. The finished object exposes every view as a final public field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.search.SearchView;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;

public final class SearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHotSearch;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  @NonNull
  public final TagFlowLayout flowlayoutHotSearch;

  @NonNull
  public final TagFlowLayout flowlayoutSearchHistory;

  /**
   * A ConstraintLayout Group, which is a helper holding references to other views rather than a
   * parent that contains them.
   */
  @NonNull
  public final Group groupHotSearch;

  @NonNull
  public final Guideline guideline;

  /**
   * Bound through coil.base.R.id.icon_group rather than the app's own R class.
   */
  @NonNull
  public final Group iconGroup;

  @NonNull
  public final ImageView ivActivityLeft;

  @NonNull
  public final ImageView ivActivityOne;

  @NonNull
  public final ImageView ivActivityRight;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivSearchSee;

  @NonNull
  public final EmptyLayout llEmptys;

  /**
   * Typed RecyclerViewIn and bound through com.solrito.cmb.R.id.recyclerView, while rvSearch below
   * is a plain RecyclerView from the app's R class.
   */
  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerScrollView svLayout;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearchHide;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Private, so every instance comes from bind after all 21 lookups succeed. Many neighbouring
   * parameters share a type, for example the three ivActivity image views. A swapped argument in
   * the call at the end of bind would therefore still compile but bind the wrong view.
   */
  private SearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHotSearch, @NonNull ConstraintLayout containerImage,
      @NonNull ConstraintLayout containerSearchHistory,
      @NonNull TagFlowLayout flowlayoutHotSearch,
      @NonNull TagFlowLayout flowlayoutSearchHistory, @NonNull Group groupHotSearch,
      @NonNull Guideline guideline, @NonNull Group iconGroup, @NonNull ImageView ivActivityLeft,
      @NonNull ImageView ivActivityOne, @NonNull ImageView ivActivityRight,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivSearchSee,
      @NonNull EmptyLayout llEmptys, @NonNull RecyclerViewIn recyclerView,
      @NonNull RecyclerView rvSearch, @NonNull SearchView searchView,
      @NonNull RecyclerScrollView svLayout, @NonNull TextView tvHotSearch,
      @NonNull TextView tvSearchHide, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.containerHotSearch = containerHotSearch;
    this.containerImage = containerImage;
    this.containerSearchHistory = containerSearchHistory;
    this.flowlayoutHotSearch = flowlayoutHotSearch;
    this.flowlayoutSearchHistory = flowlayoutSearchHistory;
    this.groupHotSearch = groupHotSearch;
    this.guideline = guideline;
    this.iconGroup = iconGroup;
    this.ivActivityLeft = ivActivityLeft;
    this.ivActivityOne = ivActivityOne;
    this.ivActivityRight = ivActivityRight;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivSearchSee = ivSearchSee;
    this.llEmptys = llEmptys;
    this.recyclerView = recyclerView;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.svLayout = svLayout;
    this.tvHotSearch = tvHotSearch;
    this.tvSearchHide = tvSearchHide;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it. Attaching happens below, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Only the first absent id in lookup order is reported. If both group_hot_search and ll_emptys
    // were missing, the message would name group_hot_search, and the lookups after it would never
    // run.
    missingId: {
      id = R.id.container_hot_search;
      ConstraintLayout containerHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerHotSearch == null) {
        break missingId;
      }

      id = R.id.container_image;
      ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_search_history;
      ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.flowlayout_hot_search;
      TagFlowLayout flowlayoutHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutHotSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout_search_history;
      TagFlowLayout flowlayoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.group_hot_search;
      Group groupHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupHotSearch == null) {
        break missingId;
      }

      // guideline and, further down, recyclerView take their ids from com.solrito.cmb.R. The
      // layout's views must carry the values that class resolves to.
      id = com.solrito.cmb.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = coil.base.R.id.icon_group;
      // A view with this id that is not a Group fails with ClassCastException at this assignment,
      // because findChildViewById casts to the local's type without checking.
      Group iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.iv_activity_left;
      ImageView ivActivityLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLeft == null) {
        break missingId;
      }

      id = R.id.iv_activity_one;
      ImageView ivActivityOne = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityOne == null) {
        break missingId;
      }

      id = R.id.iv_activity_right;
      ImageView ivActivityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityRight == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_see;
      ImageView ivSearchSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSee == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      // EmptyLayout is a custom view, so the id must sit on an element of that class or a subclass
      // for the assignment to succeed.
      EmptyLayout llEmptys = ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      RecyclerScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hide;
      TextView tvSearchHide = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHide == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than as a missing-view error.
      return new SearchHistoryBinding((ConstraintLayout) rootView, containerHotSearch,
          containerImage, containerSearchHistory, flowlayoutHotSearch, flowlayoutSearchHistory,
          groupHotSearch, guideline, iconGroup, ivActivityLeft, ivActivityOne, ivActivityRight,
          ivDeleteSearch, ivSearchSee, llEmptys, recyclerView, rvSearch, searchView, svLayout,
          tvHotSearch, tvSearchHide, tvSearchTitle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
