/*
 * Applies a component bean's configured backgrounds and margins to its views. For the top, middle
 * and bottom areas, type 1 builds a top-to-bottom gradient through GradientDrawables from a start
 * and an end color string, or a solid fill when only the start is accepted. Type 2 loads the start
 * string as an image through ImageLoader. The top and middle setters round corners with the
 * page-wide partsRound from the HomeDataManager singleton, while the Only variants and the bottom
 * setter keep corners square. The margin methods read the same singleton's spacing for the side
 * margins of the middle container.
 */
package com.solrito.xcloud.app.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.weight.view.ImageLoader

object ComponentStyler {

    /**
     * 设置顶部区域样式
     */
    fun setTopBackground(bean: CmptInfoBean?, view: View) {
        // pageSetup may be null, and the corner radius then falls back to 0 dp; the radius comes
        // from the page-wide setting, not from the bean.
        val pageSetup = HomeDataManager.getInstance().pageSetup
        // A null bean yields a null bgTypeTop and lands in the else branch, so the background is
        // cleared. Type 1 builds a color drawable and type 2 loads an image.
        when (bean?.bgTypeTop) {
            "1" -> {
                // When both colors are accepted the drawable fades from start to end top-to-bottom
                // (orientation 1). With only a start color, the same color is passed twice, giving
                // a solid fill. Color.parseColor throws IllegalArgumentException for strings it
                // cannot parse.
                if (TextValidator.isValidPair(bean.bgContentTopStart, bean.bgContentTopEnd)) {
                    val gradientDrawable = GradientDrawables.createGradientDrawable(
                        ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f)
                            .toFloat(),
                        1,
                        bean.bgContentTopStart,
                        bean.bgContentTopEnd
                    )
                    view.background = gradientDrawable
                } else if (TextValidator.isValid(bean.bgContentTopStart)) {
                    val gradientDrawable = GradientDrawables.createGradientDrawable(
                        ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f)
                            .toFloat(), 1, bean.bgContentTopStart, bean.bgContentTopStart
                    )
                    view.background = gradientDrawable
                } else {
                    // Clearing drops whatever background the view had before.
                    view.background = null
                }
            }

            "2" -> {
                if (StringUtils.hasText(bean.bgContentTopStart)) {
                    ImageLoader.getInstance().loadBackground(view.context, bean.bgContentTopStart, view, -1)
                } else {
                    view.background = null
                }
            }

            else -> view.background = null
        }
    }


    fun setMiddleBackground(bean: CmptInfoBean?, view: View) {
        val pageSetup = HomeDataManager.getInstance().pageSetup
        // Unlike setTopBackground, a null bean returns without touching the view, so its previous
        // background stays.
        bean?.let {
            when (it.bgTypeMiddle) {
                "1" -> {
                    if (TextValidator.isValidPair(it.bgContentMiddleStart, it.bgContentMiddleEnd)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f)
                                .toFloat(),
                            1,
                            it.bgContentMiddleStart,
                            it.bgContentMiddleEnd
                        )
                        view.background = gradientDrawable
                    } else if (TextValidator.isValid(it.bgContentMiddleStart)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f)
                                .toFloat(), 1, it.bgContentMiddleStart, it.bgContentMiddleStart
                        )
                        view.background = gradientDrawable
                    } else {
                        // 无有效颜色时只保留圆角
                        val defaultDrawable = GradientDrawable()
                        // The fallback is a GradientDrawable with no colors that carries only the
                        // page corner radius, rather than a null background.
                        defaultDrawable.cornerRadius = ScreenUtils.dpToPx(pageSetup?.partsRound ?: 0f).toFloat()
                        view.background = defaultDrawable
                    }
                }

                "2" -> {
                    if (StringUtils.hasText(it.bgContentMiddleStart)) {
                        ImageLoader.getInstance().loadBackground(view.context, it.bgContentMiddleStart, view, -1)
                    } else {
                        view.background = null
                    }
                }

                else -> view.background = null
            }
        }
    }

    /**
     * 设置中心区域样式，但不包含圆角效果
     * 此方法与setMiddleBackground相似，但圆角固定为0
     */
    fun setMiddleBackgroundOnly(bean: CmptInfoBean?, view: View) {
        // No branch here clears the background. A null bean, an unknown type, no accepted color or
        // an empty image string all leave the current background in place, and corners are always
        // square.
        bean?.let {
            when (it.bgTypeMiddle) {
                "1" -> {
                    if (TextValidator.isValidPair(it.bgContentMiddleStart, it.bgContentMiddleEnd)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            0f, // 不设置圆角
                            1,
                            it.bgContentMiddleStart,
                            it.bgContentMiddleEnd
                        )
                        view.background = gradientDrawable
                    } else if (TextValidator.isValid(it.bgContentMiddleStart)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            0f, // 不设置圆角
                            1,
                            it.bgContentMiddleStart,
                            it.bgContentMiddleStart
                        )
                        view.background = gradientDrawable
                    }
                }

                "2" -> {
                    if (StringUtils.hasText(it.bgContentMiddleStart)) {
                        ImageLoader.getInstance().loadBackground(view.context, it.bgContentMiddleStart, view, -1)
                    }
                }
            }
        }
    }


    /**
     * Same type handling as setTopBackground, but corners are always 0 and a null bean leaves the
     * view as it is.
     */
    fun setBottomBackground(bean: CmptInfoBean?, view: View) {
        bean?.let {
            when (it.bgTypeBottom) {
                "1" -> {
                    if (TextValidator.isValidPair(it.bgContentBottomStart, it.bgContentBottomEnd)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            0f, 1, it.bgContentBottomStart, it.bgContentBottomEnd
                        )
                        view.background = gradientDrawable
                    } else if (TextValidator.isValid(it.bgContentBottomStart)) {
                        val gradientDrawable = GradientDrawables.createGradientDrawable(
                            0f, 1, it.bgContentBottomStart, it.bgContentBottomStart
                        )
                        view.background = gradientDrawable
                    } else {
                        view.background = null
                    }
                }

                "2" -> {
                    if (StringUtils.hasText(it.bgContentBottomStart)) {
                        ImageLoader.getInstance()
                            .loadBackground(view.context, it.bgContentBottomStart, view, -1)
                    } else {
                        view.background = null
                    }
                }

                else -> view.background = null
            }
        }

    }

    /**
     * 设置底部区域样式，但不包含圆角效果
     */
    fun setBottomBackgroundOnly(bean: CmptInfoBean?, view: View) {
        // bgTypeBottom is not read: the colors are applied whatever the type, and only a null bean
        // leaves the view untouched.
        bean?.let {
            if (TextValidator.isValidPair(it.bgContentBottomStart, it.bgContentBottomEnd)) {
                val gradientDrawable = GradientDrawables.createGradientDrawable(
                    0f, 1, it.bgContentBottomStart, it.bgContentBottomEnd
                )
                view.background = gradientDrawable
            } else if (TextValidator.isValid(it.bgContentBottomStart)) {
                val gradientDrawable = GradientDrawables.createGradientDrawable(
                    0f, 1, it.bgContentBottomStart, it.bgContentBottomStart
                )
                view.background = gradientDrawable
            } else {
                view.background = null
            }
        }
    }

    fun applySpacingAndTopMargin(bean: CmptInfoBean?, containerMiddle: View, container: View) {
        val pageSetup = HomeDataManager.getInstance().pageSetup
        // A null pageSetup makes this comparison false, so the spacing becomes dpToPx(0f); only an
        // explicit 0 uses the dp12 dimension. For example, a spacing of 8 gives 8 dp in pixels on
        // each side.
        val spacingDp = if (pageSetup?.spacing == 0f) {
            containerMiddle.context.resources.getDimensionPixelOffset(R.dimen.dp12)
        } else {
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0f)
        }

        // The cast requires containerMiddle to sit in a ConstraintLayout, since any other parent's
        // params throw ClassCastException. Assigning layoutParams back makes the view take up the
        // new margins.
        val middleParams = containerMiddle.layoutParams as ConstraintLayout.LayoutParams
        middleParams.setMargins(spacingDp, 0, spacingDp, 0)
        containerMiddle.layoutParams = middleParams

        // container must sit in a FrameLayout. marginTop is converted from dp, and a null bean
        // gives 0.
        val containerParams = container.layoutParams as FrameLayout.LayoutParams
        containerParams.topMargin = ScreenUtils.dpToPx(bean?.marginTop ?: 0f)
    }

    /**
     * Sets the same side margins as applySpacingAndTopMargin, with top and bottom set to 0 and no
     * change to container.
     */
    fun applyHorizontalSpacing(bean: CmptInfoBean?, containerMiddle: View, container: View) {
        val pageSetup = HomeDataManager.getInstance().pageSetup
        val spacingDp = if (pageSetup?.spacing == 0f) {
            containerMiddle.context.resources.getDimensionPixelOffset(R.dimen.dp12)
        } else {
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0f)
        }

        val middleParams = containerMiddle.layoutParams as ConstraintLayout.LayoutParams
        middleParams.setMargins(spacingDp, 0, spacingDp, 0)
        containerMiddle.layoutParams = middleParams
    }

    fun applyMiddleMargins(
        bean: CmptInfoBean?,
        containerMiddle: View,
        container: View,
        marginTopDp: Int
    ) {
        val pageSetup = HomeDataManager.getInstance().pageSetup
        val spacingDp = if (pageSetup?.spacing == 0f) {
            containerMiddle.context.resources.getDimensionPixelOffset(R.dimen.dp12)
        } else {
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0f)
        }

        val middleParams = containerMiddle.layoutParams as ConstraintLayout.LayoutParams
        // marginTopDp goes to setMargins as given, with no dp conversion, while the bottom margin
        // repeats the side spacing.
        middleParams.setMargins(spacingDp, marginTopDp, spacingDp, spacingDp)
        containerMiddle.layoutParams = middleParams
    }

    /**
     * 设置顶部区域样式，但不包含圆角效果
     */
    fun setTopBackgroundOnly(bean: CmptInfoBean?, view: View) {
        HomeDataManager.getInstance().pageSetup
        bean?.let {
            // bgTypeTop is not checked. Like setBottomBackgroundOnly, this applies colors with
            // square corners whatever the type and clears the background when no color is
            // accepted.
            if (TextValidator.isValidPair(it.bgContentTopStart, it.bgContentTopEnd)) {
                val gradientDrawable = GradientDrawables.createGradientDrawable(
                    0f, // 不设置圆角
                    1,
                    it.bgContentTopStart,
                    it.bgContentTopEnd
                )
                view.background = gradientDrawable
            } else if (TextValidator.isValid(it.bgContentTopStart)) {
                val gradientDrawable = GradientDrawables.createGradientDrawable(
                    0f, // 不设置圆角
                    1,
                    it.bgContentTopStart,
                    it.bgContentTopStart
                )
                view.background = gradientDrawable
            } else {
                view.background = null
            }
        }
    }


}
