/*
 * Callback for a long click on a child view inside an item, given the adapter and data position,
 * returning a boolean.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public  interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter helper, @NonNull View view, int dataPosition);
}
