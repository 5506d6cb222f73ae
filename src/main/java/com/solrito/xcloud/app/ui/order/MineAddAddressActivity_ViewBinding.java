/*
 * Connects the tv_save and rl_tv_address_new views of a MineAddAddressActivity to its onClick, so
 * the activity receives the clicked view and decides what to do. unbind clears both links and may
 * be called only once.
 */
package com.solrito.xcloud.app.ui.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineAddAddressActivity_ViewBinding implements Unbinder {
  private MineAddAddressActivity target;

  private View tvSave;

  private View rlTvAddressNew;

  @UiThread
  public MineAddAddressActivity_ViewBinding(MineAddAddressActivity target) {
    // Uses the window's decor view as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MineAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSave.setOnClickListener(null);
    tvSave = null;
    rlTvAddressNew.setOnClickListener(null);
    rlTvAddressNew = null;
  }

  @UiThread
  public MineAddAddressActivity_ViewBinding(final MineAddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_save throws here, before rl_tv_address_new is looked up.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If this lookup throws, tv_save keeps the listener it was already given.
    view = Utils.findRequiredView(source, R.id.rl_tv_address_new, "method 'onClick'");
    rlTvAddressNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
