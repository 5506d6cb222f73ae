/*
 * Routes clicks on the ll__show_check and rl_order_push views of an OrderRefundActivity to its
 * onClick with the clicked view. unbind clears both listeners and references, and may run once.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class OrderRefundActivity_ViewBinding implements Unbinder {
  private OrderRefundActivity target;

  private View llShowCheck;

  private View rlOrderPush;

  @UiThread
  public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the activity through the final constructor parameter, so removing the
    // listener is what frees the activity.
    llShowCheck.setOnClickListener(null);
    llShowCheck = null;
    rlOrderPush.setOnClickListener(null);
    rlOrderPush = null;
  }

  @UiThread
  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    View view;
    // The id has a double underscore and must match the layout exactly; if it is absent, this
    // throws before rl_order_push is bound.
    view = Utils.findRequiredView(source, R.id.ll__show_check, "method 'onClick'");
    llShowCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_push, "method 'onClick'");
    rlOrderPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
