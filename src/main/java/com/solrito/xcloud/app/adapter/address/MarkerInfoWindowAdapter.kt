/*
 * Supplies a custom AMap info window for map markers. getInfoWindow copies the marker's title into
 * the title field and then inflates a new view that shows it. When the title has text, a one-time
 * layout listener centers the text if it fits on one line and aligns it to the start if it does
 * not. getInfoContents returns null.
 */
package com.solrito.xcloud.app.adapter.address

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class MarkerInfoWindowAdapter(private val context: Context) : AMap.InfoWindowAdapter {


    /**
     * This field is shared by getInfoWindow and createInfoView, so updateTitle must run before the
     * view is built.
     */
    private var title: String? = null

    private fun updateTitle(marker: Marker?) {
        this.title = marker?.title
    }

    private fun createInfoView(): View {
        val infoView = LayoutInflater.from(context).inflate(R.layout.view_map_infowindow, null)
        val mTvText = infoView.findViewById<View>(R.id.tv_text) as TextView
        mTvText.text = title

        if (StringUtils.hasText(title)) {
            // Center single-line titles once the text has been laid out
            mTvText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs for a single layout pass only.
                    mTvText.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // lineCount is only known after layout, which is why the alignment waits for
                    // this callback.
                    if (mTvText.lineCount == 1) {
                        mTvText.gravity = Gravity.CENTER
                    } else {
                        mTvText.gravity = Gravity.START
                    }

                    mTvText.text = title
                }
            })
        }

        return infoView
    }

    override fun getInfoWindow(marker: Marker?): View {
        updateTitle(marker)
        return createInfoView()
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

}
