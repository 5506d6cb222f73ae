/*
 * Assigns SpecialActivity's five view fields from views found by id under the source root, and
 * routes back-icon clicks through a debouncing listener to the no-argument onClick. unbind nulls
 * those fields and removes the listener. The one-argument constructor searches the window's decor
 * view. unbind may run only once.
 */
package com.solrito.xcloud.app.ui.speical;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  private View viewBack;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
    // makes a second unbind throw.
    SpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvProduct = null;
    target.refreshLayout = null;
    target.ll_emptys = null;
    target.rc_empty_tv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each field is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_special_category, "field 'rvCategory'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_special_product, "field 'rvProduct'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_emptys = Utils.findRequiredViewAsType(source, R.id.ll_emptys, "field 'll_emptys'", RelativeLayout.class);
    target.rc_empty_tv = Utils.findRequiredViewAsType(source, R.id.rc_empty_tv, "field 'rc_empty_tv'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // Tapping the back icon reaches onClick only through the debouncing listener, which filters
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }
}
