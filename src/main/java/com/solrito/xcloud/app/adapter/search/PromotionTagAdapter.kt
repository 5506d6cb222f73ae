/*
 * Builds FlowLayout tag views from a list of strings, inflating the regular promotion tag layout
 * for each entry and showing the string in its tv_tag text.
 */
package com.solrito.xcloud.app.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.xcloud.app.R

class PromotionTagAdapter(
    var context:Context,
    list: List<String>?
) :
    TagAdapter<String>(list) {



    override fun getView(
        parent: FlowLayout?,
        position: Int,
        value: String?
    ): View {
        // The parent only supplies layout params here; the view is not attached to it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_search_promotion_tag_wrap, parent, false)
        view.findViewById<TextView>(R.id.tv_tag).text = value
        return view
    }
}
