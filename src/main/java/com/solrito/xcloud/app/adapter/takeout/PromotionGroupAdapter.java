/*
 * Binds promotion groups to item_select_promotion_goods_after_sale rows. Each row holds a nested
 * vertical list of the group's products drawn by PromotionProductAdapter, the activity name and
 * the paid total. The total combines cash, points and stored value. A check image shows whether
 * the group is selected.
 */
package com.solrito.xcloud.app.adapter.takeout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.Group;
import com.solrito.commons.bean.takeout.Product;
import com.solrito.xcloud.app.R;

import org.jetbrains.annotations.NotNull;

public class PromotionGroupAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    public PromotionGroupAdapter() {
        super(R.layout.item_select_promotion_goods_after_sale);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final Group group) {

        RecyclerView recyclerView = holder.getView(R.id.rv_product);
        // A new layout manager and child adapter are created on each bind, so the nested list
        // always shows only this group's products.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        BaseQuickAdapter<Product, BaseViewHolder> adapter = new PromotionProductAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(group.getProductList());
        holder.setText(R.id.tv_promotion_desc,"参与促销: "+group.getActivityName());
        // Each part is appended in its string form. For example, an amount of 10.5, 20 points and
        // 3.0 stored value show as "实付: ¥10.5+20积分+¥3.0储值金".
        holder.setText(R.id.tv_refund_price,"实付: ¥"+group.getGroupAmt()+"+"+group.getGroupPoint()+"积分+¥"+group.getProductCardAmt()+"储值金");

        // Boolean.TRUE.equals makes a null selection count as not selected.
        if (Boolean.TRUE.equals(group.getSelected()))
            holder.setImageResource(R.id.iv_select,R.drawable.iv_check_ok);
        else
            holder.setImageResource(R.id.iv_select,R.drawable.iv_check_no);
    }
}
