/*
 * Connects the iv_back and rl views of a HomeMessageActivity so that a click on either is passed
 * to the activity's onClick with that view. unbind later removes both listeners and drops every
 * reference, and it may run only once.
 */
package com.solrito.xcloud.app.ui.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class HomeMessageActivity_ViewBinding implements Unbinder {
  private HomeMessageActivity target;

  private View ivBack;

  private View rl;

  @UiThread
  public HomeMessageActivity_ViewBinding(HomeMessageActivity target) {
    // Searches the whole window layout, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    HomeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the activity, which each listener holds through the final
    // constructor parameter rather than through the field.
    ivBack.setOnClickListener(null);
    ivBack = null;
    rl.setOnClickListener(null);
    rl = null;
  }

  @UiThread
  public HomeMessageActivity_ViewBinding(final HomeMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    // The debouncing listener filters rapid repeat clicks before it forwards one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
