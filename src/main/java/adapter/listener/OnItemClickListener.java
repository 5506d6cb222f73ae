/*
 * Callback for a click on a whole item, given the adapter, the clicked view and the data position.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public  interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?,?> helper, @NonNull View view, int dataPosition);
}
