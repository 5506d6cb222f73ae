/*
 * Binds each ProductBeen to an offline-order product row showing its name, quantity and price.
 */
package com.solrito.xcloud.app.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.ProductBeen;
import com.solrito.xcloud.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBeen, BaseViewHolder> {
    public ProductAdapter(@Nullable List<ProductBeen> data) {
        super(R.layout.item_list_order_offline_product,data);
    }
    /**

     * 此方法用于初始化数据
     */
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final ProductBeen item) {
        // Name, quantity and price are shown exactly as the bean supplies them. Any formatting of
        // count or currency must already be part of those values.
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_count,item.getProductNum());
        helper.setText(R.id.tv_product_price,item.getProductPrice());
    }
}
