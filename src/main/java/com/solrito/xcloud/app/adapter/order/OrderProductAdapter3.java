/*
 * Shows an order's products as a horizontal row of rounded thumbnails, one per OrderProduct.
 * OnlineOrderAdapter uses it for rows with more than one product. It uses the same layout and
 * divider rule as the takeout sub-item thumbnails.
 */
package com.solrito.xcloud.app.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.order.OrderProduct;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class OrderProductAdapter3 extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {
    public OrderProductAdapter3(@Nullable List<OrderProduct> data) {
        super(R.layout.item_list_order_product_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderProduct item) {
        // Only the item at index size-1 hides view_right. Every other item shows it again, undoing
        // any hidden state left on a recycled holder.
        if (getData().size() - 1 == getItemPosition(item)) {
            helper.setGone(R.id.view_right, true);
        } else {
            helper.setVisible(R.id.view_right, true);
        }
        // The image is drawn in a 60dp square with 4dp rounded corners, with default_new as the
        // placeholder.
        ImageLoader.getInstance().loadRoundedImageWithOverride(getContext(), item.getProductPicUrl(), helper.getView(R.id.iv_product_icon), R.drawable.default_new
            , getContext().getResources().getDimensionPixelOffset(R.dimen.dp60), getContext().getResources().getDimensionPixelOffset(R.dimen.dp60),
            getContext().getResources().getDimensionPixelOffset(R.dimen.dp4));
    }
}
