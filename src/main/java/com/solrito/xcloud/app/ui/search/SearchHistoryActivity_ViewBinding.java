/*
 * Connects two icons in the search history screen, the delete-search icon and the search-see icon,
 * to the activity's onClick(View), and removes that connection in unbind. The one-argument
 * constructor searches the window's decor view. Each icon gets a DebouncingOnClickListener. unbind
 * may run only once, because a second call throws.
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
public final class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  private View viewDeleteSearch;

  private View viewSearchSee;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // The target is cleared first, so any later unbind call finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDeleteSearch.setOnClickListener(null);
    viewDeleteSearch = null;
    viewSearchSee.setOnClickListener(null);
    viewSearchSee = null;
  }

  @UiThread
  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and names the method
    // binding in its message.
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "method 'onClick'");
    viewDeleteSearch = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the surviving
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_see, "method 'onClick'");
    viewSearchSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
