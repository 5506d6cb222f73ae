/*
 * Binds each Product inside a promotion group to a child row showing the image, the name, an
 * optional spec description and the quantity.
 */
package com.solrito.xcloud.app.adapter.takeout;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.Product;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class PromotionProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public PromotionProductAdapter() {
        super(R.layout.item_select_promotion_goods_child_after_sale);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Product item) {

        ImageLoader.getInstance().loadImage(this.getContext(), item.getMainImg(),holder.getView(R.id.iv_product_icon));
        holder.setText(R.id.tv_product_name,item.getProductName());

        // Both branches set the visibility because rows are recycled. A description hidden for one
        // product must be shown again for the next product that has one.
        if (StringUtils.isEmpty(item.getSpecAttrComboSkuDesc())){
            holder.setGone(R.id.tv_product_desc,true);
        }else{
            holder.setVisible(R.id.tv_product_desc, true);
            holder.setText(R.id.tv_product_desc,item.getSpecAttrComboSkuDesc());

        }
        // The quantity follows the "数量: " label, so a count of 3 shows as "数量: 3".
        holder.setText(R.id.tv_product_count,"数量: "+item.getProductNum());
    }
}
