/*
 * Binds search suggestion rows: each row gets its text, then PriceTextStyler.highlightKeyword
 * receives the row's TextView, searchKey and the text. searchKey starts empty, and a new value
 * only affects rows bound afterwards, because nothing here refreshes the list.
 */
package com.solrito.xcloud.app.adapter.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.PriceTextStyler

class SearchWordAdapter: BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_search_word) {
    private var searchKey = ""
    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_title)
        holder.setText(R.id.tv_title, item)
        PriceTextStyler.highlightKeyword(textView,searchKey, item)
    }

    fun setSearchKey(searchKey:String) {
        this.searchKey = searchKey
    }
}
