/*
 * A FrameLayout that shows a titled set of goods-coupon categories as a tab strip above a pager
 * with one page per category. bindData does all the filling from a MemberCenterBean: it hides the
 * view when there are no categories, stores the bean's activity fields through SpUtils, builds one
 * title view per category for the indicator and one GoodCategoryFragment per category for the
 * pager. After a successful bind the bean's isCache flag makes later calls with that same bean
 * return at once. The stored "meber_center" flag picks the title colour and the selected-tab
 * background.
 */
package com.solrito.xcloud.app.ui.member.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.binding.ItemMemberGoodsCouponBinding

import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.member.adapter.FragmentTitlePagerAdapter
import com.solrito.xcloud.app.ui.member.fragment.GoodCategoryFragment
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MemberGoodsCouponView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,
                            defStyleAttr:Int = 0)
    : FrameLayout(context, attrs, defStyleAttr){
    /**
     * Inflated and attached to this view during construction, so init can already reach vp.
     */
    var mBinding : ItemMemberGoodsCouponBinding = ItemMemberGoodsCouponBinding.inflate(LayoutInflater.from(context), this,true)
    /**
     * Keeps ViewPagerHelper.bind to one call per view instance, so rebinding with a new bean does
     * not link the indicator and pager a second time.
     */
    private var indicatorBound = false

    init {
        // Runs once at construction; the tab click handler below changes pages through
        // setCurrentItem instead.
        disableScroll()
    }
    private fun disableScroll() {
        mBinding.vp.setScroll(false)
    }
    @SuppressLint("ResourceType")
    fun bindData(bean : MemberCenterBean?, fragmentManager: FragmentManager, baseId : Int){
        // A bean that was already bound is skipped entirely, with visibility and pages left as
        // they are.
        if(bean?.isCache == true){
            return
        }
        val goodCateList = bean?.goodCateList
        // A null bean or an empty list hides the view. isCache stays unset here, so a later call
        // with data is still bound.
        if (goodCateList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Set only once the list is known to be non-empty, so the early return above applies only
        // to beans that were actually shown.
        bean?.isCache = true
        mBinding.vp.id = baseId+1
        // Read once here; every tab's onSelected uses this captured value.
        val meberCenter  = SpUtils.get("meber_center",false)
        // Each field is written only when non-empty, so a blank value leaves the previously stored
        // one in place.
        if (!TextUtils.isEmpty(bean?.activityCode)){
            SpUtils.put("Member_activityCode",bean?.activityCode)
        }
        if (!TextUtils.isEmpty(bean?.activityType)){
            SpUtils.put("Member_activityType",bean?.activityType)
        }
        if (!TextUtils.isEmpty(bean?.id)){
            SpUtils.put("Member_activityId",bean?.id)
        }
        if (!TextUtils.isEmpty(bean?.name)){
            SpUtils.put("Member_activityName",bean?.name)
        }
        mBinding.titleText.apply {
            text = bean?.title
            if(meberCenter == true){
                setTextColor(Color.parseColor("#B96016"))
            }
        }
        mBinding.subTitleText.apply {
            text = bean?.moreText
            setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                // 更多
                bean?.moreJumpVO?.let {
                    PageJumper.launchFromCmsJump(this@MemberGoodsCouponView.context,it)
                }
            }
        }

        val commonNavigator = CommonNavigator(context)
        // Titles keep their own widths instead of being stretched to fill the strip.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object: CommonNavigatorAdapter(){
            override fun getCount(): Int {
                // The !! cannot fail here because the empty check above has already returned for a
                // null or empty list.
                return bean?.goodCateList!!.size
            }
            override fun getIndicator(context: Context): IPagerIndicator? {
                // With no indicator drawn, selection shows only through the title colour, weight
                // and background set in onSelected and onDeselected.
                return null
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val itemLayoutView = LayoutInflater.from(context).inflate(R.layout.item_member_indicator, null)
                val titleTextView = itemLayoutView.findViewById<TextView>(R.id.tv_name)
                val titleModel = bean?.goodCateList!![index]
                titleTextView.text = titleModel.name
                commonPagerTitleView.setContentView(itemLayoutView)
                commonPagerTitleView.onPagerTitleChangeListener = object : EmptyPagerTitleListener() {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(context.resources.getColor(R.color.color66))
                        titleTextView.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        titleTextView.setBackgroundResource(R.drawable.shap_member_item_unselect)
                    }
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(context.resources.getColor(R.color.white))
                        titleTextView.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        if(meberCenter == true){
                            titleTextView.setBackgroundResource(R.drawable.shap_member_item_select_zx)
                        }else{
                            titleTextView.setBackgroundResource(R.drawable.shap_member_item_select_jx)
                        }
                    }
                }
                titleTextView.setOnClickListener {
                    if (ClickFilter.isQuickClick()) {
                        return@setOnClickListener
                    }
                    mBinding.vp.run {
                        // Tapping the tab that is already showing does nothing, so no duplicate
                        // click event is tracked.
                        if(index != currentItem){
                            setCurrentItem(index)
                            SensorsTracker.trackClick("会员中心", titleTextView.text.toString(),"","领好券")
                        }
                    }
                }
                return commonPagerTitleView
            }
        }
        mBinding.precouponIndicator.navigator = commonNavigator
        if (!indicatorBound) {
            ViewPagerHelper.bind(mBinding.precouponIndicator, mBinding.vp)
            indicatorBound = true
        }
        // Fragments and titles are added in list order, so tab index i opens page i.
        val createGoodFragment = bean?.goodCateList!!
        val mFragmentList = ArrayList<Fragment>()
        val mTitles = ArrayList<String>()
        for (i in createGoodFragment.indices) {
            mFragmentList.add(GoodCategoryFragment.newInstance(createGoodFragment[i]))
            mTitles.add(createGoodFragment[i].name.toString())
        }
        mBinding.vp.adapter = FragmentTitlePagerAdapter(fragmentManager, mFragmentList, mTitles)
        // Keeps every category page alive; with three categories the limit is three, so switching
        // tabs does not recreate fragments.
        mBinding.vp.offscreenPageLimit = createGoodFragment.size
        mBinding.vp.currentItem = 0
        // A single category needs no tab strip, so only its page is shown.
        if(createGoodFragment.size ==1){
            mBinding.precouponIndicator.visibility = View.GONE
        }else{
            mBinding.precouponIndicator.visibility = View.VISIBLE
        }
    }
}
