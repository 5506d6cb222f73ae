/*
 * A horizontal RecyclerView that reports swipes to an OnSwipeListener and also calls onSwipeLeft
 * on a repeating timer to advance by itself. A touch down stops the timer and any pending restart.
 * Lifting or cancelling the touch posts a restart that runs after restartDelay, and
 * startAutoScroll builds a new timer only if none exists and no finger is down. While a finger
 * drags, the whole view shrinks with the horizontal distance and returns to full size on release.
 * Without a listener set through setScrollMethodImpl, swipes and timer ticks do nothing.
 */
package com.solrito.xcloud.app.test

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecycleView : RecyclerView {

    companion object{
        const val TAG = "dev-CustomRecycleView"
    }

    private val tickInterval = 4000L
    private val restartDelay = 3000L

    private var handler: Handler? = null
    private var downX = 0f
    private var moveX = 0f
    private var upX = 0f
    private var swipeListener: OnSwipeListener? = null
    private var autoScrollTimer: CountDownTimer? = null
    private var touching = false

    var mRunnable = Runnable { startAutoScroll() }

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ){
        init()
    }

    /**
     * Every constructor runs this, so each instance gets the horizontal layout manager, the
     * spacing decoration and a Handler bound to the looper of the thread that creates the view.
     */
    private fun init() {
        setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        addItemDecoration(ItemSpacingDecoration(dpToPx(5)))
        handler = Handler()
    }

    private fun dpToPx(dp: Int): Int {
        // Integer maths that multiplies before dividing: 5 dp at 480 dpi gives 5*480/160 = 15 px,
        // and at 240 dpi the result 7.5 is truncated to 7.
        return dp * Resources.getSystem().displayMetrics.densityDpi / 160
    }

    private fun setScale(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    private fun resetScale(view: View) {
        view.scaleX = 1.0f
        view.scaleY = 1.0f
        view.requestLayout()
    }

    fun startAutoScroll() {
        if (autoScrollTimer == null && !touching) {
            // Long.MAX_VALUE as the duration means the timer in effect never finishes, so it ticks
            // about every tickInterval until stopAutoScroll cancels it.
            autoScrollTimer = object : CountDownTimer(Long.MAX_VALUE, tickInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    swipeListener?.onSwipeLeft()
                }

                override fun onFinish() {}
            }
            autoScrollTimer!!.start()
        }
    }

    fun scheduleAutoScroll() {
        handler?.postDelayed(mRunnable, restartDelay)
    }

    fun stopAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer?.onFinish()
        autoScrollTimer = null
        handler?.removeCallbacks(mRunnable)
    }

    /**
     * Interception sees the gesture even when a child handles it, so auto-scroll pauses whichever
     * view takes the touch; returning super keeps normal scrolling.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                touching = true
                stopAutoScroll()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                scheduleAutoScroll()
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        super.onTouchEvent(ev)
        when (ev?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                touching = true
                stopAutoScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = ev.x - downX
                if (abs(moveX) > 0) {
                    Log.i(TAG,"x value is --" + moveX)
                    // 根据横向位移缩放视图,最小缩放到 0.8
                    val scale: Float = if (abs(moveX) > 1000) if (moveX > 0) 0.2f else -0.2f else moveX * 0.2f / 1000
                    setScale(this, 1 - abs(scale))
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = ev.x
                touching = false
                resetScale(this)

                // Any nonzero horizontal difference counts as a swipe; equal positions report
                // nothing.
                if (upX > downX) {
                    Log.i(TAG, "right")
                    swipeListener?.onSwipeRight()
                } else if (upX < downX) {
                    Log.i(TAG, "left")
                    swipeListener?.onSwipeLeft()
                }
                scheduleAutoScroll()
            }
            MotionEvent.ACTION_CANCEL -> {
                touching = false
                resetScale(this)
                scheduleAutoScroll()
            }
        }
        // Returning true keeps the later MOVE and UP events of the gesture coming to this view.
        return true
    }

    fun setScrollMethodImpl(listener: OnSwipeListener) {
        swipeListener = listener
    }

    interface OnSwipeListener {
        fun onSwipeRight()
        fun onSwipeLeft()
    }
}
