/*
 * Connects twelve views of an OrderRefundDetailActivity to the activity's onClick, one listener
 * per view, each passing the view that was clicked. The one-argument constructor searches the
 * activity's window and delegates to the two-argument one. That constructor looks the views up in
 * the order the fields are declared and throws at the first missing id, leaving any earlier views
 * already hooked. unbind may run once: it nulls target, then removes each listener and drops each
 * view, so that none of them keeps the activity reachable.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class OrderRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is the only record that the
   * bindings were cleared.
   */
  private OrderRefundDetailActivity target;

  /**
   * Each of the twelve view fields is kept only so that unbind can reach the view and clear its
   * listener.
   */
  private View rlOrderClose;

  private View rlOrderPay;

  private View rlOrderRefund;

  private View rlOrderCheck;

  private View rlOrderDelete;

  private View rlViewLogistics;

  /**
   * rl_view_logistics2 is a separate id from rl_view_logistics, so both views are bound and both
   * reach the same onClick.
   */
  private View rlViewLogistics2;

  private View rlViewReceiving;

  private View rlFillInAddress;

  private View rlAssureTakeDelivery;

  private View rlOrderRefundGoods;

  private View rlEditRemark;

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(OrderRefundDetailActivity target) {
    // Delegates with the window's decor view, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above and throws.
    this.target = null;

    // Every view set in the constructor is cleared here; a view added there must be added here as
    // well, or its listener keeps the activity.
    rlOrderClose.setOnClickListener(null);
    rlOrderClose = null;
    rlOrderPay.setOnClickListener(null);
    rlOrderPay = null;
    rlOrderRefund.setOnClickListener(null);
    rlOrderRefund = null;
    rlOrderCheck.setOnClickListener(null);
    rlOrderCheck = null;
    rlOrderDelete.setOnClickListener(null);
    rlOrderDelete = null;
    rlViewLogistics.setOnClickListener(null);
    rlViewLogistics = null;
    rlViewLogistics2.setOnClickListener(null);
    rlViewLogistics2 = null;
    rlViewReceiving.setOnClickListener(null);
    rlViewReceiving = null;
    rlFillInAddress.setOnClickListener(null);
    rlFillInAddress = null;
    rlAssureTakeDelivery.setOnClickListener(null);
    rlAssureTakeDelivery = null;
    rlOrderRefundGoods.setOnClickListener(null);
    rlOrderRefundGoods = null;
    rlEditRemark.setOnClickListener(null);
    rlEditRemark = null;
  }

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(final OrderRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup must succeed; a missing id throws with the quoted text naming the bound method,
    // and views bound before it keep their listeners.
    view = Utils.findRequiredView(source, R.id.rl_order_close, "method 'onClick'");
    rlOrderClose = view;
    // Each view gets its own debouncing listener, which filters rapid repeat clicks before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick receives the clicked view, so the activity tells the twelve sources apart by its
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_pay, "method 'onClick'");
    rlOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_refund, "method 'onClick'");
    rlOrderRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_check, "method 'onClick'");
    rlOrderCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_delete, "method 'onClick'");
    rlOrderDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_logistics, "method 'onClick'");
    rlViewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_logistics2, "method 'onClick'");
    rlViewLogistics2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_receiving, "method 'onClick'");
    rlViewReceiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fill_in_address, "method 'onClick'");
    rlFillInAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assure_take_delivery, "method 'onClick'");
    rlAssureTakeDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_refund_goods, "method 'onClick'");
    rlOrderRefundGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_edit_remark is bound last, and unbind also clears it last, matching the constructor's
    // order.
    view = Utils.findRequiredView(source, R.id.rl_edit_remark, "method 'onClick'");
    rlEditRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
