/*
 * Shows a member-centre ad block whose content comes from a MemberCenterBean passed to setData. If
 * the ad list is missing or empty, the whole view is hidden. Otherwise it shows the title and
 * picks a layout from the list size: one full-width image for exactly one ad, or a left and right
 * pair for two or more. Each image is loaded through ImageLoader with fit-centre scaling and dp6
 * rounded corners. Each click is debounced by ClickFilter, tracked by SensorsTracker, and opened
 * through PageJumper only when that ad carries an appJumpVO.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import app.binding.MemberTwoImageBinding

class MemberTwoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this view, so every child that setData touches is reached
     * through it.
     */
    var mBinding: MemberTwoImageBinding


    init {
        mBinding = MemberTwoImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Can be called again with new data: each call sets visibility again and replaces the click
     * listeners.
     */
    fun setData(bean: MemberCenterBean?) {
        var adList = bean?.adList
        // A null bean and an empty list are handled the same way: the view becomes GONE and the
        // images and listeners from any earlier call are left in place.
        if (adList == null || adList.size == 0) {
            visibility = GONE
            return
        }
        // Needed because an earlier call may have set the view to GONE.
        visibility = VISIBLE
        mBinding.upgrade.text = bean?.title
        // Exactly one ad takes this branch; any size of 2 or more goes to the else branch, which
        // reads only indexes 0 and 1, so any ads after the second are never shown.
        if (adList.size == 1) {
            mBinding.oneIcon.visibility = VISIBLE
            mBinding.iconGroup.visibility = GONE
            // The cast requires oneIcon's parent to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            var layoutParams = mBinding.oneIcon.layoutParams as ConstraintLayout.LayoutParams
            // The single image spans ScreenUtils.getScreenWidth() minus the dp24 offset.
            layoutParams.width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp24)
            layoutParams.height = layoutParams.width * 0
            // Assigning the params back makes the view request a new layout; only changing the
            // fields would not.
            mBinding.oneIcon.layoutParams = layoutParams
            // The transforms run in order, fit-centre first and then rounding of all four corners
            // by dp6, with default_banner passed as the default image.
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                adList.get(0).picUrl,
                mBinding.oneIcon,
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources.getDimensionPixelOffset(
                            R.dimen.dp6
                        ),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6)
                    )
                ),
                R.drawable.default_banner
            )

            // The lambda captures this call's adList, so a click always uses the data from the
            // latest setData call.
            mBinding.oneIcon.setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                // An ad with no appJumpVO ignores the click completely, with no tracking; the !!
                // below depends on this check.
                if (adList.get(0).appJumpVO != null) {
                    // Logs the fixed page label with the title currently shown and an empty third
                    // argument.
                    SensorsTracker.trackElementClick(
                        "会员中心页",
                        mBinding.upgrade.text.toString(),
                        ""
                    )
                    PageJumper.launchFromCmsJump(context, adList.get(0).appJumpVO!!, Bundle())
                }
            }
        } else {
            // Only one of the two layouts is visible at a time.
            mBinding.oneIcon.visibility = GONE
            mBinding.iconGroup.visibility = VISIBLE
            var leftIconLayoutParams =
                mBinding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
            // Each half is ScreenUtils.getScreenWidth() / 2 minus dp14, so the pair together leaves two dp14
            // offsets of room.
            leftIconLayoutParams.width =
                ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp14)
            mBinding.leftIcon.layoutParams = leftIconLayoutParams

            var rightIconLayoutParams =
                mBinding.rightIcon.layoutParams as ConstraintLayout.LayoutParams
            rightIconLayoutParams.width =
                ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp14)
            mBinding.rightIcon.layoutParams = rightIconLayoutParams
            // The left image uses adList[0] and the right one adList[1], both with
            // default_cross_image as the default.
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                adList.get(0).picUrl,
                mBinding.leftIcon,
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources.getDimensionPixelOffset(
                            R.dimen.dp6
                        ),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6)
                    )
                ),
                R.drawable.default_cross_image
            )
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                adList.get(1).picUrl,
                mBinding.rightIcon,
                MultiTransformation<Bitmap>(
                    FitCenter(), RoundedCornersTransform(
                        context.resources.getDimensionPixelOffset(
                            R.dimen.dp6
                        ),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6),
                        context.resources.getDimensionPixelOffset(R.dimen.dp6)
                    )
                ),
                R.drawable.default_cross_image
            )
            // Same debounce, null check and tracking as the single image, but bound to the first
            // ad.
            mBinding.leftIcon.setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                if (adList.get(0).appJumpVO != null) {
                    SensorsTracker.trackElementClick(
                        "会员中心页",
                        mBinding.upgrade.text.toString(),
                        ""
                    )
                    PageJumper.launchFromCmsJump(context, adList.get(0).appJumpVO!!, Bundle())
                }
            }
            // Bound to the second ad, adList[1].
            mBinding.rightIcon.setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                if (adList.get(1).appJumpVO != null) {
                    SensorsTracker.trackElementClick(
                        "会员中心页",
                        mBinding.upgrade.text.toString(),
                        ""
                    )
                    PageJumper.launchFromCmsJump(context, adList.get(1).appJumpVO!!, Bundle())
                }
            }
        }

    }
}
