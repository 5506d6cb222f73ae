/*
 * Hooks four container views of a MineInfoActivity (container_image, container_nickname,
 * container_per_info and container_address) so that each click goes to the activity's single
 * onClick, which must tell them apart by the view it receives. The constructor looks them up in a
 * fixed order, and any missing id stops binding with an exception. unbind reverses the work once,
 * clearing each listener and field.
 */
package com.solrito.xcloud.app.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

public final class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  private View containerImage;

  private View containerNickname;

  private View containerPerInfo;

  private View containerAddress;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent even before the views are released.
    this.target = null;

    containerImage.setOnClickListener(null);
    containerImage = null;
    containerNickname.setOnClickListener(null);
    containerNickname = null;
    containerPerInfo.setOnClickListener(null);
    containerPerInfo = null;
    containerAddress.setOnClickListener(null);
    containerAddress = null;
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must succeed; if this one throws, no later container gets a listener.
    view = Utils.findRequiredView(source, R.id.container_image, "method 'onClick'");
    containerImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_nickname, "method 'onClick'");
    containerNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_per_info, "method 'onClick'");
    containerPerInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_address, "method 'onClick'");
    containerAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
