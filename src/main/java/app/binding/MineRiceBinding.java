/*
 * Inflates activity_mine_rice and binds six required child views under its LinearLayout root into
 * public final fields. bind looks each id up in a fixed order. At the first one not found it
 * leaves the labeled block, and the shared id variable then names that view in the thrown
 * NullPointerException. Both inflate overloads lead into bind and the constructor is private. So
 * every instance comes from a bind call in which all six lookups succeeded.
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
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Set once in the private constructor and returned by getRoot. The six public fields below are
 * likewise assigned only there.
 */
public final class MineRiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView accountTitle;

  private MineRiceBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull EmptyLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout topBar, @NonNull RecyclerView accountList,
      @NonNull TextView accountTitle) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.accountList = accountList;
    this.accountTitle = accountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineRiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation instead of inside the inflater, while a non-null parent
    // still supplies layout params. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_mine_rice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // iv_icon comes from the com.solrito.cmb R class and the other ids from this module's R.
      // Lookup order decides which missing id is reported: if both ll_emptys and rv_grain_account
      // are absent, the error names ll_emptys.
      id = R.id.iv_icon;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. A match of the wrong type is not caught as missing: the cast throws ClassCastException
      // instead.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_emptys;
      EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.refreshLayout;
      // If this lookup fails, id already holds refreshLayout, so the message below names
      // refreshLayout and not an earlier or later view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_top;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_grain_account;
      RecyclerView accountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_grain_account;
      TextView accountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast also requires the layout's
      // top view to be a LinearLayout.
      return new MineRiceBinding((LinearLayout) rootView, icon, emptyLayout, refreshLayout, topBar,
          accountList, accountTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
