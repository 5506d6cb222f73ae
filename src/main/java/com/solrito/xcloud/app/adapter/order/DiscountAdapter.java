/*
 * Binds each Discount in a list to the offline-order discount row, showing its label name in
 * tv_key and its label value in tv_value as a key/value pair.
 */
package com.solrito.xcloud.app.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.Discount;
import com.solrito.xcloud.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<Discount, BaseViewHolder> {
    public DiscountAdapter(@Nullable List<Discount> data) {
        super(R.layout.item_list_order_offline_discount,data);
    }
    /**
     * 此方法用于初始化数据
     */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final Discount item) {
        // Both texts come straight from the bean, with no formatting or fallback applied here.
        helper.setText(R.id.tv_key, item.getLabelName());
        helper.setText(R.id.tv_value,item.getLabelValue());
    }
}
