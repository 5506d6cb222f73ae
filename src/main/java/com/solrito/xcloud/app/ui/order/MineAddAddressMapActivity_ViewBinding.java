/*
 * Links the iv_location view of a MineAddAddressMapActivity to the activity's onClick, and lets
 * unbind remove that link a single time.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineAddAddressMapActivity_ViewBinding implements Unbinder {
  private MineAddAddressMapActivity target;

  private View ivLocation;

  @UiThread
  public MineAddAddressMapActivity_ViewBinding(MineAddAddressMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MineAddAddressMapActivity target = this.target;
    // The null check on target is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivLocation.setOnClickListener(null);
    ivLocation = null;
  }

  @UiThread
  public MineAddAddressMapActivity_ViewBinding(final MineAddAddressMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_location is absent; the quoted text names the bound method in the message.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onClick can compare its id.
        target.onClick(v);
      }
    });
  }
}
