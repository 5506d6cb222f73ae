/*
 * Binds one review per row of a list, filling in the reviewer's avatar, name and date, a member
 * badge, "me" and high-quality markers, star rating, text, photo grid, an optional follow-up
 * review with its own photos, and a merchant reply that can be collapsed to one line. Each section
 * sets its views visible or gone on every bind, because the holders are recycled and would
 * otherwise keep an earlier review's state. The merchant reply is measured on a second TextView
 * first, and only then styled on the visible one. The tv_expand view gets an ExpandClickListener
 * that removes the line limit and hides itself.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.takeout.Item
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 功能描述: 订单评价列表Adapter
 */
class OrderEvaluateAdapter(val items: MutableList<Item?>?) :
    BaseQuickAdapter<Item?, BaseViewHolder>(R.layout.item_order_evaluate_list, items) {
    override fun convert(holder: BaseViewHolder, item: Item?) {
        // A null item binds nothing, so the row keeps whatever a recycled holder showed last.
        item?.let {
            ImageLoader.getInstance().loadImage(context, it.headPic, holder.getView(R.id.iv_avatar))
            holder.setText(R.id.tv_user_name, item.nickName)
            holder.setText(R.id.tv_date, item.createTime)
            //会员等级
            val tvMemberType: TextView = holder.getView(R.id.tv_member_type)
            // The badge is made visible first so that a holder hidden by an earlier unknown level
            // shows again. Any memberLevel other than "10" or "20", null included, falls to the
            // else branch and hides the badge.
            tvMemberType.visibility = View.VISIBLE
            when (item.memberLevel) {
                "10" -> {
                    tvMemberType.text = "尊享会员"
                    tvMemberType.setBackgroundResource(R.drawable.shap_c4a874_c19b5a_3)
                }

                "20" -> {
                    tvMemberType.text = "集享会员"
                    tvMemberType.setBackgroundResource(R.drawable.shap_018cd7_3eb9fc_3)
                }

                else -> tvMemberType.visibility = View.GONE
            }

            //是否我自己评论标识
            if (item.isMyself != null && item.isMyself == 1) {
                // Only an isMyself value of exactly 1 shows the marker; null, 0 or any other value
                // hides it.
                holder.setVisible(R.id.tv_me, true)
            } else {
                holder.setGone(R.id.tv_me, true)
            }

            //是否是优质评论标识
            if (item.isHighQuality != null && item.isHighQuality == 1) {
                holder.setVisible(R.id.tv_high_quality, true)
            } else {
                holder.setGone(R.id.tv_high_quality, true)
            }
            //评分
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_rating_star)
            // A new star adapter is attached on every bind, and its list holds five copies of the
            // same score, so each of the five cells gets an identical value. How a cell draws that
            // value is decided in RatingStarAdapter2.
            val ratingStarAdapter = RatingStarAdapter2()
            recyclerView.setLayoutManager(
                LinearLayoutManager(
                    recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            recyclerView.setAdapter(ratingStarAdapter)
            ratingStarAdapter.setList(
                mutableListOf(
                    item.score,
                    item.score,
                    item.score,
                    item.score,
                    item.score
                )
            )
            //评论内容
            if (!StringUtils.isBlank(item.content)) {
                // isBlank gates the content, so null or blank text hides the view instead of
                // showing an empty line.
                holder.setVisible(R.id.tv_content, true)
                holder.setText(R.id.tv_content, item.content)
            } else {
                holder.setGone(R.id.tv_content, true)
            }
            //晒图
            val rvFeedbackImg = holder.getView<RecyclerView>(R.id.rv_feedback_img)
            // A null or empty picList hides the grid; one or more pictures show it as a
            // four-column grid.
            if (item.picList != null && (item.picList?.size ?: 0) > 0) {
                holder.setVisible(R.id.rv_feedback_img, true)
                rvFeedbackImg.layoutManager = GridLayoutManager(context, 4)
                // A reused holder already carries the spacing decoration from its last bind.
                // Removing the one at index 0 before adding a new one keeps the count at one, so
                // the spacing does not grow by 10dp each time the row is rebound.
                if (rvFeedbackImg.getItemDecorationCount() > 0) {
                    rvFeedbackImg.removeItemDecoration(rvFeedbackImg.getItemDecorationAt(0));
                }
                // The span count of 4 passed here matches the four-column GridLayoutManager set
                // above.
                rvFeedbackImg.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        SizeUtils.dp2px(10F),
                        false
                    )
                );
                val adapter = CommentImageAdapter()
                rvFeedbackImg.adapter = adapter
                // The click handler reads the tapped entry from the adapter's own data and casts
                // it to String?, then passes it to the full-image screen.
                adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                    ActivityNavigator.openImageScale(context, baseQuickAdapter.data[i] as String?)
                }
                adapter.setList(item.picList)
            } else {
                holder.setGone(R.id.rv_feedback_img, true)
            }

            //追评内容
            if (!StringUtils.isBlank(item.appendMessage)) {
                // The whole follow-up block depends only on appendMessage being non-blank, and
                // appendMessage is the text placed in tv_append_date_desc. appendCreateTime and
                // appendContent are shown without their own checks.
                holder.setVisible(R.id.view_append, true)
                holder.setVisible(R.id.tv_append_date_desc, true)
                holder.setVisible(R.id.tv_append_date, true)
                holder.setVisible(R.id.tv_content_append, true)
                holder.setText(R.id.tv_append_date_desc, item.appendMessage)
                holder.setText(R.id.tv_append_date, item.appendCreateTime)
                holder.setText(R.id.tv_content_append, item.appendContent)


                //追评晒图
                val rvAppendFeedbackImg = holder.getView<RecyclerView>(R.id.rv_append_feedback_img)
                // Same pattern as the first photo grid: a fresh adapter, one spacing decoration
                // and a tap that opens the image.
                if (item.appendPicList != null && (item.appendPicList?.size ?: 0) > 0) {
                    holder.setVisible(R.id.rv_append_feedback_img, true)
                    rvAppendFeedbackImg.layoutManager = GridLayoutManager(context, 4)
                    if (rvAppendFeedbackImg.getItemDecorationCount() > 0) {
                        rvAppendFeedbackImg.removeItemDecoration(rvAppendFeedbackImg.getItemDecorationAt(0));
                    }
                    rvAppendFeedbackImg.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            SizeUtils.dp2px(10F),
                            false
                        )
                    );
                    val adapter = CommentImageAdapter()
                    rvAppendFeedbackImg.adapter = adapter
                    adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                        ActivityNavigator.openImageScale(context, baseQuickAdapter.data[i] as String?)

                    }
                    adapter.setList(item.appendPicList)
                } else {
                    holder.setGone(R.id.rv_append_feedback_img, true)
                }
            } else {
                //追评内容
                holder.setGone(R.id.view_append, true)
                // With no follow-up message, all five follow-up views are hidden, the photo grid
                // included, whatever appendPicList holds.
                holder.setGone(R.id.tv_append_date_desc, true)
                holder.setGone(R.id.tv_append_date, true)
                holder.setGone(R.id.tv_content_append, true)
                holder.setGone(R.id.rv_append_feedback_img, true)
            }
            //商家回复
            val tvMerchantResponseCopy = holder.getView<TextView>(R.id.tv_merchant_response_copy)
            val tvMerchantResponse = holder.getView<TextView>(R.id.tv_merchant_response)
            // Both TextViews get the same "商家回复  " prefix in 13sp bold, followed by the reply
            // text.
            if (!StringUtils.isBlank(item.businessReply)) {
                holder.setVisible(R.id.tv_merchant_response, true)
                holder.setVisible(R.id.view_merchant_response, true)
                // The copy gets its text below, straight away. This posted block runs after that
                // text has been laid out, so lineCount is the reply's full line count. Example: a
                // reply that wraps to 3 lines gives lineCount 3, which cuts the visible view to
                // one line and shows tv_expand. A 1-line reply hides tv_expand.
                tvMerchantResponseCopy.post {
                    val layout: Layout? = tvMerchantResponseCopy.layout
                    layout?.let {
                        val lineCount = it.lineCount
                        // 如果当前的行数大于maxLines
                        if (lineCount > 1) {
                            // maxLines is set only in the more-than-one-line case. A one-line
                            // reply leaves the view's current maxLines as it is.
                            tvMerchantResponse.maxLines = 1
                            holder.setVisible(R.id.tv_expand, true)
                        } else {
                            holder.setGone(R.id.tv_expand, true)
                        }
                        // The visible view gets its text only inside the posted block, after the
                        // line check has chosen its maxLines.
                        SpanUtils
                            .with(tvMerchantResponse)
                            .append("商家回复  ")
                            .setFontSize(13, true).setBold()
                            .append("${item.businessReply ?: ""}")
                            .create()
                    }
                }
                // The copy is filled right away so that it has a layout when the posted block
                // reads it.
                SpanUtils
                    .with(tvMerchantResponseCopy)
                    .append("商家回复  ")
                    .setFontSize(13, true).setBold()
                    .append("${item.businessReply ?: ""}")
                    .create()
            } else {
                // The expand listener below is attached on every bind, including this one where
                // tv_expand is hidden.
                holder.setGone(R.id.tv_merchant_response, true)
                holder.setGone(R.id.view_merchant_response, true)
                holder.setGone(R.id.tv_expand, true)
            }
            //点击展开商家回复
            holder.getView<View>(R.id.tv_expand).setOnClickListener(
                ExpandClickListener(
                    tvMerchantResponse,
                    holder
                )
            )

        }
    }


    /**
     * 展开商家回复
     */

    class ExpandClickListener(
        private val merchantResponse: TextView,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {

        /**
         * A click that ClickGuard reports as too fast is only tracked and changes nothing. Any
         * other click lifts the line limit on the reply view and hides the expand button, so a
         * reply can be expanded only once per bind.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // 展开评论
            merchantResponse.maxLines = Integer.MAX_VALUE
            // The button is hidden through the holder, so the change applies to the row this
            // listener was created for.
            holder.setGone(R.id.tv_expand, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
