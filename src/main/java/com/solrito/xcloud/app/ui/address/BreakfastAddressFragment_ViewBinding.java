/*
 * Hooks the top address view of a BreakfastAddressFragment to the fragment's onClick, and later
 * detaches it. The view is looked up by id in the root passed in, stored so unbind can reach it,
 * and given a debounced listener. unbind may run only once: it clears target before anything else,
 * and a repeat call throws.
 */
package com.solrito.xcloud.app.ui.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class BreakfastAddressFragment_ViewBinding implements Unbinder {
  private BreakfastAddressFragment target;

  private View tvAddressTop;

  @UiThread
  public BreakfastAddressFragment_ViewBinding(final BreakfastAddressFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_address_top, "method 'onClick'");
    tvAddressTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAddressTop.setOnClickListener(null);
    tvAddressTop = null;
  }
}
