/*
 * Provides a quantity stepper: a minus button, a count label and a plus button inflated from
 * ViewCountBinding, with bounds and flags read from the CountView styleable attributes. A tap that
 * passes the ClickGuard check runs increment or decrement. These compute a clamped candidate and
 * hand the old and new values to onCountChanged without touching the count field or the label. The
 * caller applies a value through setValue, which clamps again, greys out a button at each bound
 * and, when foldAble is set, slides the minus button and the label in or out.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import com.blankj.utilcode.util.SizeUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R

import app.binding.ViewCountBinding

class CountView : FrameLayout {
    /**
     * These are the pixel distances the minus button and the label move right when folded away, so
     * the button travels twice as far as the label.
     */
    private val reduceOffset = SizeUtils.dp2px(50f).toFloat()
    private val countOffset = SizeUtils.dp2px(25f).toFloat()
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers, including those declared below this constructor, run before this
     * body, so the attribute values assigned here replace the declared defaults rather than being
     * overwritten by them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, 0) {
        binding = ViewCountBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
        }
        context.obtainStyledAttributes(attrs, R.styleable.CountView).apply {
            MIN_VALUE = getInteger(R.styleable.CountView_min_value, 0)
            MAX_VALUE = getInteger(R.styleable.CountView_max_value, 99999)
            // Only the field is set here; the label text and the button images are first written
            // by setValue.
            count = getInteger(R.styleable.CountView_count, 0)
            clickAble = getBoolean(R.styleable.CountView_clickAble, true)
            foldAble = getBoolean(R.styleable.CountView_foldAble, false)
            recycle()
        }
        binding.reduceButton.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                decrement()
            }
        }
        binding.addButton.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                increment()
            }
        }
    }

    private fun animateButtons(show: Boolean) {
        // Each animator starts from the view's current translation and alpha, so a call that
        // interrupts a running fold continues from where the views are instead of jumping.
        val reduceTransXAnim = ObjectAnimator.ofFloat(binding.reduceButton, "translationX", binding.reduceButton.translationX, if (show) 0f else reduceOffset)
        val reduceAlphaAnim = ObjectAnimator.ofFloat(binding.reduceButton, "alpha", binding.reduceButton.alpha, if (show) 1f else 0f)
        val countTransXAnim = ObjectAnimator.ofFloat(binding.countText, "translationX", binding.countText.translationX, if (show) 0f else countOffset)
        val countAlphaAnim = ObjectAnimator.ofFloat(binding.countText, "alpha", binding.countText.alpha, if (show) 1f else 0f)
        val animSet = AnimatorSet().apply {
            playTogether(reduceTransXAnim, reduceAlphaAnim, countTransXAnim, countAlphaAnim)
            duration = 350
            interpolator = OvershootInterpolator(0.5f)
        }
        animSet.start()
    }

    private fun applyFoldState() {
        if (!foldAble || count != 0) {
            binding.reduceButton.translationX = 0f
            binding.reduceButton.alpha = 1f
            binding.countText.translationX = 0f
            binding.countText.alpha = 1f
        } else {
            binding.reduceButton.translationX = SizeUtils.dp2px(50f).toFloat()
            binding.reduceButton.alpha = 0f
            binding.countText.translationX = SizeUtils.dp2px(25f).toFloat()
            binding.countText.alpha = 0f
        }
    }

    var count = 0
    var MIN_VALUE = 0
    var MAX_VALUE = 99999
    var clickAble = true
    var foldAble = false
    private var stepNum = 1
    private lateinit var binding: ViewCountBinding

    /**
     * Defaults to a no-op, so taps made before a listener is registered change nothing.
     */
    private var onCountChanged: (countView: CountView, old: Int, new: Int) -> Unit = { _, _, _ -> }

    fun setOnCountChanged(block: (countView: CountView, old: Int, new: Int) -> Unit) {
        onCountChanged = block
    }

    fun setStepNum(stepNum: Int) {
        this.stepNum = stepNum
    }

    private fun increment() {
        val oldCount: Int = count
        // Worked case: count 4, stepNum 1 and MAX_VALUE 4 give 5, which is clamped back to 4, so
        // the callback receives (4, 4).
        var newCount: Int = count + stepNum
        // This local shadows the field, so the view's own count stays as it was.
        var count: Int

        count = if (newCount >= MIN_VALUE) {
            if (newCount > MAX_VALUE) {
                MAX_VALUE
            } else {
                newCount
            }
        } else MIN_VALUE

        onCountChanged(this@CountView, oldCount, count)
    }
    private fun decrement() {
        val oldCount: Int = count
        // Worked case: count 1, stepNum 2 and MIN_VALUE 0 give -1, which is raised to 0 before
        // reaching the callback.
        var newCount = count - stepNum
        val count: Int

        count = if (newCount >= MIN_VALUE) {
            if (newCount > MAX_VALUE) {
                MAX_VALUE
            } else {
                newCount
            }
        } else MIN_VALUE

        onCountChanged(this@CountView, oldCount, count)
    }

    fun setMax(max: Int) {
        MAX_VALUE = max
    }


    fun setMin(min: Int) {
        MIN_VALUE = min
    }


    fun setValue(count: Int) {
        // Clamps into [MIN_VALUE, MAX_VALUE]; with bounds 0 and 10, a request of 12 stores 10 and
        // a request of -3 stores 0.
        this.count = if (count >= MIN_VALUE) {
            if (count > MAX_VALUE) {
                MAX_VALUE
            } else {
                count
            }
        } else MIN_VALUE

        binding.countText.text = this.count.toString()
        // At a bound the matching button switches to its grey drawable; when MIN_VALUE equals
        // MAX_VALUE, both buttons turn grey.
        if (this.count == MAX_VALUE) {
            binding.addButton.setImageResource(R.drawable.order_add_gray)
        } else {
            binding.addButton.setImageResource(R.drawable.order_add)
        }
        if (this.count == MIN_VALUE) {
            binding.reduceButton.setImageResource(R.drawable.order_less_gray)
        } else {
            binding.reduceButton.setImageResource(R.drawable.order_less)
        }
        // The fold is keyed on zero rather than MIN_VALUE: a positive count reveals the minus
        // button and the label, and any other count hides them.
        if (foldAble) animateButtons(this.count > 0)
    }

    fun setValueByMax(max: Int) {
        // Setting the bound first lets setValue accept max as the count, which greys the plus
        // button; if max is below MIN_VALUE, the count becomes MIN_VALUE instead.
        this.MAX_VALUE = max
        this.setValue(max)
    }

}
