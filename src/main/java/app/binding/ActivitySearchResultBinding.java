/*
 * Binds activity_search_result. inflate builds the tree and passes it to bind. bind finds six
 * children below a ConstraintLayout root in a fixed order and stops with an exception naming the
 * first id it cannot find. A returned binding therefore holds every view, each typed to its
 * declared class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.PermissionGideView;
import com.solrito.xcloud.app.fragment.view.search.SearchResultView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up by app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyLayout emptySearch;

  /**
   * Looked up by indicator_container, not by a name matching the field.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Looked up by pgv_search.
   */
  @NonNull
  public final PermissionGideView permissionView;

  /**
   * Looked up by sv.
   */
  @NonNull
  public final SearchResultView searchResults;

  /**
   * Looked up by vp_search.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull EmptyLayout emptySearch,
      @NonNull MagicIndicator indicator, @NonNull PermissionGideView permissionView,
      @NonNull SearchResultView searchResults, @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.emptySearch = emptySearch;
    this.indicator = indicator;
    this.permissionView = permissionView;
    this.searchResults = searchResults;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_search;
      EmptyLayout emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      // The assignment casts to MagicIndicator, so another class under indicator_container throws
      // ClassCastException instead of reaching the null check.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pgv_search;
      PermissionGideView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.sv;
      SearchResultView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.vp_search;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, appBar, emptySearch,
          indicator, permissionView, searchResults, viewPager);
    }
    // id still holds the failed lookup, for example vp_search if only the pager is absent, and the
    // message ends in id/vp_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and can be bound; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
