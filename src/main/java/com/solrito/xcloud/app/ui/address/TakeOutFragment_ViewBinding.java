/*
 * Hooks the tv_now and tv_add_desc views of a TakeOutFragment to the fragment's onClick through
 * debounced listeners, finding both under the given root view, and removes both listeners on
 * unbind. Both views share one handler, so onClick must branch on the view it receives. unbind
 * checks target to reject a second call before clearing anything.
 */
package com.solrito.xcloud.app.ui.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class TakeOutFragment_ViewBinding implements Unbinder {
  private TakeOutFragment target;

  private View tvNow;

  private View tvAddDesc;

  @UiThread
  public TakeOutFragment_ViewBinding(final TakeOutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_now, "method 'onClick'");
    tvNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_desc, "method 'onClick'");
    tvAddDesc = view;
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

    tvNow.setOnClickListener(null);
    tvNow = null;
    tvAddDesc.setOnClickListener(null);
    tvAddDesc = null;
  }
}
