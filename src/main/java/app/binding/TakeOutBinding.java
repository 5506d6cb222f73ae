/*
 * Binds the activity_take_out layout to typed fields: a ConstraintLayout root plus ten children,
 * among them a SmartRefreshLayout, a SwipeMenuRecyclerView, an EmptyLayout, a FrameLayout, a
 * LinearLayout and five TextViews. inflate builds the tree and passes its root to bind. bind
 * checks each child in a fixed order and returns a binding only if all ten are found; otherwise it
 * throws a NullPointerException naming the first missing id. Bindings come only from bind, since
 * the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFloor;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * The cast in bind requires the view under ll_emptys to be an EmptyLayout or a subclass of it.
   */
  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExceptionTips;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTitles;

  private TakeOutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFloor,
      @NonNull LinearLayout llAddress, @NonNull EmptyLayout llEmptys,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddDesc, @NonNull TextView tvAddress, @NonNull TextView tvExceptionTips,
      @NonNull TextView tvNow, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.flFloor = flFloor;
    this.llAddress = llAddress;
    this.llEmptys = llEmptys;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddDesc = tvAddDesc;
    this.tvAddress = tvAddress;
    this.tvExceptionTips = tvExceptionTips;
    this.tvNow = tvNow;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeOutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is written to the shared local before its lookup, so on a break that local names
      // the failing child.
      id = R.id.fl_floor;
      FrameLayout flFloor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFloor == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout llEmptys = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R rather than the imported app R. The lookup finds the
      // view only if the layout carries that same id value.
      id = com.solrito.cmb.R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view found under refresh_layout but of another class makes this cast throw
      // ClassCastException, not the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_desc;
      TextView tvAddDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_exception_tips;
      TextView tvExceptionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionTips == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException if the root passed to bind is of another type.
      return new TakeOutBinding((ConstraintLayout) rootView, flFloor, llAddress, llEmptys,
          recyclerView, refreshLayout, tvAddDesc, tvAddress, tvExceptionTips, tvNow, tvTitles);
    }
    // Resolves the int id to its package:type/entry name. An id unknown to these Resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
