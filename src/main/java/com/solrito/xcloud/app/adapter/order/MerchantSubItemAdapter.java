/*
 * Shows the images of a takeout order's sub-items as a row of rounded thumbnails, one per
 * MerchantOrderSubItem2, using the shared product-item layout. A divider after each thumbnail is
 * hidden for the last one, so the row ends without a trailing separator.
 */
package com.solrito.xcloud.app.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MerchantSubItemAdapter extends BaseQuickAdapter<MerchantOrderSubItem2, BaseViewHolder> {

    public MerchantSubItemAdapter(@Nullable List<MerchantOrderSubItem2> data) {
        super(R.layout.item_list_order_product_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MerchantOrderSubItem2 item) {
        // getItemPosition finds the item in the adapter's data, so with 3 items only index 2
        // matches size-1 and hides view_right. Every other item shows the divider again, because a
        // recycled holder may still have it hidden.
        if (getData().size() - 1 == getItemPosition(item)) {
            helper.setGone(R.id.view_right, true);
        } else {
            helper.setVisible(R.id.view_right, true);
        }
        // Loads the main image into a 60dp square with 4dp rounded corners, with default_new as
        // the placeholder.
        ImageLoader.getInstance().loadRoundedImageWithOverride(getContext(), item.getMainImg(), helper.getView(R.id.iv_product_icon), R.drawable.default_new
            , getContext().getResources().getDimensionPixelOffset(R.dimen.dp60), getContext().getResources().getDimensionPixelOffset(R.dimen.dp60),
            getContext().getResources().getDimensionPixelOffset(R.dimen.dp4));
    }
}
