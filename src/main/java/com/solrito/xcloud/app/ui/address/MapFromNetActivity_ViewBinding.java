/*
 * Binds four views of a MapFromNetActivity, the location icon, nav, phone and favorite views, to
 * the activity's one onClick, so that method has to branch on the clicked view. Each view is found
 * by id, kept in a field and given a debounced listener. unbind clears target first, which makes a
 * repeated unbind throw, then detaches and drops each view.
 */
package com.solrito.xcloud.app.ui.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MapFromNetActivity_ViewBinding implements Unbinder {
  private MapFromNetActivity target;

  private View ivLocation;

  private View tvNav;

  private View tvPhone;

  private View ivFavorite;

  @UiThread
  public MapFromNetActivity_ViewBinding(MapFromNetActivity target) {
    // Takes the window decor view as the root, so the activity's content has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFromNetActivity_ViewBinding(final MapFromNetActivity target, View source) {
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
    // The favorite view is the one binding here beyond MapActivity's three.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'onClick'");
    ivFavorite = view;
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
    ivFavorite.setOnClickListener(null);
    ivFavorite = null;
  }
}
