/*
 * Shows a card from CMS data: it loads the card's images, shows the current spend, and sizes a
 * progress bar to that spend against two target amounts. The public setData(CmsContentBean) takes
 * the bean's cmptInfo and passes it to setData(CmptInfoBean), which fills the views, and to
 * setColor, which applies spacing. All views come from the binding inflated in init. Tapping the
 * top image opens the bean's jump target through PageJumper.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.SizeUtils
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ColorUtils
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader

import app.binding.MineCmsZunxiangOpenCardBinding

class ZunxiangOpenCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in init, so it is set before either setData runs.
     */
    var mBinding: MineCmsZunxiangOpenCardBinding

    init {
        mBinding = MineCmsZunxiangOpenCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private var pageSetup: PageSetupBean? = null
    /**
     * A null bean returns at once and leaves visibility unchanged; a null cmptInfo is passed on
     * and hides the card.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setData(bean: CmsContentBean?){
        pageSetup= HomeDataManager.getInstance().pageSetup
        if(bean!=null){
            bean.consult
            var data=bean!!.cmptInfo
            setData(data)
            setColor(data)
        }
    }
    private fun setColor(bean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(bean, mBinding.containerMiddle, mBinding.container)
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    fun setData(bean: CmptInfoBean?) {
        if(bean==null){
            this.visibility= GONE
            return
        }
        this.visibility= VISIBLE
        ImageLoader.getInstance().loadImage(context,bean.img1,mBinding.ivTop)
        mBinding.ivTop.setOnClickListener(CardClickListener(bean,this))
        ImageLoader.getInstance().loadBackground(context,bean.img2,mBinding.progressBackground,R.drawable.member_card_progress_bg)
        // Indices 1 and 2 are read below, so at least three targets are needed; with fewer, the
        // progress section is skipped but the card stays visible.
        if(bean.targetAmtList!=null && (bean.targetAmtList?.size ?: 0)>2){
            ImageLoader.getInstance().loadImage(context,bean.img3,mBinding.circle1)
            ImageLoader.getInstance().loadImage(context,bean.img3,mBinding.circle2)
            ImageLoader.getInstance().loadImage(context,bean.img4,mBinding.openCard1)
            ImageLoader.getInstance().loadImage(context,bean.img5,mBinding.openCard2)

            mBinding.currentUseText.text = "您当前消费: ${bean.text4}" + "元"
            // Falls back to the colorEB26 resource when numberColor cannot be parsed.
            mBinding.currentUseText.setTextColor(ColorUtils.parseColorOrDefault(bean.numberColor, resources.getColor(R.color.colorEB26)))
            val currentUseDouble = bean.text4?.toDoubleOrNull()
            val amount1Double = bean.targetAmtList?.get(1)?.toDoubleOrNull()
            val amount2Double = bean.targetAmtList?.get(2)?.toDoubleOrNull()

            // Up to the first target fills half the bar, up to the second target another 0.4
            var divide= 0.0
            if (currentUseDouble != null && amount1Double != null && amount2Double != null) {
                // With targets 100 and 200, spend 50 gives 0.25, spend 150 gives 0.5 + 0.5 × 0.4 =
                // 0.7, and spend 250 gives 1.0. Non-numeric values leave the fraction at 0.
                divide = when {
                    currentUseDouble!! <= amount1Double -> (currentUseDouble / amount1Double)/2
                    currentUseDouble > amount1Double && currentUseDouble <= amount2Double -> 0.5 + (currentUseDouble - amount1Double) / (amount2Double - amount1Double) * 0.4
                    currentUseDouble > amount2Double -> 1.0
                    else -> 0.0
                }
            }
            var layoutParams = mBinding.usedProgressView!!.layoutParams
            // Posted so progressImage has been laid out and its width is known; the filled view's
            // width is that width times the fraction.
            mBinding!!.progressImage.post {
                layoutParams.width = (mBinding!!.progressImage.width * divide).toInt()
                // Fractions under 0.02 get a 4dp height instead of 5.8dp.
                if (divide < 0.02){
                    layoutParams.height = SizeUtils.dp2px(4f)
                }else{
                    layoutParams.height = SizeUtils.dp2px(5.8f)
                }
                mBinding!!.usedProgressView.layoutParams = layoutParams
            }

            ImageLoader.getInstance().loadImage(context,bean.color2,mBinding.progressImage)
            // color1 is comma-separated: two or more entries make a gradient from the first two,
            // and a single entry is used for both ends.
            var colors = bean.color1?.split(",")
            if(colors!=null){
                if(colors.size>1){
                    mBinding.usedProgressView.background = GradientDrawables.createGradientDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                        1,
                        colors[0],
                        colors[1]

                    )
                }else if(colors.size==1){
                    mBinding.usedProgressView.background = GradientDrawables.createGradientDrawable(
                        context.resources.getDimensionPixelOffset(R.dimen.dp6).toFloat(),
                        1,
                        colors[0],
                        colors[0]

                    )
                }


            }
        }


    }

    /**
     * Keeps the bean and card so a tap can open the jump with the card's context.
     */
    class CardClickListener(private val bean: CmptInfoBean, private val view: ZunxiangOpenCardView ): View.OnClickListener {
        override fun onClick(view: View) {
            // Taps that ClickGuard reports as too fast are dropped, so repeated taps do not open
            // the page twice.
            if (ClickGuard.isFastClick()) {
                return
            }
            if (bean != null) {
                val jump = bean.jump
                if (jump != null) {
                    // Launched with an empty Bundle; a null jump does nothing.
                    PageJumper.launchFromCmsJump(this.view.context, jump, Bundle())
                }
            }
        }
    }
}
