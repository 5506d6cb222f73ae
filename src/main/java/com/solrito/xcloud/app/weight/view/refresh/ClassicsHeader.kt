/*
 * Serves as a pull-to-refresh header for the SmartRefresh layout, showing a text line and an image
 * that follow the refresh state. The layout calls onStateChanged as the user drags and releases.
 * That method switches between a static pull drawable and a frame animation, each loaded once on
 * first need and then reused. onFinish stops the animation and shows the result text.
 * adjustTopMargin can be called separately to push the image down by the status bar height.
 */
package com.solrito.xcloud.app.weight.view.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.RefreshHeadBinding

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.solrito.xcloud.app.R

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ClassicsHeader : LinearLayout, RefreshHeader {
    /**
     * Stays null until the first Refreshing state, so stop calls made before then do nothing.
     */
    private var loadingAnim: AnimationDrawable? = null
    private var pullDrawable: BitmapDrawable? = null
    var binding: RefreshHeadBinding

    constructor(context: Context)
        : this(context, null)

    constructor(context: Context, attrs: AttributeSet?):
            super(context, attrs, 0) {
        // Attaches the inflated layout to this header as a child, so the binding views exist as
        // soon as construction ends.
        binding = RefreshHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status bar height dimension by name; an id of 0 means it was not
        // found, and the height is then 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        var context = context

        if (context == null) return 0
        loadingAnim?.let {
            if (it.isRunning) {
                loadingAnim?.stop()
            }
        }
        if (success) {
            binding.textView.setText("刷新完成")
        } else {
            binding.textView.setText("刷新失败")
        }
        // SmartRefresh reads the returned value as the milliseconds to keep the finish text on
        // screen before the header closes.
        return 100
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                if (context == null) return
                loadingAnim?.stop()
                binding.textView.setText("下拉刷新")

                // The ?: let form loads load1 only while the field is null, so the same drawable
                // is reused on every pull.
                pullDrawable ?: let { pullDrawable = resources.getDrawable(R.drawable.load1) as BitmapDrawable }
                binding.imageView.setImageDrawable(pullDrawable)
            }

            RefreshState.Refreshing -> {
                if (context == null) return
                binding.textView.setText("正在刷新数据中...")

                loadingAnim ?: let { loadingAnim = resources.getDrawable(R.drawable.refresh_head_anim) as AnimationDrawable }
                binding.imageView.setImageDrawable(loadingAnim)
                // The animation is started after it is set on the image view; the None, pull and
                // release branches stop it before the static image is put back.
                loadingAnim?.start()
            }

            RefreshState.ReleaseToRefresh -> {
                if (context == null) return
                loadingAnim?.stop()
                binding.textView.setText("松开刷新")

                pullDrawable ?: let { pullDrawable = resources.getDrawable(R.drawable.load1) as BitmapDrawable }
                binding.imageView.setImageDrawable(pullDrawable)
            }

            else -> {
                // Any other state, such as a finishing state, only halts the loading animation and
                // leaves the text and image as they were.
                if (context == null) return
                loadingAnim?.stop()
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, offset: Int, height: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    // Required by the SmartRefresh 2.0.6 API; this header has no open-by-itself animation.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    fun adjustTopMargin() {
        // The cast requires imageView's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = getStatusBarHeight(context)
        layoutParams.topMargin = statusBarHeight
        binding.imageView.layoutParams = layoutParams
    }
}
