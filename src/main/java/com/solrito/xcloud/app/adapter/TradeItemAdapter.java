/*
 * Binds order line items with a product name, a quantity line and a subtotal, using
 * PriceTextStyler to decide whether a price is usable and how amounts are printed.
 */
package com.solrito.xcloud.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.TradeItem;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.PriceTextStyler;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TradeItemAdapter extends BaseQuickAdapter<TradeItem, BaseViewHolder> {

    public TradeItemAdapter(int layoutResId, @Nullable List<TradeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TradeItem tradeItem) {
        holder.setText(R.id.tv_order_item_name, tradeItem.getProductName());
        // With a valid price, the quantity line combines quantity and formatted unit price through
        // num_price; otherwise only the quantity is shown, so an invalid price is never formatted
        // into the row.
        if (PriceTextStyler.isValidAmount(tradeItem.getPrice())) {
            holder.setText(R.id.tv_order_item_num, String.format(Locale.CHINA, getContext().getString(R.string.num_price), tradeItem.getQty(), PriceTextStyler.formatAmount(tradeItem.getPrice())));
        } else {
            holder.setText(R.id.tv_order_item_num, tradeItem.getQty());
        }
        // The subtotal is formatted on every bind without the validity check used for the unit
        // price.
        holder.setText(R.id.tv_order_item_total, String.format(Locale.CHINA, getContext().getString(R.string.jin_e), PriceTextStyler.formatAmount(tradeItem.getSubtotalAmt())));
    }
}
