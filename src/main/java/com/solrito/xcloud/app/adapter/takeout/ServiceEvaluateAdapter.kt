/*
 * Binds one service-rating row per ServiceEvaluateData. Each row has a category title, a RatingBar
 * and a bottom tag area. For each bind, createTagAdapter sets the stars, decides whether the
 * bottom area shows, and picks the bad tag list for 3 stars or fewer, or the good tag list
 * otherwise. Tag taps flip isCheck in the data itself and redraw. Rating changes are reported
 * through a ProductCommentAdapter.ItemClickListener.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.FlowLayoutData
import com.solrito.commons.bean.takeout.ServiceEvaluateData
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R

/**
 *订单评价适配器
 */
class ServiceEvaluateAdapter  : BaseQuickAdapter<ServiceEvaluateData, BaseViewHolder>(R.layout.item_service_layout) {


    /**
     * Receives rating changes as (row position, new rating). Null until setRvOnItemClickListener
     * is called.
     */
    private var rvItemClickListener: ProductCommentAdapter.ItemClickListener? = null





    /**
     * 设置数据
     */
    private fun createTagAdapter(
        data: ServiceEvaluateData,
        t: TextView,
        tagRatingBar: RatingBar,
        bottomLayout: LinearLayout,
        position: Int
    ): FlowLayoutAdapter {
        // Stars and the bottom area's visibility come from the data object, not from the view's
        // current state.
        val starValue = data.serviceStarValue
        val hasShowLayout = data.hasShowLayout
        t.setText("抱歉，请选择原因帮我们改善服务")
        tagRatingBar.setRating(starValue)
        //显示标签页
        if (hasShowLayout == true) {
            bottomLayout.visibility = View.VISIBLE
        } else {
            bottomLayout.visibility = View.GONE
        }
        val list: List<FlowLayoutData>?
        if (starValue <= 3) {
            if (data.badOrderEvaluateFlowList != null && data.badOrderEvaluateFlowList
                    .size > 0
            ) {
                t.visibility = View.VISIBLE
            } else {
                t.visibility = View.GONE
            }
            list = data.badOrderEvaluateFlowList
        } else {
            t.visibility = View.GONE
            list = data.goodOrderEvaluateFlowList
        }
        //标签评价监听
        tagRatingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            rvItemClickListener?.onRatingChanged(position, rating)
        })
        // The chosen tag list must be non-null, or the !! throws NullPointerException.
        val tagAdapter = FlowLayoutAdapter(context, list!!)
        tagAdapter.setOnItemClickListener(object : FlowLayoutAdapter.OnTagClickListener {
            // Toggles the flag on the shared FlowLayoutData, so the choice stays in the data
            // across rebinds. notifyDataChanged then makes FlowLayoutAdapter restyle the tag.
            override fun onTagClick(position: Int) {
                val check = list[position].isCheck
                list[position].isCheck = !check
                tagAdapter.notifyDataChanged()
            }
        })
        return tagAdapter
    }

    fun setRvOnItemClickListener(rvItemClickListener: ProductCommentAdapter.ItemClickListener?) {
        this.rvItemClickListener = rvItemClickListener
    }

    /**
     * The title, rating bar, prompt and flow layout are found inside their container layouts, and
     * a new tag adapter is installed on each bind.
     */
    override fun convert(helper: BaseViewHolder, item: ServiceEvaluateData) {
        val serviceLayout = helper.getView<LinearLayout>(R.id.serviceLayout)
        val category = serviceLayout.findViewById<TextView>(R.id.tLeftTitle)
        category.text = item.commentCategoryName
        val tagRatingBar = serviceLayout.findViewById<RatingBar>(R.id.ratingBar)
        //底部布局
        val serviceBottomLayout = helper.getView<LinearLayout>(R.id.serviceBottomLayout)
        val tRightTitle = serviceBottomLayout.findViewById<TextView>(R.id.tTitle)
        val tagFlowLayout: TagFlowLayout =
            serviceBottomLayout.findViewById<TagFlowLayout>(R.id.flowlayout)
        tagFlowLayout.setAdapter(
            createTagAdapter(
                item,
                tRightTitle,
                tagRatingBar,
                serviceBottomLayout,
                helper.adapterPosition
            )
        )
    }
}
