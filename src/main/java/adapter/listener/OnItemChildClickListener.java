/*
 * Callback for a click on a child view inside an item, given the adapter and data position.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public  interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter helper, @NonNull View view, int dataPosition);
}
