/*
 * Makes the rl_login_out view of a SystemSettingActivity forward its clicks to the activity's
 * onClick, and lets unbind undo that exactly once.
 */
package com.solrito.xcloud.app.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View rlLoginOut;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity, which nulling the target
    // field alone would leave in place.
    rlLoginOut.setOnClickListener(null);
    rlLoginOut = null;
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_login_out, "method 'onClick'");
    rlLoginOut = view;
    // The debouncing listener filters repeat taps made in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
