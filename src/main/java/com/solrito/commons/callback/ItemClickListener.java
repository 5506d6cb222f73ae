/*
 * Callback for an item click, carrying its view, position, model and click kind.
 */
package com.solrito.commons.callback;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T model, ClickType clickType);
}
