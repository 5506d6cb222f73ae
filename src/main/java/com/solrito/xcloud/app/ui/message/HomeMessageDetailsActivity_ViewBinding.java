/*
 * Connects the iv_back view of a HomeMessageDetailsActivity so that a click on it calls the
 * activity's onClick with that view, and lets unbind remove that link once.
 */
package com.solrito.xcloud.app.ui.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class HomeMessageDetailsActivity_ViewBinding implements Unbinder {
  private HomeMessageDetailsActivity target;

  private View ivBack;

  @UiThread
  public HomeMessageDetailsActivity_ViewBinding(HomeMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    HomeMessageDetailsActivity target = this.target;
    // Once target is null the bindings have already been cleared, so a second call throws instead
    // of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }

  @UiThread
  public HomeMessageDetailsActivity_ViewBinding(final HomeMessageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_back; the quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
