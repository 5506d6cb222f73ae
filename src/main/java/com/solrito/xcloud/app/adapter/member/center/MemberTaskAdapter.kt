/*
 * Binds member grade task rows: name, progress, star reward, icon and a completed or pending
 * button. A lock overlay is taken from a MemberCenterBean, which setMemberCenter stores and each
 * bind reads. The setter does not refresh the list, so it must run before rows bind or be followed
 * by a notify call. Button and icon colours follow the "meber_center" flag.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.GradeTask
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class MemberTaskAdapter :
    BaseQuickAdapter<GradeTask, BaseViewHolder>(
        R.layout.item_member_task, ArrayList<GradeTask>()
    ) {

    /**
     * Null until setMemberCenter runs. A null bean counts as unlocked.
     */
    private var memberCenterBean: MemberCenterBean? = null

    override fun convert(holder: BaseViewHolder, item: GradeTask) {
        // When locked, every row shows lockedText and both overlay views. Otherwise all three are
        // hidden, so recycled rows drop the overlay.
        if (memberCenterBean?.locked == true) {
            holder.setText(R.id.tv_tip, memberCenterBean?.lockedText)
                .setVisible(R.id.tv_tip, true)
                .setVisible(R.id.iv_layer, true)
                .setVisible(R.id.iv_btm, true)
        } else {
            holder.setGone(R.id.tv_tip, true)
                .setGone(R.id.iv_layer, true)
                .setGone(R.id.iv_btm, true)
        }
        // The icon shows only when taskDesc has text. It is tinted colorFFD1 when the flag is true
        // and color9ADD otherwise.
        if (StringUtils.hasText(item.taskDesc)) {
            val imageView = holder.getView<ImageView>(R.id.iv_task_desc)
            if (SpUtils.get(
                    "meber_center",
                    false
                ) == true
            ) {
                imageView.setColorFilter(context.resources.getColor(R.color.colorFFD1), PorterDuff.Mode.SRC_ATOP)
            } else {
                imageView.setColorFilter(
                    context.resources.getColor(R.color.color9ADD),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            holder.setVisible(R.id.iv_task_desc, true)
        } else {
            holder.setGone(R.id.iv_task_desc, true)
        }
        // Progress reads as "(current/total)", so curProgressNum 2 and progressTotalNum 5 give
        // "(2/5)". The star text is set even if it is hidden below.
        holder.setText(
            R.id.tv_text,
            item.taskName
        )
            .setText(
                R.id.tv_num,
                "(" + item.curProgressNum + "/" + item.progressTotalNum + ")"
            )
            .setText(
                R.id.tv_stars_num,
                "+" + item.numStar
            )
        // A numStar of 0 hides the star image and its count. A numStar of 3 shows "+3".
        if (item.numStar != 0) {
            holder.setVisible(R.id.image, true).setVisible(R.id.tv_stars_num, true)
        } else {
            holder.setGone(R.id.image, true).setGone(R.id.tv_stars_num, true)
        }
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item.taskIcon,
            holder.getView<ImageView>(R.id.iv),
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(0f, 0f, 0f, 0f)
            ),
            R.drawable.default_new
        )
        val tv_draw = holder.getView<TextView>(R.id.tv_draw)
        // complete is compared with true, so null counts as pending.
        if (item.complete == true) {
            holder.setText(R.id.tv_draw, "已完成")
            tv_draw.setBackgroundResource(R.drawable.shape_member_ok_task14)
        } else {
            holder.setText(R.id.tv_draw, "待完成")
            // For the pending background, a false flag picks shape_member_jx_task14 and any other
            // result picks shape_member_task14.
            if (SpUtils.get(
                    "meber_center",
                    false
                ) == false
            ) {
                tv_draw.setBackgroundResource(R.drawable.shape_member_jx_task14)
            } else {
                tv_draw.setBackgroundResource(R.drawable.shape_member_task14)
            }
        }
        // Only the last row in data hides its divider.
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.view).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        }
    }

    fun setMemberCenter(memberCenterBean: MemberCenterBean) {
        this.memberCenterBean = memberCenterBean
    }
}
