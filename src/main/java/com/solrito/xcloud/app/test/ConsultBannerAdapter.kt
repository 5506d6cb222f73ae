/*
 * Binds ConsultBean banner cards into one of two item layouts, and the BaseMultiItemQuickAdapter
 * library picks the layout for each item by its multi-item type. The two type constants are
 * registered with their layouts when the adapter is built, and convert then fills the views that
 * the chosen layout holds. Both types size the card from the bean and load its background and
 * icon. The first type also shows a subtitle and a button image.
 */
package com.solrito.xcloud.app.test

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ConsultBannerAdapter(data: MutableList<ConsultBean>) :
    BaseMultiItemQuickAdapter<ConsultBean, BaseViewHolder>(data) {
        companion object{
            private const val TAG = "CustomAdapter"
            private const val TYPE_ONE = 0
            private const val TYPE_TWO = 1
        }

    /**
     * Each type id maps to one layout, and these ids are the same values that convert switches on,
     * so a change to one must be matched in the other.
     */
    init {
        addItemType(TYPE_ONE, R.layout.mine_cms_view_member_banner_rv_item01_rkf)
        addItemType(TYPE_TWO, R.layout.mine_cms_view_member_banner_rv_item02_rkf)
    }

    override fun convert(holder: BaseViewHolder, item: ConsultBean) {
        when (holder.itemViewType) {
            TYPE_ONE -> {
                // Width and height come from the bean, so each card's size is set again on every
                // bind instead of coming from the XML layout.
                holder.itemView.setLayoutParams(RecyclerView.LayoutParams(item.widthParams, item.heightParams))
                ImageLoader.getInstance().loadBackground(
                    context,
                    item.bgImg,
                    holder.getView(R.id.rl_first),
                    -1
                )
                addChildClickViewIds()
                holder.setText(R.id.tv_title, item.title)
                ImageLoader.getInstance().loadImage(
                    context,
                    item.naviIcon,
                    holder.getView(R.id.iv_pic)
                )

                holder.setText(R.id.tv_desc, item.subTitle)
                ImageLoader.getInstance().loadImage(
                    context,
                    item.buttonImg,
                    holder.getView(R.id.iv_to_see_btn)
                )
            }

            TYPE_TWO -> {
                holder.itemView.setLayoutParams(RecyclerView.LayoutParams(item.widthParams, item.heightParams))
                ImageLoader.getInstance().loadBackground(
                    context,
                    item.bgImg,
                    holder.getView(R.id.rl_first),
                    -1
                )
                holder.setText(R.id.tv_title, item.title)
                ImageLoader.getInstance().loadImage(
                    context,
                    item.naviIcon,
                    holder.getView(R.id.iv_pic)
                )
            }
        }
    }
}
