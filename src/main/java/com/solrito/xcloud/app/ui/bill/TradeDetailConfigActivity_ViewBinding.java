/*
 * Binds the activity's view fields to views looked up by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails with an error naming the field if
 * the id is absent or of the wrong type. The layout must therefore contain all eleven ids with
 * matching view classes.
 */
package com.solrito.xcloud.app.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;

public class TradeDetailConfigActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private TradeDetailConfigActivity target;

  @UiThread
  public TradeDetailConfigActivity_ViewBinding(TradeDetailConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailConfigActivity_ViewBinding(TradeDetailConfigActivity target, View source) {
    this.target = target;

    target.tv_order_store = Utils.findRequiredViewAsType(source, R.id.tv_order_store, "field 'tv_order_store'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_electronic_invoice = Utils.findRequiredViewAsType(source, R.id.tv_electronic_invoice, "field 'tv_electronic_invoice'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    target.rv_discount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rv_discount'", RecyclerView.class);
    target.ad_banner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'ad_banner'", XBanner.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", EmptyLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", RecyclerScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled first, so a second unbind throws IllegalStateException instead
    // of running twice.
    TradeDetailConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the views.
    target.tv_order_store = null;
    target.tv_order_time = null;
    target.tv_electronic_invoice = null;
    target.rv_product = null;
    target.rv_pay = null;
    target.rv_discount = null;
    target.ad_banner = null;
    target.tv_total_amount = null;
    target.tv_pay_amount = null;
    target.tv_empty = null;
    target.sv = null;
  }
}
