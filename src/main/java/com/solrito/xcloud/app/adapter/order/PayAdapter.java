/*
 * Binds each Pay entry to the offline-order payment row as a key/value pair, with the label name
 * in tv_key and the label value in tv_value.
 */
package com.solrito.xcloud.app.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.Pay;
import com.solrito.xcloud.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<Pay, BaseViewHolder> {
    public PayAdapter(@Nullable List<Pay> data) {
        super(R.layout.item_list_order_offline_pay,data);
    }
    /**
     * 此方法用于初始化数据
     */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final Pay item) {
        // The values are shown as the bean supplies them, with nothing added here.
        helper.setText(R.id.tv_key, item.getLabelName());
        helper.setText(R.id.tv_value,item.getLabelValue());
    }
}
