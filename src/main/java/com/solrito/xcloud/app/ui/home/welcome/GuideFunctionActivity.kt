/*
 * Shows a one-time feature guide as a pager of images from HomeDataManager, and closes at once
 * when there are none. initData marks the guide as seen in the CMS cache. It then connects the
 * pager adapter's per-position callback and the two buttons through one shared set of recorded
 * positions, so Next ends the guide rather than moving onto a recorded page. Exits through the
 * buttons and Back go through finishNoAnimation.
 */
package com.solrito.xcloud.app.ui.home.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.adapter.home.ImagePagerAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import app.binding.GuideFunctionBinding

class GuideFunctionActivity : BaseActivity<EmptyPairHolder?, EmptyDataSource?>(){
    private lateinit var mBinding: GuideFunctionBinding
    companion object{
        /**
         * Launches the guide with a plain intent and no extras, because all content comes from
         * HomeDataManager.
         */
        fun start(context: Context) {
            val intent = Intent(context, GuideFunctionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createView(): View {
        mBinding = GuideFunctionBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView2() {}

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        val guideDrawables = HomeDataManager.getInstance().guideDrawables
        if (guideDrawables.isNullOrEmpty()) {
            finish()
            return
        }
        // This is written before any page is shown, so the guide counts as seen even if the user
        // leaves at once.
        CmsCacheUtils.put("main_cms_guide_status", true)
        // 记录已请求但未成功展示的页面位置
        val failList = SparseIntArray()
        mBinding.vpGuide.setScroll(false)
        // A limit equal to the page count keeps every page loaded, not only the neighbours of the
        // current one.
        mBinding.vpGuide.setOffscreenPageLimit(guideDrawables.size)
        // If the reported position is the page on screen, the guide closes; otherwise the position
        // is stored so that Next will not move onto it.
        mBinding.vpGuide.setAdapter(
            ImagePagerAdapter(guideDrawables) { position: Int ->
                if (position == mBinding.vpGuide.getCurrentItem()) {
                    finish()
                } else {
                    failList.put(position, position)
                }
            }
        )
        mBinding.vJump.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    return
                }
                finishNoAnimation()
            }
        })
        mBinding.vNext.setOnClickListener(
            object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    return
                }
                // Example with three images: on page 2, Next finishes; on page 0 it jumps to page
                // 1, unless 1 is in failList, in which case it finishes.
                if (mBinding.vpGuide.getCurrentItem() == guideDrawables.size - 1) {
                    finishNoAnimation()
                } else {
                    val jumpPosition: Int = mBinding.vpGuide.getCurrentItem() + 1
                    if (failList.indexOfKey(jumpPosition) >= 0) {
                        finishNoAnimation()
                    } else {
                        mBinding.vpGuide.setCurrentItem(jumpPosition, false)
                    }
                }
            }
        })
    }

    private fun finishNoAnimation() {
        finish()
        // Passing zero for both resources after finish suppresses the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishNoAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate, so they are already in place when the base
        // activity's own creation runs.
        immersive = false
        setNavigationBarColor2(Color.parseColor("#80000000"), this@GuideFunctionActivity)
        super.onCreate(savedInstanceState)
    }
}
