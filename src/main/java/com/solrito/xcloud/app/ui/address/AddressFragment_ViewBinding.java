/*
 * Connects the top address view in an AddressFragment's layout to the fragment's onClick, and
 * undoes that on unbind. The constructor finds the view by id under the given root, keeps it in a
 * field and forwards debounced clicks to target.onClick. unbind nulls target first, so a second
 * call throws.
 */
package com.solrito.xcloud.app.ui.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  private View tvAddressTop;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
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
