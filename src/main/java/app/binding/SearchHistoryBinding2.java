/*
 * Binds the search history layout: a RelativeLayout root holding a ConstraintLayout, a
 * TagFlowLayout, two ImageViews, two TextViews, a LinearLayout, and the custom EmptyLayout,
 * SearchView and RecyclerScrollView children. inflate creates the tree unattached, adds it to the
 * parent only on request, and calls bind. bind looks up ten children in field order, throws a
 * NullPointerException naming the first id not found, and otherwise casts the root and builds the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.search.SearchView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;

/**
 * The constructor is private, so every instance comes from bind with all ten child fields
 * non-null.
 */
public final class SearchHistoryBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout searchHistoryContainer;

  /**
   * Comes from the commons module's flow package, so the layout must declare that same class under
   * this id for the cast in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView deleteSearchIcon;

  @NonNull
  public final ImageView groupIcon;

  /**
   * Declared as TextView, so whatever view carries this id in the layout must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout searchViewLayout;

  /**
   * This is the app's own SearchView from its search fragment package, not the platform widget
   * with the same simple name; importing the platform class instead would change the cast in bind.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final RecyclerScrollView scrollLayout;

  @NonNull
  public final TextView searchTitle;

  private SearchHistoryBinding2(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout searchHistoryContainer, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull ImageView deleteSearchIcon, @NonNull ImageView groupIcon, @NonNull TextView image,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout searchViewLayout,
      @NonNull SearchView searchBar, @NonNull RecyclerScrollView scrollLayout,
      @NonNull TextView searchTitle) {
    this.root = root;
    this.searchHistoryContainer = searchHistoryContainer;
    this.tagFlowLayout = tagFlowLayout;
    this.deleteSearchIcon = deleteSearchIcon;
    this.groupIcon = groupIcon;
    this.image = image;
    this.emptyLayout = emptyLayout;
    this.searchViewLayout = searchViewLayout;
    this.searchBar = searchBar;
    this.scrollLayout = scrollLayout;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_history_takeout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if the search bar is missing, id holds R.id.searchView at the break, and the
    // sv_layout and tv_search_title lookups never run.
    missingId: {
      id = R.id.container_search_history;
      // findChildViewById casts the found view to the declared type, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout searchHistoryContainer = ViewBindings.findChildViewById(rootView, R.id.container_search_history);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.flowlayout_search_history;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, R.id.flowlayout_search_history);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView deleteSearchIcon = ViewBindings.findChildViewById(rootView, R.id.iv_delete_search);
      if (deleteSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, R.id.iv_group);
      if (groupIcon == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb R class while the others come from the app's R. The
      // search still covers the same view tree under rootView.
      id = com.solrito.cmb.R.id.iv_image;
      TextView image = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_emptys);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_searchView;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, R.id.ll_searchView);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      RecyclerScrollView scrollLayout = ViewBindings.findChildViewById(rootView, R.id.sv_layout);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, R.id.tv_search_title);
      if (searchTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new SearchHistoryBinding2((RelativeLayout) rootView, searchHistoryContainer,
          tagFlowLayout, deleteSearchIcon, groupIcon, image, emptyLayout, searchViewLayout,
          searchBar, scrollLayout, searchTitle);
    }
    // getResourceName converts the id saved before the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
