/*
 * Binds three views of a MapActivity, the location icon, the nav label and the phone label, to the
 * activity's single onClick, which must tell them apart by the view it receives. Each view is
 * found by id, kept in its field so unbind can clear its listener, and wrapped in a debounced
 * listener. unbind is allowed once.
 */
package com.solrito.xcloud.app.ui.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View ivLocation;

  private View tvNav;

  private View tvPhone;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav, "method 'onClick'");
    tvNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhone = view;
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

    ivLocation.setOnClickListener(null);
    ivLocation = null;
    tvNav.setOnClickListener(null);
    tvNav = null;
    tvPhone.setOnClickListener(null);
    tvPhone = null;
  }
}
