/*
 * Shows the member's point and mili values and styles the title block from a stored boolean
 * preference. A null bean hides the view. Otherwise SpUtils.get("meber_center", false) picks one
 * of two styles: true gives the title block dp114 height and the shap_member_assets_zx background
 * and shows ivZxIcon2 and ivZx, and any other result gives dp93 and shap_member_assets and hides
 * both icons.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import app.binding.MemberAssetsItemBinding

class MemberAssetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    var mBinding: MemberAssetsItemBinding

    init {
        mBinding = MemberAssetsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setData(memberCenterBean: MemberCenterBean?) {
        if (memberCenterBean == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE

            // Comparing with true also treats a null result as false.
            if (SpUtils.get("meber_center", false) == true) {

                (mBinding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = context.resources.getDimensionPixelOffset(com.solrito.xcloud.app.R.dimen.dp114)
                    mBinding.clTitle.layoutParams = this
                }

                mBinding.clTitle.setBackgroundResource(com.solrito.xcloud.app.R.drawable.shap_member_assets_zx)
                mBinding.ivZxIcon2.visibility = VISIBLE
                mBinding.ivZx.visibility = VISIBLE
            } else {
                (mBinding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = context.resources.getDimensionPixelOffset(com.solrito.xcloud.app.R.dimen.dp93)
                    mBinding.clTitle.layoutParams = this
                }
                mBinding.clTitle.setBackgroundResource(com.solrito.xcloud.app.R.drawable.shap_member_assets)
                mBinding.ivZxIcon2.visibility = GONE
                mBinding.ivZx.visibility = GONE
            }

            // When memberAssetVO is null, both fields are set to null text, which a TextView shows
            // as empty.
            mBinding.tvJf.text = memberCenterBean.memberAssetVO?.point
            mBinding.tvMili.text = memberCenterBean.memberAssetVO?.mili
        }
    }
}
