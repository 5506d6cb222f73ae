/*
 * A RecyclerView adapter that shows a list of CmsContentBean blocks, each built from its own
 * layout and custom view chosen by the bean's view type. The init block maps every view type to a
 * layout. convert then finds the custom view in that layout by id and passes it the bean, with
 * some extra setup on the way. The caller sets four mutable fields before items bind:
 * recommendBottom, fragmentManager, mineHeadStyle and bindCount. convert reads all four, and it
 * also adds to bindCount. A payload-only refresh rebinds type 16 and skips every other type.
 */
package com.solrito.xcloud.app.adapter.cms

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.commonutils.ScreenUtils
import com.app.commons.config.logMessage
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.GoodsView
import com.solrito.xcloud.app.fragment.view.HomeSecondKillView
import com.solrito.xcloud.app.fragment.view.MemberInfoOldView
import com.solrito.xcloud.app.fragment.view.MemberInfoView
import com.solrito.xcloud.app.fragment.view.NewProductView
import com.solrito.xcloud.app.fragment.view.NoticeView
import com.solrito.xcloud.app.fragment.view.TimeGoodsView
import com.solrito.xcloud.app.fragment.view.TitleView
import com.solrito.xcloud.app.fragment.view.TopNavBannerView
import com.solrito.xcloud.app.fragment.view.ad.AloneAnimImageView
import com.solrito.xcloud.app.fragment.view.ad.AloneImageView
import com.solrito.xcloud.app.fragment.view.ad.BannerView
import com.solrito.xcloud.app.fragment.view.ad.CardCenterViewRKF
import com.solrito.xcloud.app.fragment.view.ad.MemberBannerViewRKF
import com.solrito.xcloud.app.fragment.view.ad.MemberCenterViewRKF
import com.solrito.xcloud.app.fragment.view.ad.SlidImageView
import com.solrito.xcloud.app.fragment.view.ad.TwoImageView
import com.solrito.xcloud.app.fragment.view.ad.ZunxiangOpenCardView
import com.solrito.xcloud.app.fragment.view.elevator.DTNavView
import com.solrito.xcloud.app.fragment.view.mine.MineBaseCardView
import com.solrito.xcloud.app.fragment.view.mine.MineGoodSoldoutCouponView
import com.solrito.xcloud.app.fragment.view.mine.MineGoodsCouponView
import com.solrito.xcloud.app.fragment.view.mine.MineHeadInfoView
import com.solrito.xcloud.app.fragment.view.mine.MineHeadInfoView2
import com.solrito.xcloud.app.fragment.view.mine.MineIntegralExchangeView
import com.solrito.xcloud.app.fragment.view.mine.MineNumberView
import com.solrito.xcloud.app.fragment.view.mine.MineTaskView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendBottomView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendView
import com.solrito.xcloud.app.fragment.view.search.SearchView
import com.solrito.xcloud.app.ui.search.SearchHistoryTakeoutActivity

/**
 * Passes null as the initial data, so the adapter starts empty and gets its items later.
 */
class CmsContentAdapter:BaseMultiItemQuickAdapter<CmsContentBean,BaseViewHolder>(null){
    /**
     * A single view owned outside the adapter. A type-20 row attaches it only while it has no
     * parent, so at most one row holds it at a time.
     */
    var recommendBottom:RecommendBottomView?=null
    /**
     * Passed unchanged to the type 25, 26 and 28 views, and may still be null when they bind.
     */
    var fragmentManager:FragmentManager?=null
    /**
     * The style value given to both header variants, types 21 and 23.
     */
    var mineHeadStyle :Int=0
    /**
     * Never reset. The full convert adds one to it on every call, and types 25, 26 and 28 get the
     * current total.
     */
    var bindCount = 0
    // view type -> item layout
    init {
        // Type -1 has no branch in convert, so its layout is inflated and left unbound.
        addItemType(-1,R.layout.home_cms_view_empty)

        addItemType(3,R.layout.home_cms_view_notice_parent)
        addItemType(4,R.layout.home_cms_view_title_parent)

        // Type 5 reuses the empty layout, but convert gives it a height from the bean.
        addItemType(5,R.layout.home_cms_view_empty)
        addItemType(6,R.layout.home_cms_view_search_parent)
        addItemType(7,R.layout.home_cms_view_banner_parent)
        addItemType(8,R.layout.home_cms_view_two_image_parent)
        addItemType(9,R.layout.home_cms_view_one_image_parent)
        addItemType(29,R.layout.home_cms_view_one_image_anim_parent)
        addItemType(10,R.layout.home_cms_view_slid_image_parent)
        // Types 11 and 12 share one layout and differ only in the second argument passed to
        // GoodsView.bind (1 or 2).
        addItemType(11,R.layout.home_cms_view_goods_parent)
        addItemType(12,R.layout.home_cms_view_goods_parent)
        addItemType(13,R.layout.home_cms_view_dtnav_parent)
        addItemType(14,R.layout.home_cms_view_member_info_parent)
        // Uses the same view id as type 14 but a different layout, so a different view class is
        // found under that id.
        addItemType(141,R.layout.home_cms_view_member_info_old_parent)
        addItemType(15,R.layout.home_cms_view_recommend_parent)
        addItemType(16,R.layout.home_cms_view_second_kill_parent)
        addItemType(17,R.layout.home_cms_view_new_product_parent)
        addItemType(18,R.layout.home_cms_view_time_goods_parent)
        // Type 100 is bound exactly like type 13 and uses the same layout.
        addItemType(100,R.layout.home_cms_view_dtnav_parent)
        addItemType(20,R.layout.home_cms_view_recommend_parent_bottom)
        addItemType(19,R.layout.home_cms_view_topnav_banner_parent)

        addItemType(21,R.layout.fragment_mine_head_info_parent)
        addItemType(22,R.layout.mine_number_view_parent)
        addItemType(23,R.layout.fragment_mine_head_info_parent2)
        addItemType(24,R.layout.mine_basecard_view_parent)
        addItemType(27,R.layout.mine_task_view_parent)
        addItemType(25,R.layout.mine_goods_view_parent)
        addItemType(26,R.layout.mine_integeral_view_parent)
        addItemType(28,R.layout.mine_goods_soldout_view_parent)

        addItemType(30,R.layout.mine_cms_view_member_banner_parent_rkf)
        addItemType(32,R.layout.mine_cms_view_member_center_parent_rkf)
        addItemType(33,R.layout.mine_cms_view_card_center_parent_rkf)
        addItemType(31,R.layout.mine_cms_view_zunxiang_open_card_parent)
    }

    /**
     * Marks this override as needing API level 23 or above.
     */
    @RequiresApi(value = 23)
    override fun convert(helper: BaseViewHolder, item: CmsContentBean) {
        // Runs before the when, so the count goes up for every type, including type 7 when it
        // returns early and types with no branch. For example, after five binds, the next type-25
        // bind passes 6.
        bindCount++
        when(helper.itemViewType){
            3->helper.getView<NoticeView>(R.id.notice_cms).setData(item)
            4->helper.getView<TitleView>(R.id.title_cms).setData(item)
            5->{
                val view = helper.getView<View>(R.id.empty_cms)
                val layoutParams = view.getLayoutParams()
                // The height is given in dp and becomes pixels. A missing cmptInfo or height gives
                // 0, which collapses the spacer, while a height of 20 becomes dpToPx(20f).
                layoutParams.height = ScreenUtils.dpToPx((item.cmptInfo?.height?:0).toFloat())
                view.layoutParams = layoutParams
            }
            6->{
                val searchView = helper.getView<SearchView>(R.id.search_cms)
                // The style is applied before the data is set.
                searchView.applySearchStyle()
                searchView.setData(item)
                // A recycled holder reaches here again, so each bind replaces the callbacks left
                // by the item it showed before.
                searchView.onStartActivity = {
                    searchView.context.startActivity(SearchHistoryTakeoutActivity.createIntent(searchView.context))
                }
                // The search text is only logged here and starts no search.
                searchView.onSearched = {data:String->
                    logMessage(searchView,"待处理：===$data")
                }
            }
            7->{
                val bannerView = helper.getView<BannerView>(R.id.banner_cms)
                // keep a playing video from being reset
                if(bannerView.videoView?.isPlaying==true){
                    // Returning skips setData, so a banner whose video is playing keeps the
                    // content it already shows.
                    return
                }
                bannerView.setData(item)
            }
            8->{
                helper.getView<TwoImageView>(R.id.image_cms).setData(item)
            }
            9->{
                helper.getView<AloneImageView>(R.id.image_cms).setData(item)
            }

            29->{
                helper.getView<AloneAnimImageView>(R.id.image_cms).setData(item)
            }
            10->{
                helper.getView<SlidImageView>(R.id.image_cms).setData(item)
            }
            11->{
                helper.getView<GoodsView>(R.id.goods_cms).bind(item,1)
            }
            12->{
                helper.getView<GoodsView>(R.id.goods_cms).bind(item,2)
            }
            13->helper.getView<DTNavView>(R.id.dtnav_cms).setStyleData(item)
            14->helper.getView<MemberInfoView>(R.id.member_info_cms).setData(item)
            141->helper.getView<MemberInfoOldView>(R.id.member_info_cms).setData(item)
            15->helper.getView<RecommendView>(R.id.recommend_cms).bindContent(item,false)
            16->helper.getView<HomeSecondKillView>(R.id.home_second_kill_cms).setData(item)
            17->helper.getView<NewProductView>(R.id.newProduct_cms).setData(item)
            18->helper.getView<TimeGoodsView>(R.id.time_goods_cms).setData(item)
            20->{
                val fl_recommend_bottom = helper.getView<FrameLayout>(R.id.fl_recommend_bottom)
                // Casts the layout params to RecyclerView.LayoutParams and sets the top margin
                // from cmptInfo.marginTop in dp, which is 0 when that value is missing.
                val layoutParams = fl_recommend_bottom.layoutParams  as RecyclerView.LayoutParams
                layoutParams.topMargin = ScreenUtils.dpToPx(item.cmptInfo?.marginTop?:0f)
                // the shared bottom view is attached only once
                if(recommendBottom?.parent==null){
                    // Width -1 matches the parent. The height comes from the shared view's
                    // getViewHeight, or 0 when there is no shared view.
                    recommendBottom?.layoutParams=RecyclerView.LayoutParams(-1,recommendBottom?.getViewHeight()?:0)
                    fl_recommend_bottom.addView(recommendBottom)
                }
            }
            19->{
                val topNavBannerView = helper.getView<TopNavBannerView>(R.id.top_nav_banner)
                // Visibility is refreshed before the new data is applied.
                topNavBannerView.refreshVisibility()
                topNavBannerView.setData(item)
                topNavBannerView.onStartActivity = {
                    topNavBannerView.context.startActivity(SearchHistoryTakeoutActivity.createIntent(topNavBannerView.context))
                }
            }
            100->{
                helper.getView<DTNavView>(R.id.dtnav_cms).setStyleData(item)
            }

            // Types 21 and 23 look up the same id in different layouts. Type 21 calls bindContent
            // and type 23 calls bind, and both get mineHeadStyle.
            21->helper.getView<MineHeadInfoView>(R.id.mine_head_info_view).bindContent(item,mineHeadStyle)
            22->helper.getView<MineNumberView>(R.id.mine_number_view).setData(item)
            23->helper.getView<MineHeadInfoView2>(R.id.mine_head_info_view).bind(item,mineHeadStyle)
            24->helper.getView<MineBaseCardView>(R.id.mine_baseCard_view).setData(item)
            27->helper.getView<MineTaskView>(R.id.mine_task).setData(item)
            // Types 25, 26 and 28 each get the bean, the fragmentManager (which may be null) and
            // the running bindCount.
            25->helper.getView<MineGoodsCouponView>(R.id.mine_goodcoupon).bindData(item,fragmentManager,bindCount)
            26->helper.getView<MineIntegralExchangeView>(R.id.mine_integral).bindData(item,fragmentManager,bindCount)
            28->helper.getView<MineGoodSoldoutCouponView>(R.id.mine_goodsoldout).bind(item,fragmentManager,bindCount)

            30->helper.getView<MemberBannerViewRKF>(R.id.member_banner_rv).setData(item)
            32->helper.getView<MemberCenterViewRKF>(R.id.member_center_rv).setData(item)
            // Type 33 looks up the same id as type 32, but in its own layout, so it finds a
            // CardCenterViewRKF.
            33->helper.getView<CardCenterViewRKF>(R.id.member_center_rv).setData(item)
            31->helper.getView<ZunxiangOpenCardView>(R.id.zunxiang_open_card_cms).setData(item)
        }
    }

    /**
     * Handles partial updates. The base implementation runs first, and with an empty payload list
     * the method stops there. With payloads present, only type 16 has its view refilled from the
     * bean, and this path leaves bindCount unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: CmsContentBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if(payloads.isEmpty())return
        when(helper.itemViewType){
            16->helper.getView<HomeSecondKillView>(R.id.home_second_kill_cms).setData(item)
        }
    }
}
