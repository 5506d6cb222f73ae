/*
 * Binds each AfterGoodItem to an item_apply_for_after_sale_goods row, showing the product image,
 * the name, the quantity labelled "数量" and the amount paid labelled "实付".
 */
package com.solrito.xcloud.app.adapter.takeout;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.AfterGoodItem;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class AfterGoodAdapter extends BaseQuickAdapter<AfterGoodItem, BaseViewHolder> {
    public AfterGoodAdapter() {
        super(R.layout.item_apply_for_after_sale_goods);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AfterGoodItem item) {

        // When the item is null nothing is set, so a recycled row keeps whatever the previous item
        // put in it.
        if (item != null){
            ImageLoader.getInstance().loadImage(this.getContext(), item.getMainImg(),holder.getView(R.id.iv_product_icon));
            holder.setText(R.id.tv_product_name,item.getProductName());
            holder.setText(R.id.tv_product_count,"数量: "+item.getProductNum());
            holder.setText(R.id.tv_refund_price,"实付: ¥"+item.getPayTotalAmount());
        }
    }
}
