/*
 * Runs a first-launch guide as a full-screen XBanner of five drawable images. When the pager
 * reaches the last page, the enter button appears. Both the skip text and the enter button call
 * finishGuide, which opens the next screen through ActivityNavigator and closes this one.
 */
package com.solrito.xcloud.app.ui.home.welcome

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.lib_xbanner.XBanner
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import app.binding.ActivityGuideBinding
import banner.BannerResItem

class GuideActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {
    private var banner: XBanner? = null
    private lateinit var binding: ActivityGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // immersive is assigned before super.onCreate, so it already holds false while the base
        // class's onCreate runs.
        immersive=false
        super.onCreate(savedInstanceState)
    }
    override fun initView2() {
    }

    override fun createView(): View {
        // binding is lateinit. initData and the listeners read it, so they depend on createView
        // having run first, and otherwise throw UninitializedPropertyAccessException.
        binding = ActivityGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The content is drawn behind a transparent status bar. setLightStatusBar at the end of
        // initData then adjusts the status-bar icons to suit the light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        banner = findViewById(R.id.banner_guide_background)
        bindClickListeners()
        initBanner()
        StatusBarUtils.setLightStatusBar(this)
    }

    private fun initBanner() {
        val resList: MutableList<BannerResItem> = ArrayList()
        resList.add(BannerResItem(R.drawable.show1))
        resList.add(BannerResItem(R.drawable.show2))
        resList.add(BannerResItem(R.drawable.show3))
        resList.add(BannerResItem(R.drawable.show4))
        resList.add(BannerResItem(R.drawable.show5))
        banner?.setBannerData(resList)
        banner?.setLoadImage { _: XBanner?,
                                model: Any?,
                                view: View?,
                                _: Int ->
            val imageView = view as ImageView
            // The casts assume the XBanner item view is an ImageView and the model is a
            // BannerResItem. xBannerUrl holds a drawable resource id, not a URL.
            val bannerRes = model as BannerResItem
            imageView.setImageResource(bannerRes.xBannerUrl)
        }
        banner?.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires repeatedly while the user drags. The enter button is shown
                // only when the page position equals realCount - 1, and 5 is used if banner is
                // null.
                val lastPosition = banner?.let { it.realCount - 1 } ?: 5
                if (position == lastPosition) {
                    binding.btnGuideEnter.visibility =View.VISIBLE // 显示 Go to Start Button
                } else {
                    binding.btnGuideEnter.visibility =View.GONE // 隐藏 Go to Start Button
                }
            }
        })
        binding.btnGuideEnter.setOnClickListener { finishGuide() }
    }

    private fun bindClickListeners() {
        binding.tvJump.setOnClickListener { finishGuide() }
    }

    fun finishGuide() {
        ActivityNavigator.openGuide(this)
        finish()
    }

}
