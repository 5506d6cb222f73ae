/*
 * Connects the delete-search icon in the takeout search history screen to the activity's
 * onClick(View), and detaches it again in unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.solrito.xcloud.app.ui.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.xcloud.app.R;

/**
 * 搜索页面
 */
public final class SearchHistoryTakeoutActivity_ViewBinding implements Unbinder {
  private SearchHistoryTakeoutActivity target;

  private View viewDeleteSearch;

  @UiThread
  public SearchHistoryTakeoutActivity_ViewBinding(SearchHistoryTakeoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target has already been set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDeleteSearch.setOnClickListener(null);
    viewDeleteSearch = null;
  }

  @UiThread
  public SearchHistoryTakeoutActivity_ViewBinding(final SearchHistoryTakeoutActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "method 'onClick'");
    viewDeleteSearch = view;
    // The click goes through a debouncing listener, so rapid repeated taps are filtered before
    // they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
