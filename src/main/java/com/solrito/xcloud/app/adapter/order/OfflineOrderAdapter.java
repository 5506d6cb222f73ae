/*
 * Binds each offline OrderDetailsBean to a list row: submit time, status text coloured by status
 * code, order type name, actual price and item count. The price is either styled with two font
 * sizes or set as plain text, depending on the bean's price flag.
 */
package com.solrito.xcloud.app.adapter.order;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.PriceTextStyler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class OfflineOrderAdapter extends BaseQuickAdapter<OrderDetailsBean, BaseViewHolder> {
    public OfflineOrderAdapter(@Nullable List<OrderDetailsBean> data) {
        super(R.layout.item_list_order_item_offline, data);
    }
    /**
     * 此方法用于初始化数据
     */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final OrderDetailsBean item) {
        helper.setText(R.id.tv_time, item.getOrderSubmitTime());
        helper.setText(R.id.tv_status, item.getStatusName());
        //更改状态的颜色
        switch (item.getStatusCd()) {
            // Codes 0, 2, 3, 4 and 6 to 9 get the grey color99, 1 gets colorEA54 and 5 gets
            // colorff8c00. A code not listed here keeps whatever colour the recycled view last
            // had.
            case 0:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                break;
            case 1:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorEA54));
                break;
            case 2:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color99));
                if (StringUtils.hasText(item.getTypeCd())) {
                    item.getTypeCd().hashCode();
                }
                break;
            case 5:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.colorff8c00));
                break;
        }
        //设置订单类型
        helper.setText(R.id.tv_type, item.getIconName());
        TextView price = helper.getView(R.id.tv_price);
        // When getPriceFlag is true, PriceTextStyler renders the actual price using a 10dp and a
        // 14dp size. Otherwise the raw price string is shown unchanged.
        if (item.getPriceFlag())
            PriceTextStyler.setAmountTextWithSizes(item.getActualPrice(), price, true
                , price.getContext().getResources().getDimensionPixelOffset(R.dimen.dp10)
                    ,price.getContext().getResources().getDimensionPixelOffset(R.dimen.dp14));
        else
            price.setText(item.getActualPrice());
        // Builds the count label, e.g. getOrderNum of 3 gives 共3件.
        helper.setText(R.id.tv_number, "共" + item.getOrderNum() + "件");
    }
}
