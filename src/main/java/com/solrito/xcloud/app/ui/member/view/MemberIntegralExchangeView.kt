/*
 * Builds a tabbed section from a MemberCenterBean: a CommonNavigator tab strip whose titles come
 * from integralCateList, over a ViewPager holding one IntegralCategoryFragment per category.
 * bindData does all the work, and it sets the bean's isCache flag so that a later call with the
 * same bean returns at once. Tapping a title moves the pager. ViewPagerHelper.bind, run once per
 * view instance, passes pager changes back to the strip, which calls the onSelected and
 * onDeselected styling. A boolean read from SpUtils picks the title colour and the background of
 * the selected tab.
 */
package com.solrito.xcloud.app.ui.member.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.MemberIntegralBinding
import com.solrito.commons.bean.member.IntegralCategory
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.member.adapter.FragmentTitlePagerAdapter
import com.solrito.xcloud.app.ui.member.fragment.IntegralCategoryFragment
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MemberIntegralExchangeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0): FrameLayout(context, attributeSet, defaultStyleAttr) {
    var mBinding: MemberIntegralBinding
    /**
     * Guards ViewPagerHelper.bind so it runs at most once per instance, even when bindData is
     * later called with another bean.
     */
    private var indicatorBound = false

    init {
        mBinding = MemberIntegralBinding.inflate(LayoutInflater.from(context),this,true)
        // Called at construction, so the pager's setScroll(false) state is in place before any
        // data is bound.
        disableScroll()
    }

    private fun disableScroll() {
        mBinding.vpIntegral.setScroll(false)
    }

    @SuppressLint("ResourceType")
    fun bindData(bean: MemberCenterBean?, fragmentManager: FragmentManager,baseId:Int){
        // A bean that has already been bound is skipped
        if (bean?.isCache == true) {
            return
        }
        val categoryList: List<IntegralCategory>? =bean?.integralCateList
        // A null bean also lands here, because bean?.integralCateList is then null. Past this
        // branch the bean is non-null and its list is non-empty, which the later !! calls rely on.
        if (bean?.integralCateList.isNullOrEmpty()) {
            visibility = GONE
            return
        }else{
            visibility = VISIBLE
        }
        // Set only after the empty check, so a bean with an empty list is checked again on every
        // call.
        bean?.isCache = true
        // Gives the pager an id derived from the caller's baseId; for example, baseId 100 gives
        // the pager id 101.
        mBinding.vpIntegral.id = baseId + 1
        // Read with a default of false. Because of the == true checks below, anything other than
        // true falls back to the default styling.
        val isZx = SpUtils.get("meber_center", false)

        mBinding.title.text = bean?.title
        if(isZx == true){
            mBinding.title.setTextColor(Color.parseColor("#B96016"))
        }

        mBinding.subTitle.text = bean?.moreText
        mBinding.subTitle.setOnClickListener {
            if (ClickFilter.isQuickClick()) {
                return@setOnClickListener
            }
            // The listener captures this bean. Rapid repeat taps are dropped by ClickFilter, and
            // nothing opens when moreJumpVO is null.
            if (bean?.moreJumpVO != null) {
                PageJumper.launchFromCmsJump(context, bean?.moreJumpVO!!)
            }
        }


        val commonNavigator = CommonNavigator(context)

        commonNavigator.isAdjustMode = false
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerHolder = CommonPagerTitleView(context)
                val datas: List<IntegralCategory> = bean?.integralCateList!!
                // Inflated with no parent. setContentView on the CommonPagerTitleView attaches it
                // to that holder.
                val inflate: View =LayoutInflater.from(context).inflate(R.layout.item_member_indicator,null)
                val tvSign: TextView = inflate.findViewById(R.id.tv_name)
                tvSign.text = datas[index].name
                pagerHolder.setContentView(inflate)
                pagerHolder.onPagerTitleChangeListener = object : EmptyPagerTitleListener() {

                    override fun onSelected(index: Int, totalCount: Int) {
                        tvSign.setTextColor(context.getResources().getColor(R.color.white))
                        tvSign.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        if(isZx == true){
                            tvSign.setBackgroundResource(R.drawable.shap_member_item_select_zx)
                        }else{
                            tvSign.setBackgroundResource(R.drawable.shap_member_item_select_jx)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvSign.setTextColor(context.getResources().getColor(R.color.color66))
                        tvSign.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        tvSign.setBackgroundResource(R.drawable.shap_member_item_unselect)
                    }
                }

                // Changes the page and sends the tracking event only when the tapped index differs
                // from the current item. For example, tapping tab 2 while on page 2 does nothing.
                tvSign.setOnClickListener {
                    if (ClickFilter.isQuickClick()) {
                        return@setOnClickListener
                    }
                    val currentItem: Int = mBinding.vpIntegral.currentItem

                    if (index != currentItem) {
                        mBinding.vpIntegral.setCurrentItem(index)
                        SensorsTracker.trackTabClick("会员中心",tvSign.text.toString(),"","积分兑换馆")
                    }
                }

                return pagerHolder
            }

            // With no indicator, the selected tab is shown only by the title styling in
            // onSelected.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return bean?.integralCateList!!.size
            }

        }

        commonNavigator.adapter = adapter
        mBinding.indicator.navigator = commonNavigator

        if (!indicatorBound) {
            ViewPagerHelper.bind(mBinding.indicator, mBinding.vpIntegral)
            indicatorBound = true
        }


        // Fragments and titles are filled in the same index order as the tab titles, so tab i maps
        // to page i. A null category name becomes the text "null".
        var fragments: MutableList<Fragment> = mutableListOf()

        var cities: MutableList<String> = mutableListOf()
        for (index in categoryList!!.indices) {
            var fragment = IntegralCategoryFragment.newInstance(categoryList[index])
            fragments.add(fragment)
            cities.add(categoryList[index].name.toString())
        }

        mBinding.vpIntegral.setAdapter(FragmentTitlePagerAdapter(fragmentManager, fragments, cities))

        // A limit equal to the category count keeps every category page alive; with 4 categories
        // the limit is 4.
        mBinding.vpIntegral.offscreenPageLimit  = categoryList.size


        // Every successful bind resets the pager to the first category.
        mBinding.vpIntegral.setCurrentItem(0)

        // With only one category the tab strip is hidden, and the single page is shown on its own.
        if(categoryList.size == 1){
            mBinding.indicator.visibility = View.GONE
        }else{
            mBinding.indicator.visibility = View.VISIBLE
        }


    }

}
