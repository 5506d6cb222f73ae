/*
 * Wires TradeDetailActivity's view fields to the views of its layout and attaches the invoice
 * click handler, then undoes both in unbind. Only the electronic invoice text view gets a
 * listener, which routes clicks through a debouncing wrapper into the activity's onClick. The
 * binder keeps that view so unbind can detach the listener after the fields are cleared.
 */
package com.solrito.xcloud.app.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.PairView;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  /**
   * Kept after construction only so unbind can remove the click listener. The activity field
   * pointing to the same view is nulled before that happens.
   */
  private View electronicInvoiceView;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The view is fetched untyped first because it serves two bindings: it is cast for the field
    // and also receives the listener. The description names both, so a missing id reports which of
    // them failed.
    view = Utils.findRequiredView(source, R.id.tv_electronic_invoice, "field 'tvElectronicInvoice' and method 'onClick'");
    target.tvElectronicInvoice = Utils.castView(view, R.id.tv_electronic_invoice, "field 'tvElectronicInvoice'", TextView.class);
    electronicInvoiceView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before it re-enables
    // itself on the main thread. This comes on top of the ClickFilter check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlOrderTitle = Utils.findRequiredViewAsType(source, R.id.rl_order_title, "field 'rlOrderTitle'", RelativeLayout.class);
    target.ivJuchiToBottom = Utils.findRequiredViewAsType(source, R.id.iv_juchi_to_bottom, "field 'ivJuchiToBottom'", ImageView.class);
    target.ivJuchiTop2 = Utils.findRequiredViewAsType(source, R.id.iv_juchi_top2, "field 'ivJuchiTop2'", ImageView.class);
    target.rvOrderItem = Utils.findRequiredViewAsType(source, R.id.rv_order_item, "field 'rvOrderItem'", RecyclerView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", PairView.class);
    target.discountTotal = Utils.findRequiredViewAsType(source, R.id.discount_total, "field 'discountTotal'", PairView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", PairView.class);
    target.llTradeFlow = Utils.findRequiredViewAsType(source, R.id.ll_trade_flow, "field 'llTradeFlow'", LinearLayout.class);
    target.famliyScore = Utils.findRequiredViewAsType(source, R.id.famliy_score, "field 'famliyScore'", PairView.class);
    target.jxScore = Utils.findRequiredViewAsType(source, R.id.jx_score, "field 'jxScore'", PairView.class);
    target.otherScore = Utils.findRequiredViewAsType(source, R.id.other_score, "field 'otherScore'", PairView.class);
    target.vipPresentPoint = Utils.findRequiredViewAsType(source, R.id.vipPresentPoint, "field 'vipPresentPoint'", PairView.class);
    target.vipCustomerPointLimit = Utils.findRequiredViewAsType(source, R.id.vipCustomerPointLimit, "field 'vipCustomerPointLimit'", PairView.class);
    target.vipPointTimes = Utils.findRequiredViewAsType(source, R.id.vipPointTimes, "field 'vipPointTimes'", PairView.class);
    target.famili = Utils.findRequiredViewAsType(source, R.id.famili, "field 'famili'", PairView.class);
    target.discount88 = Utils.findRequiredViewAsType(source, R.id.discount88, "field 'discount88'", PairView.class);
    // Like the other lookups, this throws IllegalStateException if the id is absent or the view is
    // not a TextView.
    target.tv_get_score = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tv_get_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvAddress = null;
    target.tvElectronicInvoice = null;
    target.rlOrderTitle = null;
    target.ivJuchiToBottom = null;
    target.ivJuchiTop2 = null;
    target.rvOrderItem = null;
    target.llPaymentMethod = null;
    target.totalAmount = null;
    target.discountTotal = null;
    target.amount = null;
    target.llTradeFlow = null;
    target.famliyScore = null;
    target.jxScore = null;
    target.otherScore = null;
    target.vipPresentPoint = null;
    target.vipCustomerPointLimit = null;
    target.vipPointTimes = null;
    target.famili = null;
    target.discount88 = null;
    target.tv_get_score = null;

    // Runs after the fields are nulled and relies on the view captured at bind time. Removing the
    // listener means the view no longer references the anonymous class, and through it the
    // activity.
    electronicInvoiceView.setOnClickListener(null);
    electronicInvoiceView = null;
  }
}
