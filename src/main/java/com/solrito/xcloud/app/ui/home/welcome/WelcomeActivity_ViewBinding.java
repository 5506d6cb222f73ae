/*
 * Connects the ad image and the skip label to WelcomeActivity.onClick through debouncing
 * listeners. It keeps both views so that unbind can detach their listeners and drop the
 * references.
 */
package com.solrito.xcloud.app.ui.home.welcome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View pictureView;

  private View jumpView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks up views from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onClick'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    pictureView.setOnClickListener(null);
    pictureView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
