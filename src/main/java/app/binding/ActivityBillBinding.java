/*
 * Binds the activity_bill layout to typed fields, so callers reach its twenty-four child views and
 * its RelativeLayout root without doing their own lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds each child by id in a fixed order and builds the instance through
 * the private constructor. If any required child is absent, no instance is made and bind throws
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.bill.view.BillAccountView;
import com.solrito.xcloud.app.ui.bill.view.BillDefinedView;
import com.solrito.xcloud.app.ui.bill.view.StatisticsView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ActivityBillBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Every public view field is non-null once constructed, because bind returns an instance only
   * after each lookup has succeeded.
   */
  @NonNull
  public final BillDefinedView dbView;

  /**
   * Bound to id empty_networkerror, which is spelled differently from this field name.
   */
  @NonNull
  public final EmptyLayout emptyNetworkError;

  @NonNull
  public final FrameLayout flPopView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final BillAccountView offline;

  @NonNull
  public final BillAccountView online;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvRecordConsumption;

  @NonNull
  public final BillAccountView saveMoney;

  /**
   * Bound to id sc, and scrollStatistics below to sc_statistics, so renaming either id means
   * changing the matching lookup in bind.
   */
  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final NestedScrollView scrollStatistics;

  @NonNull
  public final BillAccountView score;

  @NonNull
  public final TextView splitLine;

  @NonNull
  public final StatisticsView statisticsView;

  @NonNull
  public final BillAccountView trade;

  @NonNull
  public final TextView tvDefined;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound to id view and typed as TextView, so the element with that id in the layout must be a
   * TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView view;

  /**
   * Private so that instances come only from bind, where every argument has already been found in
   * the tree.
   */
  private ActivityBillBinding(@NonNull RelativeLayout root, @NonNull BillDefinedView dbView,
      @NonNull EmptyLayout emptyNetworkError, @NonNull FrameLayout flPopView,
      @NonNull LinearLayout ll, @NonNull EmptyLayout llEmptys, @NonNull LinearLayout llTab,
      @NonNull BillAccountView offline, @NonNull BillAccountView online,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlList,
      @NonNull RecyclerView rvRecordConsumption, @NonNull BillAccountView saveMoney,
      @NonNull HorizontalScrollView scroll, @NonNull NestedScrollView scrollStatistics,
      @NonNull BillAccountView score, @NonNull TextView splitLine,
      @NonNull StatisticsView statisticsView, @NonNull BillAccountView trade,
      @NonNull TextView tvDefined, @NonNull TextView tvList, @NonNull TextView tvStatistics,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView view) {
    this.root = root;
    this.dbView = dbView;
    this.emptyNetworkError = emptyNetworkError;
    this.flPopView = flPopView;
    this.ll = ll;
    this.llEmptys = llEmptys;
    this.llTab = llTab;
    this.offline = offline;
    this.online = online;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.rvRecordConsumption = rvRecordConsumption;
    this.saveMoney = saveMoney;
    this.scroll = scroll;
    this.scrollStatistics = scrollStatistics;
    this.score = score;
    this.splitLine = splitLine;
    this.statisticsView = statisticsView;
    this.trade = trade;
    this.tvDefined = tvDefined;
    this.tvList = tvList;
    this.tvStatistics = tvStatistics;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // without attaching it. The inflater then returns the layout's own root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, so a missing one can be reported.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the view that was not found. Only the first missing view in this order is reported. For
    // example, with db_view present and empty_networkerror absent, the second check breaks with id
    // equal to R.id.empty_networkerror.
    missingId: {
      id = R.id.db_view;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      BillDefinedView dbView = ViewBindings.findChildViewById(rootView, id);
      if (dbView == null) {
        break missingId;
      }

      id = R.id.empty_networkerror;
      EmptyLayout emptyNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (emptyNetworkError == null) {
        break missingId;
      }

      id = R.id.fl_pop_view;
      FrameLayout flPopView = ViewBindings.findChildViewById(rootView, id);
      if (flPopView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout llEmptys = ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.offline;
      BillAccountView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.online;
      BillAccountView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_record_consumption;
      RecyclerView rvRecordConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordConsumption == null) {
        break missingId;
      }

      id = R.id.save_money;
      BillAccountView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.sc;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sc_statistics;
      NestedScrollView scrollStatistics = ViewBindings.findChildViewById(rootView, id);
      if (scrollStatistics == null) {
        break missingId;
      }

      id = R.id.score;
      BillAccountView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.split_line;
      TextView splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.statistics_view;
      StatisticsView statisticsView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsView == null) {
        break missingId;
      }

      id = R.id.trade;
      BillAccountView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.tv_defined;
      TextView tvDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvDefined == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityBillBinding((RelativeLayout) rootView, dbView, emptyNetworkError,
          flPopView, ll, llEmptys, llTab, offline, online, refreshLayout, rlList,
          rvRecordConsumption, saveMoney, scroll, scrollStatistics, score, splitLine,
          statisticsView, trade, tvDefined, tvList, tvStatistics, tvTime, tvTip, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the id instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract instead of handing back a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
