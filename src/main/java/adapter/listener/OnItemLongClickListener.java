/*
 * Callback for a long click on a whole item, given the adapter, view and data position, returning
 * a boolean.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public  interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter helper, @NonNull View view, int dataPosition);
}
