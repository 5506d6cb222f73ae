/*
 * Shows each after-sale reason as one text row, filling tv_refund_reason from the bean's
 * afterValue, with no other state or click handling.
 */
package com.solrito.xcloud.app.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.order.AfterReasonListBean;
import com.solrito.xcloud.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RefundReasonAdapter extends BaseQuickAdapter<AfterReasonListBean, BaseViewHolder> {

    /**
     * The list goes to the base adapter as given, and every row uses item_order_refund_reason.
     */
    public RefundReasonAdapter(@Nullable List<AfterReasonListBean> data) {
        super(R.layout.item_order_refund_reason, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AfterReasonListBean item) {
        baseViewHolder.setText(R.id.tv_refund_reason, item.getAfterValue());
    }
}
