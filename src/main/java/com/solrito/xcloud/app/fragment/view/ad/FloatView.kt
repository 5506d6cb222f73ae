/*
 * Shows a floating icon for the first consult of a CMS content bean, slides its content aside when
 * a 2200 ms countdown ends, and handles taps by state. A tap while the content is aside brings it
 * back and restarts the countdown. A tap once it is restored opens the consult's jump target. The
 * close icon tracks the close, posts an event and may notify the listener. The state field is
 * shared by FloatTimer and onClick, and the timer restarts on attach and is cancelled on detach.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.ViewAnimations
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.HomeCmsFloatBinding

class FloatView : FrameLayout, View.OnClickListener {

    // -1 until the first timer ends, 1 while slid aside, 0 once restored
    private var state = -1
    /**
     * Only onFinish does work, so each start slides the content aside 2200 ms later; the 1000 ms
     * interval only drives the empty onTick.
     */
    private val showDuration: Long = 2200L
    private val tickInterval: Long = 1000
    /**
     * Replaced through setOnCloseFloatListener; the default ignores the id.
     */
    private var closeListener: (String) -> Unit = {
    }

    private var consult: ConsultBean? = null
    private var timer: CountDownTimer? = null
    var mBinding: HomeCmsFloatBinding
    /**
     * Sets state to 1 after sliding, which turns the next tap on the image into a slide back
     * instead of a jump.
     */
    inner class FloatTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish(){
            context ?: return
            ViewAnimations.slideIn(context,mBinding.content)
            state = 1
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mBinding = HomeCmsFloatBinding.inflate(LayoutInflater.from(context), this, true)
        setClickListeners()
    }

    private fun setClickListeners() {
        mBinding.floatImage.setOnClickListener(this)
        mBinding.floatCloseImage.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Every exit from onClick reports the click to the tracker once, including this early
        // return for rapid repeat taps.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val id = v.id
        when (id) {
            R.id.iv_float -> {
                // State -1 skips both checks, so taps before the first countdown ends do nothing.
                // This check must stay before the state == 1 block, or the tap that sets state to
                // 0 would also open the page.
                if (state == 0) {
                    if (consult == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    SensorsTracker.trackFloatClick(consult?.cmsMktPoint)
                    PageJumper.launchFromCmsJump(context, consult!!)
                }

                if (state == 1) {
                    ViewAnimations.slideBack(context, mBinding.content)
                    state = 0
                    timer = FloatTimer(showDuration, tickInterval)
                    timer?.start()
                }
            }
            R.id.iv_float_close -> {
                SensorsTracker.trackCloseClick(consult?.name,resources.getString(R.string.home_icon),resources.getString(R.string.home_floating))
                EventBusUtils.post(EventMessage<Any>("home_cms_close_float"))
                // The listener runs only with an auth token; the tracking call and the event fire
                // either way.
                if (TextValidator.hasAuthToken()) {
                    // With no consult set, the template produces the text null instead of an id.
                    closeListener.invoke("${consult?.id}")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setData(cmsContentBean: CmsContentBean?) {
        if (cmsContentBean == null || cmsContentBean.consult == null || cmsContentBean.consult!!.isEmpty()) {
            visibility = GONE
            return
        }
        // Only the first consult is shown; later entries are ignored.
        consult = cmsContentBean.consult!![0]
        visibility = VISIBLE
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            consult?.naviIcon,
            mBinding.floatImage, null,
            R.drawable.default_new
        )

       // Cancelling first stops an older timer from firing onFinish after the new data is shown.
       timer?.cancel()
       timer = FloatTimer(showDuration, tickInterval)
       timer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (state != 1) {
            // Cancelled first, so a timer that setData started before attaching runs only once.
            timer?.cancel()
            // start counts from the full 2200 ms again, so a countdown interrupted by detaching
            // begins anew.
            timer?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Keeps onFinish from animating the content while the view is detached.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnCloseFloatListener(id: (String) -> Unit) {
        closeListener = id
    }
}
