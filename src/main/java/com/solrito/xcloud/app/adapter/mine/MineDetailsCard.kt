/*
 * Implements CardMineHolder to draw one member grade card from item_mine_details. bindView first
 * looks up every view and stops if the grade item is null. It then sets visibility in stages,
 * where later checks overwrite earlier ones, and adjusts the rule label's margin. Progress,
 * remark, colors, discount background and stroke styling are handed to BadgeHelper with the same
 * item. The grade background image loads last, and tapping the rule label opens the grade's
 * vipJumpUrl as a web page.
 */
package com.solrito.xcloud.app.adapter.mine

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.HexColorValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.card.CardMineHolder
import com.solrito.xcloud.app.weight.card.CardViewHolder
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.HorizontalProgressBar
import com.solrito.xcloud.app.weight.view.ImageLoader

class MineDetailsCard(
    private val mContext: Context,
    private val gradeBeans: List<MineMemberGradeBean>
) : CardMineHolder<MineMemberGradeBean> {

    private var listener: OnItemSelectListener? = null

    /**
     * Passing false leaves attaching the returned view to the caller.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        return inflater.inflate(
            R.layout.item_mine_details,
            container, false
        )
    }

    override fun bindView(
        holder: CardViewHolder,
        item: MineMemberGradeBean?,
        position: Int,
        list: List<MineMemberGradeBean>?,
        data: MineSliverDetailsBean?
    ) {

        // 获取视图中的控件并进行数据绑定
        val ll_quera = holder.getView<LinearLayout>(R.id.ll_quera)
        val ll_progress = holder.getView<LinearLayout>(R.id.ll_progress)//进度条
        val ll_progress_value = holder.getView<LinearLayout>(R.id.ll_progress_value)//成长值布局
        var progress_bar = holder.getView<HorizontalProgressBar>(R.id.progress_bar)

        val tv_sliver = holder.getView<TextView>(R.id.tv_sliver)//当前等级名称
        val tv_progress_value_current = holder.getView<TextView>(R.id.tv_progress_value_current)//当前等级成长值
        val tv_line = holder.getView<TextView>(R.id.tv_line)
        val tv_progress_value_all = holder.getView<TextView>(R.id.tv_progress_value_all)//总等级成长值
        val tv_progress_value = holder.getView<TextView>(R.id.tv_progress_value)//成长值文案说明
        val tv_date = holder.getView<TextView>(R.id.tv_date)//有效期时间
        val tv_rule = holder.getView<TextView>(R.id.tv_rule)//余额规则
        val tv_remainingLimit =
            holder.getView<TextView>(R.id.tv_remainingLimit)//余额限制

        val tv = holder.getView<TextView>(R.id.tv)


        val tv_Discount = holder.getView<TextView>(R.id.tv_Discount)
        val tv_desc = holder.getView<TextView>(R.id.tv_desc)//卡类型名称
        val tv_level = holder.getView<TextView>(R.id.tv_level)
        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)//等级背景

        // The views are fetched before this check, but nothing is changed on them when item is
        // null, so the card keeps what it showed before.
        if (item == null) {
            return
        }

        //尊享数据
        if (!item.isZX) {
            tv_level.visibility = View.GONE
            tv_Discount.visibility = View.INVISIBLE
            ll_quera.visibility = View.INVISIBLE
            tv_date.visibility = View.GONE
            ll_progress.visibility = View.INVISIBLE
            ll_progress_value.visibility = View.INVISIBLE

        } else {
            if (item.isBrand) {
                tv_level.visibility = View.VISIBLE
                tv_Discount.visibility = View.VISIBLE
                ll_quera.visibility = View.VISIBLE
                tv_date.visibility = View.VISIBLE
                ll_progress.visibility = View.VISIBLE
                ll_progress_value.visibility = View.VISIBLE
            } else {
                ll_progress.visibility = View.INVISIBLE
                ll_progress_value.visibility = View.INVISIBLE
            }
        }

        //是否展示等级
        tv_level.visibility = if (item.isCurrent) View.VISIBLE else View.GONE
        val layoutParams: RelativeLayout.LayoutParams =
            tv_rule.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            mContext.resources.getDimensionPixelOffset(if (tv_level.visibility == View.VISIBLE) R.dimen.dp5 else R.dimen.dp30),
            mContext.resources.getDimensionPixelOffset(R.dimen.dp40),
            0,
            0
        )
        tv_rule.layoutParams = layoutParams

        //进度条
        BadgeHelper.applyMemberProgress(
            progress_bar, tv_progress_value_current, tv_progress_value_all, item
        )

        //进度说明文字备注
        BadgeHelper.applyMemberRemark(tv_progress_value, item)

        //色值3
        BadgeHelper.applyMemberColor3(tv_progress_value_all, item)

        //等级名称
        tv_sliver.text = item.name

        //卡类型名称
        if (StringUtils.isBlank(item.cardTypeName)) {
            tv_desc.text = ""
        } else {
            tv_desc.text = ("（" + (item.cardTypeName ?: "") + "）")
        }

        // The date row is hidden for an empty validity or for either of the two literal values
        // checked here. The text is set in every case, so it only appears for other values.
        if (TextUtils.isEmpty(item.validityTime) || "9999-12-31" == item.validityTime || "9999.12.31" == item.validityTime) {
            tv_date.visibility = View.GONE
        } else {
            tv_date.visibility = View.VISIBLE
        }
        tv_date.text = ("有效期至" + item.validityTime)
        // When color6 is blank, the date color is left as it was. A value that is present but not
        // a valid hex color falls back to black instead of being parsed.
        if (StringUtils.hasText(item.color6)) {
            if (HexColorValidator.isHexColor(item.color6.toString())) {
                tv_date.setTextColor(Color.parseColor(item.color6))
            } else {
                tv_date.setTextColor(Color.parseColor("#000000"))
            }
        }

        // The quota row shows only when discount is non-null and not 0 or 0.00, and remainingLimit
        // has text. For example, discount 0.00 with limit 50 leaves it INVISIBLE, still holding
        // its space.
        if (!(item.discount == null || "0" == item.discount || "0.00" == item.discount || StringUtils.isBlank(
                item.remainingLimit
            ))
        ) {
            ll_quera.visibility = View.VISIBLE
        } else {
            ll_quera.visibility = View.INVISIBLE
        }

        // The points label needs both the integral flag and non-empty integral text. Its text is
        // assigned either way.
        if (item.isHasIntegralFlag && StringUtils.hasText(item.integral)) {
            tv_Discount.visibility = View.VISIBLE
        } else {
            tv_Discount.visibility = View.INVISIBLE
        }

        //积分
        tv_Discount.text = item.integral

        BadgeHelper.applyDiscountBackground(tv_Discount, mContext, item)

        //等级权益余额
        tv_remainingLimit.text = (item.remainingLimit + "元")

        //余额标签及余额文字
        BadgeHelper.applyMemberColor4Texts(
            tv,
            tv_remainingLimit,
            tv_progress_value_current,
            tv_line,
            tv_sliver,
            tv_desc,
            item
        )

        //余额规则描边
        BadgeHelper.applyMemberStrokeStyle(
            tv_level, tv_rule, item
        )


        //等级背景图
        ImageLoader.getInstance().loadImageWithTransform(
            mContext, item.picUrl, iv_bg, MultiTransformation(
                FitCenter(), GlideRoundTransform(mContext, 0)
            ), -1
        )

        // The listener captures this item, so each bind points it at the current grade. A null
        // vipJumpUrl is passed as an empty string, along with an empty title.
        tv_rule.setOnClickListener {
            ActivityNavigator.openWebPage(
                mContext, "", item.vipJumpUrl.orEmpty()
            );
        }

    }

    override fun onViewAttached(holder: CardViewHolder) {
        //视图已附加到窗口时调用。
    }

    override fun onViewRecycled(holder: CardViewHolder) {
        // 视图从窗口分离时调用。
    }

    interface OnItemSelectListener {
        fun onItemSelected(pos: Int)
    }

    fun setListener(listener: OnItemSelectListener?) {
        this.listener = listener
    }


}
