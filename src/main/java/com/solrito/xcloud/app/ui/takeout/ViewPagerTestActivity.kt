/*
 * Shows the cover images of MemberPagerAdapter.COVER_IMAGES in a ViewPager with a
 * TranslatePageTransformer. initData installs ViewPagerAdapter2, turns off child clipping and
 * keeps many pages alive. The adapter inflates item_cover for each page and uses the page view
 * itself as the page key. Tapping a cover toasts its position and reports the click to Sensors
 * Analytics.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.binding.ActivityViewpagerTestBinding
import app.pagetransform.TranslatePageTransformer
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.banner.MemberPagerAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class ViewPagerTestActivity :
    BaseActivity<EmptyPairHolder, EmptyDataSource>() {

    /**
     * Assigned in createView; initData relies on that having run.
     */
    private lateinit var binding: ActivityViewpagerTestBinding
    override fun createView(): View {
        binding = ActivityViewpagerTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.pagerContainer.viewPager.adapter = ViewPagerAdapter2(this)
        // Lets children draw outside their own bounds.
        binding.pagerContainer.viewPager.clipChildren = false
        // Keeps up to 15 pages on each side of the current one attached instead of destroying
        // them.
        binding.pagerContainer.viewPager.offscreenPageLimit = 15
        // false keeps the normal child drawing order while the transformer runs.
        binding.pagerContainer.viewPager.setPageTransformer(false, TranslatePageTransformer())
    }

    private fun setupPlaceholder() {
    }

    /**
     * The page count equals the image array size; since instantiateItem returns the view,
     * isViewFromObject compares by equality and destroyItem casts the key back to View.
     */
    class ViewPagerAdapter2(val context: Context) : PagerAdapter() {
        override fun getCount(): Int {
            return MemberPagerAdapter.COVER_IMAGES.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent and added to the container by hand below.
            val view = LayoutInflater.from(context).inflate(R.layout.item_cover, null)
            val cover = view.findViewById<ImageView>(R.id.image_cover)
            cover.setImageResource(MemberPagerAdapter.COVER_IMAGES[position])
            // Each listener captures its own page position.
            cover.setOnClickListener {
                logCoverClick(position, it)
            }
            container.addView(view)
            return view
        }

        private fun logCoverClick(position: Int, view: View) {
            ToastUtils2.showToast("position:" + position)
            // Reports the tap to the Sensors Analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
