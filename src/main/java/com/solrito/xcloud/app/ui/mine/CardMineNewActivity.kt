/*
 * Displays a privilege bundle passed in the intent as a swipeable card pager, with a horizontal
 * thumbnail strip beneath it that is built from the same list. The two views are kept in step in
 * both directions. Tapping a thumbnail sets the pager's page, and a page change marks that
 * thumbnail selected and scrolls it into view. The screen background is a vertical gradient taken
 * from the bundle's colors, with defaults when they are blank. Without a bundle, initData stops
 * before any of this is wired up.
 */
package com.solrito.xcloud.app.ui.mine

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.CardMineBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.card.CouponCardAdapter
import com.solrito.xcloud.app.weight.card.CardHolder
import com.solrito.xcloud.app.weight.card.CardSlideView
import com.solrito.xcloud.app.weight.card.CardViewHolder
import com.solrito.xcloud.app.weight.card.OnPageChangeListener
import com.solrito.xcloud.app.weight.decoration.GalleryItemDecoration
import com.solrito.xcloud.app.weight.view.CenterLayoutManager
import mvp.BaseModel
import mvp.BasePresenter

class CardMineNewActivity : BaseActivity<BasePresenter<Any, Any>, BaseModel>() {
    private val mContext: Context get() = this


    private lateinit var binding: CardMineBinding

    private var slideView: CardSlideView<MinePrivilegeBean.ListBean>? = null

    private var adapter: CouponCardAdapter? = null

    private var pageListener: PrivilegePageListener? = null

    private var layoutManager: CenterLayoutManager? = null

    private var privilegeBean: MinePrivilegeBean? = null

    private var position: Int? = 0

    override fun createView(): View {
        binding = CardMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
    }

    override fun initData(bundle: Bundle?) {
        slideView = this@CardMineNewActivity.findViewById(R.id.slide_view)
        // A missing or non-matching extra yields null, and the early return then leaves the title
        // bar, pager and thumbnail strip unset.
        this@CardMineNewActivity.privilegeBean = this@CardMineNewActivity.intent.extras?.getSerializable("MinePrivilegeBean") as MinePrivilegeBean?
        if(this@CardMineNewActivity.privilegeBean == null){
            return
        }
        this@CardMineNewActivity.position = this@CardMineNewActivity.intent.extras?.getInt("position")

        val titleBar = this.binding.titleBar
        titleBar.setTitleVisibility(true)
        titleBar.setImageBackVisibility(false)
        titleBar.setImageBackleftVisibility(true)
        if(StringUtils.isBlank(privilegeBean?.name)){
            titleBar.setTitleText(privilegeBean?.name)
        } else {
            titleBar.setTitleText("会员特权")
        }
        titleBar.setOnBackLeftImageListener { v: View? ->
            this@CardMineNewActivity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The listener is kept in a field, and its inner-class access to adapter and binding
        // drives the thumbnail strip.
        pageListener = PrivilegePageListener()
        this@CardMineNewActivity.binding.slideView.setOnPageChangeListener(pageListener as PrivilegePageListener)
        binding.slideView.setData(this@CardMineNewActivity.privilegeBean?.list, PrivilegeCardHolder())
        applyBackgroundGradient(this@CardMineNewActivity.privilegeBean)
        setupRecyclerView()
    }

    /**
     * A blank color falls back to a default. Any other value must be a string Color.parseColor
     * accepts, and the root layout's background must already be a GradientDrawable.
     */
    private fun applyBackgroundGradient(privilegeBean: MinePrivilegeBean?) {
        var startColor = privilegeBean?.startColor
        var endColor = privilegeBean?.endColor
        if(StringUtils.isBlank(startColor)){
            startColor = "#DAEEF9"
        }
        if(StringUtils.isBlank(endColor)){
            endColor = "#EFF8FC"
        }
        val startColorInt = Color.parseColor(startColor)
        val endColorInt = Color.parseColor(endColor)
        val drawable = this@CardMineNewActivity.binding.rootLayout.background as GradientDrawable
        // The existing drawable is changed in place to a linear gradient running from startColor
        // at the top to endColor at the bottom.
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        drawable.colors = intArrayOf(startColorInt, endColorInt)
        this.binding.rootLayout.setBackground(drawable)
    }

    private fun setupRecyclerView() {
        // After a fling, the snap helper settles the strip on the thumbnail nearest its center.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this@CardMineNewActivity.binding.recyclerView)

        this@CardMineNewActivity.binding.recyclerView.addItemDecoration(GalleryItemDecoration())
        this@CardMineNewActivity.layoutManager = CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        this@CardMineNewActivity.binding.recyclerView.layoutManager = this@CardMineNewActivity.layoutManager
        // The adapter gets the same list as the pager, so index n refers to the same privilege in
        // both views.
        this@CardMineNewActivity.adapter = CouponCardAdapter(mContext, privilegeBean?.list)
        this@CardMineNewActivity.binding.recyclerView.adapter = this@CardMineNewActivity.adapter
        this@CardMineNewActivity.adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, viewHolder: RecyclerView.ViewHolder, position: Int) {
                // The tapped thumbnail's index becomes the pager's current card.
                this@CardMineNewActivity.slideView?.setCurrentItem(position)
            }
        })
        // Opens on the card given by the intent; for example, position 2 shows the third card.
        this@CardMineNewActivity.slideView?.setCurrentItem(position?: 0)
        this@CardMineNewActivity.adapter?.notifyDataSetChanged()
    }

    inner class PrivilegePageListener : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Marks the selected thumbnail and smooth-scrolls the strip to the same index as the
            // pager.
            adapter?.setSelectedPosition(position)
            this@CardMineNewActivity.binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Nested rather than inner, so it holds no activity reference; each card inflates
     * item_card_mine without attaching it to the container.
     */
    class PrivilegeCardHolder : CardHolder<MinePrivilegeBean.ListBean> {
        override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
            return inflater.inflate(R.layout.item_card_mine, container, false)
        }

        override fun bindView(holder: CardViewHolder, itemBean: MinePrivilegeBean.ListBean?, position: Int, dataSource: List<MinePrivilegeBean.ListBean>) {
            val image = holder.getView(R.id.image) as ImageView
            // The same drawable serves as placeholder and error image, so a card shows it while
            // loading and whenever picUrl fails to load.
            var placeholder = R.drawable.default_band
            val options: RequestOptions = RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
            Glide.with(image.context).load(itemBean?.picUrl).apply(options).into(image)
        }

        /**
         * Attach and detach need no handling for these cards.
         */
        override fun onViewAttachedToWindow(holder: CardViewHolder) {

        }

        override fun onViewDetachedFromWindow(holder: CardViewHolder) {
        }
    }
}
