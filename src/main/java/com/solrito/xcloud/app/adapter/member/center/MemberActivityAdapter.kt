/*
 * Binds member-center activity entries. Each row gets a title, a button label and an icon loaded
 * through ImageLoader with a fit-center plus rounded-corner transform, using default_new as the
 * fallback. The row's notice container and button are then styled by the "meber_center" flag,
 * which is read from SpUtils with a default of false. The flag picks one of two stroked
 * backgrounds and one of two button drawables. The list starts empty and is filled through the
 * base adapter's data methods.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.ActivityVO
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class MemberActivityAdapter :
    BaseQuickAdapter<ActivityVO, BaseViewHolder>(
        R.layout.item_member_activity, ArrayList<ActivityVO>()
    ) {

    private var memberCenterBean: MemberCenterBean? = null

    override fun convert(holder: BaseViewHolder, item: ActivityVO) {
        holder.setText(R.id.tv_text, item.title)
            .setText(R.id.tv_draw, item.buttonText)
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.icon,
            holder.getView<ImageView>(R.id.iv),
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(0f, 0f, 0f, 0f)
            ),
            R.drawable.default_new
        )
        val container_notice = holder.getView<ConstraintLayout>(R.id.container_notice)
        val tv_draw = holder.getView<TextView>(R.id.tv_draw)
        // A false result picks the first style. Any other result picks the second.
        if (SpUtils.get(
                "meber_center",
                false
            ) == false
        ) {
            // Both branches build the stroked drawable from the same dp17 and dp0_5 dimensions,
            // converted to pixels. Only the colour string and the colour resource differ.
            container_notice.background = GradientDrawables.createStrokedDrawable(
                context.resources.getDimensionPixelOffset(R.dimen.dp17),
                context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                "#D9F0FF", context.resources.getColor(R.color.colorD9F0)
            )
            tv_draw.setBackgroundResource(R.drawable.shape_mine_member_jx_btn)
        } else {
            container_notice.background = GradientDrawables.createStrokedDrawable(
                context.resources.getDimensionPixelOffset(R.dimen.dp17),
                context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                "#F3EBD3", context.resources.getColor(R.color.colorF3EB)
            )
            tv_draw.setBackgroundResource(R.drawable.shape_member_name_card10)
        }
    }

    fun setMemberCenter(memberCenterBean: MemberCenterBean) {
        this.memberCenterBean = memberCenterBean
    }
}
