/*
 * Shows one image full-screen behind a transparent, light status bar. The image address is read
 * from the launching intent's "url" extra and handed to ImageLoader, which draws it into the photo
 * view. The view binding is created in createView, and initData then reads it, so createView has
 * to run first. Tapping the back icon or the image closes the screen, and a fast-click guard
 * ignores repeated taps.
 */
package com.solrito.xcloud.app.ui.takeout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.binding.ActivityImageScaleBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.weight.view.ImageLoader
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class ImageScaleActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {
      /**
       * Set only in createView, so any access before that throws.
       */
      private lateinit var binding: ActivityImageScaleBinding

    /**
     * Stays null when the intent has no extras or no "url" key, and that null is passed to the
     * loader as is.
     */
    private var imageUrl: String? = null

    override fun createView(): View {
        binding = ActivityImageScaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        // 此 Flag 可以使用状态栏透明并有效果
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色透明
        window.statusBarColor = Color.TRANSPARENT

        imageUrl = intent?.extras?.getString("url")


        binding.ivBack.setOnClickListener(object : View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // A tap the guard rejects is still reported to analytics, but the activity is not
                // finished.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })

        ImageLoader.getInstance()
            .loadImage(this, imageUrl, binding.photoView)

        // Tapping the picture itself works the same way as the back icon.
        binding.photoView.setOnClickListener(object : View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        immersive = false
        super.onCreate(savedInstanceState)
    }
}
