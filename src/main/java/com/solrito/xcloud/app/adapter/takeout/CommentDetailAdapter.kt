/*
 * Binds one product-review row per CommentDetailBean. It fills the product image, name, spec, date
 * and review text, an optional follow-up block, a merchant reply with a bold prefix, a star row
 * driven by RatingStarAdapter2, and two 4-column image grids. Both grids use CommentImageAdapter,
 * and tapping an image opens it through ActivityNavigator.openImageScale. Each optional section is
 * set visible in one branch and gone in the other, because row views are reused and would
 * otherwise keep the previous row's state.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.solrito.commons.bean.takeout.CommentDetailBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 商品评价列表适配器
 */
class CommentDetailAdapter :
    BaseQuickAdapter<CommentDetailBean?, BaseViewHolder>(R.layout.item_list_comment_detail) {

    override fun convert(helper: BaseViewHolder, bean: CommentDetailBean?) {
        // A null bean skips all binding for the row.
        bean?.let {
            //评价-商品图标
            ImageLoader.getInstance().loadImage(
                context,
                it.pictureUrl,
                helper.getView<ImageView>(R.id.iv_product_img)
            )
            //评价-商品名称
            helper.setText(R.id.tv_product_name, it.productName)
            //评价-商品规格
            if (StringUtils.isBlank(it.specAttrComboSkuDesc)){
                // The spec line only appears when the spec text is non-blank, and is collapsed
                // otherwise.
                helper.setGone(R.id.tv_product_attr, true)
            }else{
                helper.setVisible(R.id.tv_product_attr, true)
                helper.setText(R.id.tv_product_attr, it.specAttrComboSkuDesc)
            }
            //评价-发表时间
            helper.setText(R.id.tv_date, it.createTime)
            //评价-评价内容
            if (!StringUtils.isBlank(it.content)){
                helper.setVisible(R.id.tv_content, true)
                helper.setText(R.id.tv_content, it.content)
            }else{
                helper.setGone(R.id.tv_content, true)
            }
            //追评-标记线、追评时间
            if (!StringUtils.isBlank(it.appendMessage)){
                // A non-blank appendMessage marks a follow-up. The marker line, day description,
                // time and content views are all shown first. The content view's final visibility
                // is then decided by the nested check on userAppendContent, so a follow-up without
                // text shows only its header.
                helper.setVisible(R.id.view_append, true)
                helper.setVisible(R.id.tv_append_date_desc, true)
                helper.setVisible(R.id.tv_append_date, true)
                helper.setVisible(R.id.tv_content_append, true)
                //追评-天数
                helper.setText(R.id.tv_append_date_desc, it.appendMessage)
                //追评-追评时间
                helper.setText(R.id.tv_append_date, it.appendTime)
                //追评-追评内容
                if (!StringUtils.isBlank(it.userAppendContent)){
                    helper.setVisible(R.id.tv_content_append, true)
                    helper.setText(R.id.tv_content_append, it.userAppendContent)
                }else{
                    helper.setGone(R.id.tv_content_append, true)
                }
            }else{
                // Without a follow-up, all four follow-up views are collapsed together.
                helper.setGone(R.id.view_append, true)
                helper.setGone(R.id.tv_append_date_desc, true)
                helper.setGone(R.id.tv_append_date, true)
                helper.setGone(R.id.tv_content_append, true)
            }
            //商家回复
            if (!StringUtils.isBlank(it.storeContent)){
                helper.setVisible(R.id.tv_merchant_response, true)
                helper.setVisible(R.id.view_merchant_response, true)
                // Builds one styled text: the prefix is 13sp and bold, and the reply text follows
                // it in the view's default style. The elvis fallback only matters for typing,
                // since the branch already requires non-blank content.
                SpanUtils.with(helper.getView<TextView>(R.id.tv_merchant_response))
                    .append("商家回复  ").setFontSize(13, true).setBold()
                    .append(it.storeContent ?: "")
                    .create()
            }else{
                helper.setGone(R.id.tv_merchant_response, true)
                helper.setGone(R.id.view_merchant_response, true)
            }
            //评价分数
            val rvRatingStar = helper.getView<RecyclerView>(R.id.rv_rating_star)
            // A new layout manager and star adapter are created on every bind, replacing whatever
            // the reused row held.
            rvRatingStar.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
            val ratingStarAdapter = RatingStarAdapter2()
            rvRatingStar.adapter = ratingStarAdapter
            // The star adapter always gets five entries, each holding the same score value.
            ratingStarAdapter.setList(listOf(it.score, it.score, it.score, it.score, it.score))

            //反馈图片
            val rvFeedBackImage = helper.getView<RecyclerView>(R.id.rv_feedback_img)
            val imgList = it.commentAppendixDtoList
            // The grid is shown only for a non-null, non-empty appendix list.
            if (imgList != null && imgList.size > 0){
                helper.setVisible(R.id.rv_feedback_img, true)
                rvFeedBackImage.layoutManager = GridLayoutManager(context, 4)
                //设置间距
                if (rvFeedBackImage.itemDecorationCount > 0) {
                    val itemDecorationAt = rvFeedBackImage.getItemDecorationAt(0)
                    rvFeedBackImage.removeItemDecoration(itemDecorationAt)
                }
                // Four spans with 10dp between cells, and no spacing on the outer edges.
                rvFeedBackImage.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                SizeUtils.dp2px(10f), false
                )
                )
                val feedbackImageAdapter = CommentImageAdapter()
                rvFeedBackImage.adapter = feedbackImageAdapter
                // The tapped item is cast to String. Null entries fail the cast and are ignored,
                // so they open nothing.
                feedbackImageAdapter.setOnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as? String)?.let { url ->
                        ActivityNavigator.openImageScale(context, url)
                    }
                }
                // Null appendix entries or null URLs stay in the list as nulls, so positions line
                // up with imgList.
                val feedbackImageList = ArrayList<String?>()
                for (appendixBean in imgList){
                    feedbackImageList.add(appendixBean?.url)
                }
                feedbackImageAdapter.setList(feedbackImageList)
            }else{
                helper.setGone(R.id.rv_feedback_img, true)
            }
            //反馈图片-追评
            val rvFeedBackImageAppend = helper.getView<RecyclerView>(R.id.rv_feedback_img_append)
            // Follow-up images go through the same steps as the main images, using
            // appendcommentUrlList and the rv_feedback_img_append grid.
            val imgListAppend = it.appendcommentUrlList
            if (imgListAppend != null && imgListAppend.size > 0){
                helper.setVisible(R.id.rv_feedback_img_append, true)
                rvFeedBackImageAppend.layoutManager = GridLayoutManager(context, 4)
                //设置间距
                if (rvFeedBackImageAppend.itemDecorationCount > 0) {
                    val itemDecorationAt = rvFeedBackImageAppend.getItemDecorationAt(0)
                    rvFeedBackImageAppend.removeItemDecoration(itemDecorationAt)
                }
                rvFeedBackImageAppend.addItemDecoration(
                    GridSpacingItemDecoration(
                4,
                SizeUtils.dp2px(10f), false
            ))
                val feedbackImageAdapter = CommentImageAdapter()
                rvFeedBackImageAppend.adapter = feedbackImageAdapter
                feedbackImageAdapter.setOnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as? String)?.let { url ->
                        ActivityNavigator.openImageScale(context, url)
                    }
                }
                val feedbackImageList = ArrayList<String?>()
                for (appendixBean in imgListAppend){
                    feedbackImageList.add(appendixBean?.url)
                }
                feedbackImageAdapter.setList(feedbackImageList)
            }else{
                helper.setGone(R.id.rv_feedback_img_append, true)
            }
        }
    }
}
