/*
 * Draws a CMS title component either as styled text or as a full-width image, chosen by the
 * component's displayType. setData passes the consult list and component info to bindData, then
 * applies spacing and backgrounds through ComponentStyler. In both modes only the first consult
 * entry is shown. A tap on the text, or on ivRight in image mode, opens its jump target through
 * PageJumper with a pageFrom extra, unless its jumpTypeCd is 6. The image mode also reads the
 * page-wide spacing and corner rounding from HomeDataManager.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.HomeTitleBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: HomeTitleBinding

    init {
        mBinding = HomeTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * consults is read at tap time, so the list passed here must not be empty; bindData only calls
     * this after its empty check.
     */
    private fun setConsultClickListener(view: View, consults: List<ConsultBean>) {
        view.setOnClickListener {
            if (ClickFilter.isQuickClick()) {
                return@setOnClickListener
            }
            val jumpTypeCd = consults[0].jumpTypeCd
            // Only the value 6 suppresses the jump; a null jumpTypeCd still tracks and navigates.
            if (jumpTypeCd == null || jumpTypeCd != 6) {
                val bundle = Bundle()
                bundle.putString("pageFrom", context.resources.getString(R.string.home))
                SensorsTracker.trackCmsMktPoint(consults[0].cmsMktPoint)
                PageJumper.launchFromCmsJump(context, consults[0], bundle)
            }
        }
    }

    private fun setMarginColor(cmptInfBean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(
            cmptInfBean,
            mBinding.containerMiddle,
            mBinding.container
        )
        ComponentStyler.setBottomBackground(cmptInfBean, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfBean, mBinding.containerMiddle)
    }

    fun bindData(consultBeans: List<ConsultBean>?, cmptInfBean: CmptInfoBean?) {
        // A null or empty list hides the view. A displayType other than "51" or "52" leaves the
        // view visible without changing which child is shown.
        if (consultBeans.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        val displayType = cmptInfBean?.displayType
        if (cmptInfBean != null && displayType == "51") {
            mBinding.tvName.visibility = VISIBLE
            mBinding.image.visibility = GONE
            mBinding.ivRight.visibility = GONE
            mBinding.tvName.text = consultBeans[0].content
            // Color.parseColor throws on malformed input, so the color is applied only when
            // TextValidator accepts it; otherwise the layout's color stays.
            if (TextValidator.isValid(cmptInfBean.textColor)) {
                mBinding.tvName.setTextColor(Color.parseColor(cmptInfBean.textColor))
            }
            // A size of 0 keeps the text size from the layout or from an earlier bind.
            if (cmptInfBean.fontSize != 0f) {
                mBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, cmptInfBean.fontSize)
            }
            val fontBold = cmptInfBean.fontBold
            // Only fontBold equal to 1 gives bold. Null or any other value resets to normal, so a
            // view that was bold from an earlier bind does not stay bold.
            if (fontBold == null || fontBold != 1) {
                mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // The horizontal anchors on tv_name are cleared first, so alignment from an earlier
            // bind does not carry over. "center" pins both sides to the parent, "left" and "right"
            // pin one side each, and any other value leaves no horizontal constraint.
            val constraintSet = ConstraintSet()
            constraintSet.clone(mBinding.containerMiddle)
            constraintSet.clear(R.id.tv_name, ConstraintSet.LEFT)
            constraintSet.clear(R.id.tv_name, ConstraintSet.RIGHT)
            when (cmptInfBean.horizontalAlign) {
                "center" -> {
                    constraintSet.connect(
                        R.id.tv_name,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                    constraintSet.connect(
                        R.id.tv_name,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                }
                "left" -> {
                    constraintSet.connect(
                        R.id.tv_name,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                }
                "right" -> {
                    constraintSet.connect(
                        R.id.tv_name,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                }
            }
            constraintSet.applyTo(mBinding.containerMiddle)
            setConsultClickListener(mBinding.tvName, consultBeans)
        } else if (displayType == "52") {
            mBinding.tvName.visibility = GONE
            mBinding.image.visibility = VISIBLE
            mBinding.ivRight.visibility = VISIBLE
            val pageSetupBean = HomeDataManager.getInstance().pageSetup
            val layoutParams = (mBinding.image
                .layoutParams) as ConstraintLayout.LayoutParams
            // A spacing of exactly 0 uses the dp12 resource and any other value is converted from
            // dp. A null page setup fails the equality check and ends up as dpToPx(0f).
            var dp12 =
                if (pageSetupBean?.spacing == 0f) {
                    context.resources.getDimensionPixelOffset(R.dimen.dp12)
                } else {
                    ScreenUtils.dpToPx(pageSetupBean?.spacing ?: 0f)
                }
            val ratio = consultBeans[0].ratio
            // The width is the screen width minus that spacing on each side. For example, 1080 px
            // minus 2 × 36 gives 1008 px, and a ratio of 2.0 then gives a height of 504 px; a
            // ratio of 0 falls back to the dp34 resource.
            val imageWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - dp12 * 2
            val imageHeight = if (ratio == 0f) {
                context.resources.getDimensionPixelOffset(R.dimen.dp34)
            } else {
                (imageWidth / ratio).toInt()
            }
            layoutParams.width = imageWidth
            layoutParams.height = imageHeight
            mBinding.image.layoutParams = layoutParams
            // The image is fitted inside the computed box, then its corners are rounded by
            // partsRound, or by 0 without a page setup.
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                consultBeans[0].content,
                mBinding.image,
                MultiTransformation(
                    FitCenter(),
                    GlideRoundTransform(
                        context,
                        pageSetupBean?.partsRound?.toInt() ?: 0
                    )
                ),
                R.drawable.default_banner
            )
            // In this mode only ivRight gets the click; taps on the image itself are not handled
            // here.
            setConsultClickListener(mBinding.ivRight, consultBeans)
        }
    }

    /**
     * A null bean changes nothing.
     */
    fun setData(bean: CmsContentBean?) {
        if (bean != null) {
            val consultBeans = bean.consult
            val cmptInfBean = bean.cmptInfo
            bindData(
                consultBeans,
                cmptInfBean
            )
            setMarginColor(cmptInfBean)
        }
    }
}
