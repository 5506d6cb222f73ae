/*
 * Links the tv_add_desc view of a MineAddressActivity to the activity's onClick, and lets unbind
 * remove that link once.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View tvAddDesc;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // The decor view covers the activity's whole window, so the id is found wherever it sits in
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MineAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is cleared before the field, because the field is what reaches the view.
    tvAddDesc.setOnClickListener(null);
    tvAddDesc = null;
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_desc, "method 'onClick'");
    tvAddDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
