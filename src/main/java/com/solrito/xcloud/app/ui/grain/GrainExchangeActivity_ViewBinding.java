/*
 * Binds the activity's view fields to views looked up by ID under a root view and sends taps on
 * the back icon to the activity's onClick. unbind undoes both. The one-argument constructor uses
 * the window's decor view as that root. Every lookup is required, so a missing ID or a view of the
 * wrong class throws while the constructor runs.
 */
package com.solrito.xcloud.app.ui.grain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public class GrainExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it first, so a second unbind throws instead of
   * clearing fields twice.
   */
  private GrainExchangeActivity activity;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public GrainExchangeActivity_ViewBinding(GrainExchangeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GrainExchangeActivity_ViewBinding(final GrainExchangeActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the ID is absent or the view is not the given class; the
    // string names the field in that error.
    activity.rvCategory = Utils.findRequiredViewAsType(view, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    activity.rvProduct = Utils.findRequiredViewAsType(view, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    activity.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    activity.rv_tips = Utils.findRequiredViewAsType(view, R.id.rv_tips, "field 'rv_tips'", RecyclerView.class);
    activity.ll_emptys = Utils.findRequiredViewAsType(view, R.id.ll_emptys, "field 'll_emptys'", EmptyLayout.class);
    activity.common_toolBar_title = Utils.findRequiredViewAsType(view, R.id.common_toolBar_title, "field 'common_toolBar_title'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
    backView = view1;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrainExchangeActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rvCategory = null;
    target.rvProduct = null;
    target.refresh_layout = null;
    target.rv_tips = null;
    target.ll_emptys = null;
    target.common_toolBar_title = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
