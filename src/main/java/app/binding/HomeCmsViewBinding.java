/*
 * Binds the home_cms_view layout by looking up nine child views by id and exposing them as final
 * fields next to its ConstraintLayout root. Both inflate overloads lead into bind, which fetches
 * the children in a fixed order and builds the binding only when every one is found. The first
 * lookup that returns null skips the rest and becomes a NullPointerException naming that resource
 * id. A layout that drops or renames an id therefore fails as soon as the binding is created, not
 * later at first use.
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
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.TopNavView;
import com.solrito.xcloud.app.fragment.view.ad.FloatView;
import com.solrito.xcloud.app.fragment.view.elevator.StickyTopView;
import com.solrito.xcloud.app.weight.recycler.NestedScrollLayout;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewTouch;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;
import com.solrito.xcloud.app.weight.view.SmartRefreshLayoutRE;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeCmsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatView floatView;

  @NonNull
  public final RecyclerViewTouch recyclerView;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final SmartRefreshLayoutRE refreshLayout;

  @NonNull
  public final StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final StickyTopView stickyTopView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TopNavView topNavView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private HomeCmsViewBinding(@NonNull ConstraintLayout rootView, @NonNull FloatView floatView,
      @NonNull RecyclerViewTouch recyclerView, @NonNull NestedScrollLayout scrollLayout,
      @NonNull SmartRefreshLayoutRE refreshLayout, @NonNull StickyHeadContainer stickyHeadContainer,
      @NonNull StickyTopView stickyTopView, @NonNull MagicIndicator tabLayout,
      @NonNull TopNavView topNavView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.refreshLayout = refreshLayout;
    this.stickyHeadContainer = stickyHeadContainer;
    this.stickyTopView = stickyTopView;
    this.tabLayout = tabLayout;
    this.topNavView = topNavView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the new root, and bind could not cast it. A given parent only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_cms_view, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // that view. Full success returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.floatview_cms;
      // findChildViewById searches the descendants of rootView, so the id must belong to a child,
      // not to the root itself. A view with the right id but a different class fails with a
      // ClassCastException at this assignment.
      FloatView floatView = ViewBindings.findChildViewById(rootView, R.id.floatview_cms);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.rv_cms;
      RecyclerViewTouch recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_cms);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollLayout scrollLayout = ViewBindings.findChildViewById(rootView, R.id.scrollLayout);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.srl_cms;
      SmartRefreshLayoutRE refreshLayout = ViewBindings.findChildViewById(rootView, R.id.srl_cms);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stc_parent;
      StickyHeadContainer stickyHeadContainer = ViewBindings.findChildViewById(rootView, R.id.stc_parent);
      if (stickyHeadContainer == null) {
        break missingId;
      }

      id = R.id.stv_cms;
      StickyTopView stickyTopView = ViewBindings.findChildViewById(rootView, R.id.stv_cms);
      if (stickyTopView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topnav_cms;
      TopNavView topNavView = ViewBindings.findChildViewById(rootView, R.id.topnav_cms);
      if (topNavView == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here even when all nine children were found.
      return new HomeCmsViewBinding((ConstraintLayout) rootView, floatView, recyclerView,
          scrollLayout, refreshLayout, stickyHeadContainer, stickyTopView, tabLayout, topNavView,
          viewPager);
    }
    // Turns the numeric id back into its resource name for the message. For example, a missing vp
    // view is reported as a name of the form package:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
