/*
 * Supplies tag views to a FlowLayout from a list of FlowLayoutData. Each tag is styled by its
 * isCheck flag. A tap only reports the tag's position to an optional OnTagClickListener, and the
 * listener decides what to change and when to redraw.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solrito.commons.bean.takeout.FlowLayoutData
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.xcloud.app.R

class FlowLayoutAdapter(var context: Context, data: List<FlowLayoutData>) :
    TagAdapter<FlowLayoutData>(
        data
    ) {

    /**
     * Null until setOnItemClickListener is called, and taps do nothing while it is null.
     */
    private var itemClickListener: OnTagClickListener? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(parent: FlowLayout, position: Int, t: FlowLayoutData): View {
        val tags = LayoutInflater.from(context).inflate(
            R.layout.item_order_evaluate_flow_layout,
            parent, false
        )
        val tvTitle = tags.findViewById<TextView>(R.id.tTagTitle)
        // A checked tag gets the blue drawable and blue__d7 text color, and an unchecked tag gets
        // the black drawable and color66.
        if (t.isCheck) {
            tvTitle.background = tvTitle.context.resources
                .getDrawable(R.drawable.shape_order_evaluate_flow_layout_blue_drawable)
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.blue__d7))
        } else {
            tvTitle.background = tvTitle.context.resources
                .getDrawable(R.drawable.shape_order_evaluate_flow_layout_black_drawable)
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.color66))
        }
        tvTitle.text = t.title
        // The captured position is the index passed to getView, which is the index into the data
        // list.
        tvTitle.setOnClickListener(View.OnClickListener {
            itemClickListener?.onTagClick(position)
        })
        return tags
    }


    /**
     * 设置Item的点击回调
     */
    fun setOnItemClickListener(listener: OnTagClickListener?) {
        itemClickListener = listener
    }

    /**
     * 标签点击回调
     */
    interface OnTagClickListener {
        fun onTagClick(position: Int)
    }
}
