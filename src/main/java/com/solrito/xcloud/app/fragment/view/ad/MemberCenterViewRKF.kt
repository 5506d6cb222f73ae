/*
 * Binds a CMS floor's member level onto the member card layout. It passes the same level to three
 * MemberCardBinder calls, and the whole view collapses when the floor carries no member level.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.xcloud.app.utils.MemberCardBinder
import app.binding.ItemMemberCenterBaseCardBinding

/**
 * CMS floor showing the member's card: level, stars, expiry, upgrade progress and tips, from the
 * floor's member level.
 */
class MemberCenterViewRKF @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the card layout becomes this FrameLayout's
     * child as soon as the view is constructed.
     */
    val mBinding: ItemMemberCenterBaseCardBinding =
        ItemMemberCenterBaseCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: CmsContentBean?) {
        val memberLevel = bean?.memberLevel
        // A null bean and a bean without memberLevel are handled alike. GONE takes the floor out
        // of layout instead of leaving blank space.
        if (memberLevel == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Every binder call gets the same level. Star icons go into mobikeView, and grade colours
        // and card contents are applied through the whole binding.
        MemberCardBinder.addStarIcons(context, mBinding.mobikeView, memberLevel)
        MemberCardBinder.bindGradeColors(context, mBinding, memberLevel)
        MemberCardBinder.bindMemberCard(context, mBinding, memberLevel)
    }
}
