/*
 * Feeds a FlowLayout one view per string, inflating the promotion tag item layout unattached to
 * the parent and showing the string in tv_tag, where a null string leaves the text empty.
 */
package com.solrito.xcloud.app.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solrito.commons.weight.flow.FlowAdapter
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.xcloud.app.R

class PromotionTagAdapter2(var context: Context, data: List<String>?):
FlowAdapter<String>(data) {
    override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_search_promotion_tag,parent,false)
        v.findViewById<TextView>(R.id.tv_tag).text = data
        return v
    }
}
