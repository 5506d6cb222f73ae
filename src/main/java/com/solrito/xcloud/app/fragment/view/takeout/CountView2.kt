/*
 * Implements a count stepper whose minus button, label and plus button come from ViewCountBinding,
 * with limits and flags taken from the CountView styleable attributes. Guarded taps call increment
 * or decrement. These only report an (old, new) pair through onCountChanged and leave both the
 * field and the label alone. Applying a value is left to setValue, which clamps it, writes the
 * label, swaps the button drawables at the bounds and, if foldAble, animates the minus button and
 * label in or out.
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

class CountView2 : FrameLayout {
    /**
     * The fold animation shifts the minus button by the larger offset and the label by the smaller
     * one, both measured in pixels converted from dp.
     */
    private val reduceOffset = SizeUtils.dp2px(50f).toFloat()
    private val countOffset = SizeUtils.dp2px(25f).toFloat()
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The declared property defaults below are applied before this body runs, so the styleable
     * values read here are the ones that remain.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, 0) {
        binding = ViewCountBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
        }
        context.obtainStyledAttributes(attrs, R.styleable.CountView).apply {
            MIN_VALUE = getInteger(R.styleable.CountView_min_value, 0)
            MAX_VALUE = getInteger(R.styleable.CountView_max_value, 99999)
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
        // The animators begin at the current translation and alpha, so a fold reversed mid-flight
        // keeps going from the present position.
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
     * This starts as an empty lambda, so clicks before setOnCountChanged is called have no effect.
     */
    private var onCountChanged: (countView: CountView2, old: Int, new: Int) -> Unit = { _, _, _ -> }

    fun setOnCountChanged(block: (countView: CountView2, old: Int, new: Int) -> Unit) {
        onCountChanged = block
    }

    fun setStepNum(stepNum: Int) {
        this.stepNum = stepNum
    }

    private fun increment() {
        val oldCount: Int = count
        // Worked case: count 9, stepNum 3 and MAX_VALUE 10 give 12, which is capped at 10, so the
        // callback gets (9, 10).
        var newCount: Int = count + stepNum
        // This local hides the field of the same name, so the view's stored count is not modified
        // here.
        var count: Int
        if (newCount >= MIN_VALUE) {
            count = if (newCount > MAX_VALUE) {
                MAX_VALUE
            } else {
                newCount
            }
        } else {
            count = MIN_VALUE
        }
        onCountChanged(this@CountView2, oldCount, count)
    }
    private fun decrement() {
        val oldCount: Int = count
        // Worked case: count 0, stepNum 1 and MIN_VALUE 0 give -1, which reaches the callback as
        // is; if the listener forwards it to setValue, the stored count is raised back to 0.
        var newCount: Int = count - stepNum
        // Only the upper bound is applied here; the result may fall below MIN_VALUE
        if (newCount >= MIN_VALUE) {
            if (newCount > MAX_VALUE) {
                newCount = MAX_VALUE
            }
        }
        onCountChanged(this@CountView2, oldCount, newCount)
    }

    fun setMax(max: Int) {
        MAX_VALUE = max
    }


    fun setMin(min: Int) {
        MIN_VALUE = min
    }


    fun setValue(count: Int) {
        var count = count
        // With bounds 0 and 10, a request of 15 is stored as 10 and a request of -2 is stored as
        // 0.
        if (count >= MIN_VALUE) {
            if (count > MAX_VALUE) {
                count = MAX_VALUE
            }
        } else {
            count = MIN_VALUE
        }
        this.count = count
        binding.countText.text = this.count.toString()
        if (this.count == MAX_VALUE) {
            binding.addButton.setImageResource(R.drawable.order_add_gray)
        } else {
            binding.addButton.setImageResource(R.drawable.order_add)
        }
        // Each button turns grey when the count sits on its bound; equal bounds grey out both
        // buttons.
        if (this.count == MIN_VALUE) {
            binding.reduceButton.setImageResource(R.drawable.order_less_gray)
        } else {
            binding.reduceButton.setImageResource(R.drawable.order_less)
        }
        // Showing depends on the count being above zero, not above MIN_VALUE, so a negative
        // MIN_VALUE still folds at zero or below.
        if (foldAble) animateButtons(this.count > 0)
    }

    fun setValueByMax(max: Int) {
        // The bound is raised or lowered before setValue, so the count lands on max and the plus
        // button turns grey; a max below MIN_VALUE yields MIN_VALUE.
        this.MAX_VALUE = max
        this.setValue(max)
    }

}
