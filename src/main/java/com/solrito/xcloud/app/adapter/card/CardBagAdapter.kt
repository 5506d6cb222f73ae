/*
 * Binds nullable coupon bags into rows, setting the name, an expired label shown when flag is 1,
 * the remaining coupon count, and a background image loaded from picUrl onto the row's root view.
 */
package com.solrito.xcloud.app.adapter.card

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.CardBag
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class CardBagAdapter : BaseQuickAdapter<CardBag?, BaseViewHolder>(R.layout.item_card_coupon_bag) {
    override fun convert(holder: BaseViewHolder, bag: CardBag?) {
        // A null entry binds nothing, so that row keeps whatever its reused views showed before.
        bag?.let {
            holder.setText(R.id.tv_bag_name, bag.name)
                    .setVisible(R.id.tv_bag_expired, bag.flag == 1)
                    .also {
                        (it.getView<TextView>(R.id.tv_num)).text = "剩余" + bag.num + "张券"
                    }
            ImageLoader.getInstance().loadBackground(context, bag.picUrl, holder.getView<View>(R.id.rl_root), -1)
        }
    }
}
