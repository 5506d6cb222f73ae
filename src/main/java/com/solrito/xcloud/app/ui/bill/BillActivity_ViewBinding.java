/*
 * Looks up each view the bill screen uses by its resource id and stores it in the matching field
 * of a BillActivity, then clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Both must
 * run on the UI thread after the layout is in place, or the lookups fail. Each binder instance can
 * be unbound only once.
 */
package com.solrito.xcloud.app.ui.bill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.bill.view.BillAccountView;
import com.solrito.xcloud.app.ui.bill.view.BillDefinedView;
import com.solrito.xcloud.app.ui.bill.view.StatisticsView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

/**
 * Binds and unbinds the @BindView fields of BillActivity.
 */
public class BillActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this binder is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, when the id
    // is missing from source or the view is not of the requested class. A layout change that drops
    // or retypes any of these views therefore fails here at bind time rather than at first use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc, "field 'scrollView'", HorizontalScrollView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDefined = Utils.findRequiredViewAsType(source, R.id.tv_defined, "field 'tvDefined'", TextView.class);
    target.tradeView = Utils.findRequiredViewAsType(source, R.id.trade, "field 'tradeView'", BillAccountView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreView'", BillAccountView.class);
    target.saveMoneyView = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'saveMoneyView'", BillAccountView.class);
    target.onlineView = Utils.findRequiredViewAsType(source, R.id.online, "field 'onlineView'", BillAccountView.class);
    target.offlineView = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offlineView'", BillAccountView.class);
    target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'statisticsView'", StatisticsView.class);
    target.scStatistics = Utils.findRequiredViewAsType(source, R.id.sc_statistics, "field 'scStatistics'", NestedScrollView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record_consumption, "field 'rvRecord'", RecyclerView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.popView = Utils.findRequiredViewAsType(source, R.id.fl_pop_view, "field 'popView'", FrameLayout.class);
    target.dbView = Utils.findRequiredViewAsType(source, R.id.db_view, "field 'dbView'", BillDefinedView.class);
    // The two EmptyLayout fields come from different ids, so they are two separate views of the
    // same type.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_emptys, "field 'emptyLayout'", EmptyLayout.class);
    target.empty_networkerror = Utils.findRequiredViewAsType(source, R.id.empty_networkerror, "field 'empty_networkerror'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method still reach the
    // activity, while any later unbind call sees null and throws.
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference set in the constructor is dropped here, so the activity no longer holds
    // the views after unbinding.
    target.scrollView = null;
    target.tvTip = null;
    target.tvTime = null;
    target.tvDefined = null;
    target.tradeView = null;
    target.scoreView = null;
    target.saveMoneyView = null;
    target.onlineView = null;
    target.offlineView = null;
    target.statisticsView = null;
    target.scStatistics = null;
    target.rlList = null;
    target.smartRefreshLayout = null;
    target.rvRecord = null;
    target.tvList = null;
    target.tvStatistics = null;
    target.popView = null;
    target.dbView = null;
    target.emptyLayout = null;
    target.empty_networkerror = null;
  }
}
