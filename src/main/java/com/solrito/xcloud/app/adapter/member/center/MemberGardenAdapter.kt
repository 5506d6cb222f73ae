/*
 * Binds a mixed list of GardenBean rows that share one layout, and typeCd chooses which section is
 * shown. "0" is a header with a title, a subtitle and an optional more link. "1" and "2" are task
 * rows with an icon, a reward and a status button. "3" is a single image. Each branch hides the
 * other two sections before showing its own, so a recycled view can switch types. Colours come
 * from cmptInfoBean, and the header's more link uses MemberGardenClickListener.
 */
package com.solrito.xcloud.app.adapter.member.center

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class MemberGardenAdapter :
    BaseQuickAdapter<GardenBean, BaseViewHolder>(
        R.layout.item_member_task2, ArrayList<GardenBean>()
    ) {
    /**
     * Component styling that every row reads on each bind, so a change shows only after rows are
     * rebound. When it is null, no custom colour is applied.
     */
    var cmptInfoBean: CmptInfoBean? = null

    override fun convert(holder: BaseViewHolder, item: GardenBean) {
        // A typeCd other than "0" to "3" matches no branch, so nothing on the row is set.
        when (item.typeCd) {
            "0" -> {// header row with title, subtitle and "more" link
                // ll is made visible before the blank check below. This makes a header recycled
                // from a hidden one start visible again.
                holder.setGone(R.id.cl_content, true)
                    .setGone(R.id.ll_image, true)
                    .setVisible(R.id.ll, true)
                val ll = holder.getView<LinearLayout>(R.id.ll)
                val tv_upgrade = holder.getView<TextView>(R.id.tv_upgrade)
                val tv_subTitle = holder.getView<TextView>(R.id.tv_subTitle)
                val tv_more = holder.getView<TextView>(R.id.tv_more)
                val iv_right = holder.getView<ImageView>(R.id.iv_right)
                val ll_right = holder.getView<LinearLayout>(R.id.ll_right)
                // When both title and subTitle are blank, the header container is hidden and
                // the method returns before binding anything else.
                if (StringUtils.isBlank(item.title) && StringUtils.isBlank(item.subTitle)) {
                    ll.visibility = View.GONE
                    return
                }
                tv_upgrade.text = item.title
                // Color.parseColor throws on a malformed string, so the colour is parsed only
                // after TextValidator accepts it.
                if (TextValidator.isValid(cmptInfoBean?.titleColor)) {
                    tv_upgrade.setTextColor(Color.parseColor(cmptInfoBean?.titleColor))
                }
                if (StringUtils.hasText(item.subTitle)) {
                    tv_subTitle.visibility = View.VISIBLE
                    tv_subTitle.text = item.subTitle
                    if (TextValidator.isValid(cmptInfoBean?.subTitleColor)) {
                        tv_subTitle.setTextColor(Color.parseColor(cmptInfoBean?.subTitleColor))
                    }
                } else {
                    tv_subTitle.visibility = View.GONE
                }
                // The more link appears only when moreName is non-empty. Each bind attaches a new
                // listener for this item, replacing the earlier one.
                if (!TextUtils.isEmpty(item.moreName)) {
                    tv_more.text = item.moreName
                    ll_right.visibility = View.VISIBLE
                    ll_right.setOnClickListener(MemberGardenClickListener(item,this))
                }else{
                    ll_right.visibility = View.GONE
                }
            }

            "1", "2" -> {
                holder.setGone(R.id.ll, true)
                    .setGone(R.id.ll_image, true)
                    .setVisible(R.id.cl_content, true)

                holder.setGone(R.id.tv_tip, true)
                    .setGone(R.id.iv_layer, true)
                    .setGone(R.id.iv_btm, true)

                // The description icon shows only when remark has text. Its SRC_ATOP tint is
                // colorFFD1 when the "meber_center" flag is true and color9ADD otherwise.
                if (StringUtils.hasText(item.remark)) {
                    val imageView = holder.getView<ImageView>(R.id.iv_task_desc)
                    if (SpUtils.get("meber_center", false) == true) {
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
                holder.setText(
                    R.id.tv_text,
                    item.title.trim()
                )
                    .setText(
                        R.id.tv_num,
                        item.subTitle
                    )
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    item.picUrl,
                    holder.getView(R.id.iv),
                    MultiTransformation(
                        FitCenter(),
                        RoundedCornersTransform(0f, 0f, 0f, 0f)
                    ),
                    R.drawable.default_new
                )

                // Type "1" shows the star reward from balance, so a balance of "5" shows "+5". The
                // string "0" hides both the star image and the count.
                if (item.typeCd == "1") {
                    holder.setVisible(R.id.image, true)
                    holder.setText(R.id.tv_stars_num, "+" + item.balance)
                    if (item.balance == "0") {
                        holder.setGone(R.id.image, true)
                            .setGone(R.id.tv_stars_num, true)
                    } else {
                        holder.setVisible(R.id.image, true)
                            .setVisible(R.id.tv_stars_num, true)
                    }
                } else if (item.typeCd == "2") {
                    // Type "2" never shows the star image. Its count text is desc with a "+"
                    // prefix.
                    holder.setGone(R.id.image, true)
                        .setVisible(R.id.tv_stars_num, true)
                    holder.setText(R.id.tv_stars_num, "+" + item.desc)
                }
                val tv_draw = holder.getView<TextView>(R.id.tv_draw)
                // A btnStatusCd of 1 shows the completed label and background. Every other value
                // shows the pending label.
                if (item.btnStatusCd == 1) {
                    holder.setText(R.id.tv_draw, "已完成")
                    tv_draw.setBackgroundResource(R.drawable.shape_member_ok_task14)
                } else {
                    holder.setText(R.id.tv_draw, "待完成")
                    // mutate() gives this row its own drawable state, so recolouring it leaves
                    // other rows using the resource unchanged. The cast requires the resource to
                    // be a gradient shape.
                    val drawable =
                        context.resources.getDrawable(R.drawable.shape_member_jx_task14).mutate() as GradientDrawable
                    if (TextValidator.isValid(cmptInfoBean?.btnStatusColor)) {
                        val cl = Color.parseColor(cmptInfoBean?.btnStatusColor)
                        drawable.setColors(intArrayOf(cl, cl))
                    }
                    tv_draw.setBackgroundDrawable(drawable)
                }
                // Only the last row hides its divider. With 6 items, position 5 has no divider and
                // positions 0 to 4 keep theirs.
                if (holder.layoutPosition == data.size - 1) {
                    holder.getView<View>(R.id.view).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.view).visibility = View.VISIBLE
                }
            }

            "3" -> {
                holder.setGone(R.id.ll, true)
                    .setGone(R.id.cl_content, true)
                    .setVisible(R.id.ll_image, true)
                if (!TextUtils.isEmpty(item.picUrl)) {
                    ImageLoader.getInstance().loadImageWithTransform(
                        context, item.picUrl, holder.getView<ImageView>(R.id.iv_image), null,
                        R.drawable.default_new
                    )
                }
            }
        }
    }


    /**
     * Click handler for a header's more link. It holds the row's bean and the adapter whose
     * context starts the jump.
     */
    class MemberGardenClickListener(private val bean: GardenBean, private val adapter: MemberGardenAdapter) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // A click that ClickFilter rejects still reports the view click, but it skips tracking
            // and navigation.
            if (ClickFilter.isQuickClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // Copies moreName into the bean's marketing point before tracking, which changes the
            // item held in the adapter's data. When cmsMktPoint is null, nothing is set.
            bean.cmsMktPoint?.mktName = bean.moreName
            SensorsTracker.trackCmsMktPoint(bean.cmsMktPoint)
            PageJumper.launchFromCmsJump(adapter.context, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
