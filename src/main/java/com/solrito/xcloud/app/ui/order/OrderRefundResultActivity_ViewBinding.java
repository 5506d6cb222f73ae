/*
 * Links the tv_call_mine view of an OrderRefundResultActivity to the activity's onClick, and lets
 * unbind remove that link a single time.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class OrderRefundResultActivity_ViewBinding implements Unbinder {
  private OrderRefundResultActivity target;

  private View tvCallMine;

  @UiThread
  public OrderRefundResultActivity_ViewBinding(OrderRefundResultActivity target) {
    // Searches from the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderRefundResultActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCallMine.setOnClickListener(null);
    tvCallMine = null;
  }

  @UiThread
  public OrderRefundResultActivity_ViewBinding(final OrderRefundResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_call_mine is missing from the layout; the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_call_mine, "method 'onClick'");
    tvCallMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
