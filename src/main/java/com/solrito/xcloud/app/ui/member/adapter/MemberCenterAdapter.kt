/*
 * Drives the multi-section member center list. Each item's type picks a section layout, and each
 * section's custom view then renders the bean. Types are registered to layouts once, at
 * construction. When a row is bound, the view type chooses which view receives the item. The
 * goods-coupon section and the integral-exchange section also need the fragment manager and a
 * nesting level, which the adapter passes on.
 */
package com.solrito.xcloud.app.ui.member.adapter

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.member.view.BaseCardView
import com.solrito.xcloud.app.ui.member.view.MemberActivityView
import com.solrito.xcloud.app.ui.member.view.MemberAdView
import com.solrito.xcloud.app.ui.member.view.MemberAssetsView
import com.solrito.xcloud.app.ui.member.view.MemberGiftView
import com.solrito.xcloud.app.ui.member.view.MemberGoodsCouponView
import com.solrito.xcloud.app.ui.member.view.MemberIntegralExchangeView
import com.solrito.xcloud.app.ui.member.view.MemberMiliView
import com.solrito.xcloud.app.ui.member.view.MemberMonthView
import com.solrito.xcloud.app.ui.member.view.MemberTaskView
import com.solrito.xcloud.app.ui.member.view.MemberTwoImageView

/**
 * The fragmentManager and level fields are not used for layout. They are only passed to the two
 * sections that bind with extra arguments.
 */
class MemberCenterAdapter(var fragmentManager: FragmentManager, var level: Int = 0) :
    BaseMultiItemQuickAdapter<MemberCenterBean, BaseViewHolder>() {

    /**
     * Each item type must be registered here before it can be bound, or the base adapter has no
     * layout for it.
     */
    init {
        // Type -1 maps to an empty layout, giving unknown or blank entries a placeholder row.
        addItemType(-1, R.layout.home_cms_view_empty)
        addItemType(1, R.layout.member_base_card)
        addItemType(2, R.layout.member_base_activity)
        addItemType(3, R.layout.member_base_gift)
        addItemType(4, R.layout.member_base_task)
        addItemType(5, R.layout.member_base_month)
        addItemType(7, R.layout.member_base_ad)
        addItemType(8, R.layout.member_base_two_image)
        // Types 7 and 9 share the ad layout, and both bind through the same view below.
        addItemType(9, R.layout.member_base_ad)
        addItemType(10, R.layout.member_base_asset)
        addItemType(11, R.layout.member_base_integral)
        addItemType(12, R.layout.member_base_mili)
        addItemType(6, R.layout.member_base_goods)
    }

    /**
     * Dispatches on the holder's view type, so the view id looked up must exist in the layout
     * registered for that type.
     */
    override fun convert(holder: BaseViewHolder, item: MemberCenterBean) {
        // type -1 is the empty placeholder and binds nothing
        if (holder.itemViewType != -1) {
            when (holder.itemViewType) {
                1 -> holder.getView<BaseCardView>(R.id.base_card).setData(item)
                2 -> holder.getView<MemberActivityView>(R.id.member_activity).setData(item)
                3 -> holder.getView<MemberGiftView>(R.id.member_gift).setData(item)
                4 -> holder.getView<MemberTaskView>(R.id.member_task).setData(item)
                5 -> holder.getView<MemberMonthView>(R.id.member_month).setData(item)
                // The goods-coupon view receives level plus one, while the integral view below
                // receives level unchanged. With the default level of 0, they get 1 and 0.
                6 -> holder.getView<MemberGoodsCouponView>(R.id.member_goods)
                    .bindData(item, fragmentManager, level + 1)
                7, 9 -> holder.getView<MemberAdView>(R.id.member_ad).setData(item)
                8 -> holder.getView<MemberTwoImageView>(R.id.member_two_image).setData(item)
                10 -> holder.getView<MemberAssetsView>(R.id.member_asset).setData(item)
                11 -> holder.getView<MemberIntegralExchangeView>(R.id.member_integral)
                    .bindData(item, fragmentManager, level)
                // Any type without a branch, including registered ones, is left unbound.
                12 -> holder.getView<MemberMiliView>(R.id.member_mili).setData(item)
                else -> {
                }
            }
        }
    }
}
