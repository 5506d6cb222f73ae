/*
 * Shows search filters as a multi-type list: a price range row with two text inputs, two kinds of
 * tag-selection rows and an empty placeholder. Each row reports user edits through
 * OnChangeListener as the row position plus an encoded value string and, for tag rows, a
 * description string. The price row's two editors are kept in adapter fields. The price watchers
 * read those fields to combine both bounds, and setPriceRange writes to them, so only the most
 * recently bound price row can be reached through them.
 */
package com.solrito.xcloud.app.adapter.search

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.search.SearchFilters
import com.solrito.commons.bean.search.SearchFiltersValue
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.xcloud.app.R

class SearchFilterAdapter constructor(var onChangeListener: SearchFilterAdapter.OnChangeListener? = null): BaseMultiItemQuickAdapter<SearchFilters, BaseViewHolder>(null) {
    /**
     * Reassigned on every price row bind; while null, setPriceRange and the cross-field reads in
     * the watchers find no editor.
     */
    private var minPriceEdit: EditText? = null
    private var maxPriceEdit: EditText? = null

    companion object{
        /**
         * 价格筛选
         */
        const val TYPE_PRICE = 1

        const val TYPE_CATEGORY = 2

        const val TYPE_CATEGORY2 = 3

        /**
         * 占位
         */
        const val TYPE_EMPTY = -1
    }

    /**
     * Value is the encoded selection and desc its display text; price edits leave desc at its
     * default.
     */
    interface OnChangeListener {
        fun onItemChange(position: Int, value: String, desc:String? = "")
    }

    /**
     * Ties each type constant to its row layout; holder.itemViewType in convert then picks the
     * matching branch.
     */
    init {
        addItemType(TYPE_EMPTY, R.layout.search_filter2_view_empty)
        addItemType(TYPE_PRICE, R.layout.search_filter2_view_price)
        addItemType(TYPE_CATEGORY, R.layout.search_filter2_view_category)
        addItemType(TYPE_CATEGORY2, R.layout.search_filter2_view_category2)
    }



    override fun convert(holder: BaseViewHolder, item: SearchFilters) {
        when(holder.itemViewType) {
            TYPE_EMPTY -> {

            }
            TYPE_PRICE -> {
                // Resets the item's stored range to the open default on every bind; in this
                // encoding -1 stands for no upper bound.
                item.fieldNameValue = "0,-1"
                holder.getView<TextView>(R.id.tv_name).text = item.fieldNameDesc
                minPriceEdit = holder.getView(R.id.et_minPrice)
                maxPriceEdit = holder.getView(R.id.et_maxPrice)
                (minPriceEdit?.tag as? TextWatcher)?.let { minPriceEdit?.removeTextChangedListener(it) }
                (maxPriceEdit?.tag as? TextWatcher)?.let { maxPriceEdit?.removeTextChangedListener(it) }
                // The old watchers, kept in each view's tag, are detached first so that clearing
                // the text raises no change callback.
                this.minPriceEdit?.setText("")
                this.maxPriceEdit?.setText("")


                val minWatcher = object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Combines the new minimum with the current maximum text; for example, min
                        // "100" with an empty max sends "100,-1".
                        val value =
                            buildRangeValue(s?.trim().toString(), this@SearchFilterAdapter.maxPriceEdit?.text?.trim().toString())
                        onChangeListener?.onItemChange(holder.bindingAdapterPosition, value)
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                minPriceEdit?.addTextChangedListener(minWatcher)
                // Kept in the tag so that the next bind of this recycled view can detach it.
                minPriceEdit?.tag = minWatcher
                val maxWatcher = object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Mirror of the min watcher; an empty min with max "500" sends "0,500".
                        val value =
                            buildRangeValue(this@SearchFilterAdapter.minPriceEdit?.text?.trim().toString(), s?.trim().toString())
                        onChangeListener?.onItemChange(holder.bindingAdapterPosition, value)
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                maxPriceEdit?.addTextChangedListener(maxWatcher)
                maxPriceEdit?.tag = maxWatcher

            }
            TYPE_CATEGORY -> {
                holder.getView<TextView>(R.id.tv_name).text = item.fieldNameDesc
                val flowLayout = holder.getView<TagFlowLayout>(R.id.flowlayout)
                // With no values the row shows only its title, and no adapter or select listener
                // is set.
                if(item.values.isNullOrEmpty()) return
                val values = item.values
                flowLayout.adapter = object : TagAdapter<SearchFiltersValue>(item.values){
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        value: SearchFiltersValue?
                    ): View {
                        val view = LayoutInflater.from(this@SearchFilterAdapter.context)
                            .inflate(R.layout.item_search_filter2_tag, flowLayout, false)
                        view.findViewById<TextView>(R.id.tv_tag).text = value?.valueDesc
                        return view
                    }

                    override fun onSelected(
                        position: Int,
                        view: View?
                    ) {
                        super.onSelected(position, view)
                        // Selection is shown by both the selected flag and the text colour;
                        // onUnselected undoes both.
                        view?.findViewById<TextView>(R.id.tv_tag)?.isSelected = true
                        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(Color.parseColor("#018CD7"))
                    }

                    override fun onUnselected(
                        position: Int,
                        view: View?
                    ) {
                        super.onUnselected(position, view)
                        view?.findViewById<TextView>(R.id.tv_tag)?.isSelected = false
                        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(Color.parseColor("#333333"))
                    }
                }
                // Receives the selected positions; each value and desc is followed by a comma, so
                // picking positions 0 and 2 of values a, b, c sends "a,c,". An empty selection
                // leaves both strings empty.
                flowLayout.setOnSelectListener {
                    var string: String = ""
                    var desc = ""
                    for (position in it) {
                        string += "${values?.get(position)?.value},"
                        desc += "${values?.get(position)?.valueDesc},"
                    }
                    onChangeListener?.onItemChange(holder.bindingAdapterPosition, string, desc)
                }

            }
            TYPE_CATEGORY2 -> {
                holder.getView<TextView>(R.id.tv_name).text = item.fieldNameDesc
                val flowLayout = holder.getView<TagFlowLayout>(R.id.flowlayout)
                if(item.values.isNullOrEmpty()) return
                val values = item.values
                flowLayout.adapter = object : TagAdapter<SearchFiltersValue>(item.values){
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        value: SearchFiltersValue?
                    ): View {
                        val view = LayoutInflater.from(this@SearchFilterAdapter.context)
                            .inflate(R.layout.item_search_filter2_tag, flowLayout, false)
                        view.findViewById<TextView>(R.id.tv_tag).text = value?.valueDesc
                        return view
                    }
                    override fun onSelected(
                        position: Int,
                        view: View?
                    ) {
                        super.onSelected(position, view)
                        view?.findViewById<TextView>(R.id.tv_tag)?.isSelected = true
                        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(Color.parseColor("#018CD7"))
                    }

                    override fun onUnselected(
                        position: Int,
                        view: View?
                    ) {
                        super.onUnselected(position, view)
                        view?.findViewById<TextView>(R.id.tv_tag)?.isSelected = false
                        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(Color.parseColor("#333333"))
                    }
                }

                // Unlike the category row, descriptions are joined with no separator (A and C give
                // "AC") while values keep their trailing comma. An empty selection sends two empty
                // strings through its own branch.
                flowLayout.setOnSelectListener {
                    if(it.isNotEmpty()) {
                        var string: String = ""
                        var desc = ""
                        for (position in it) {
                            string += "${values?.get(position)?.value},"
                            desc += "${values?.get(position)?.valueDesc}"
                        }
                        onChangeListener?.onItemChange(holder.bindingAdapterPosition, string, desc)
                    }else{
                        onChangeListener?.onItemChange(holder.bindingAdapterPosition, "", "")
                    }
                }
            }
        }
    }

    /**
     * Payload rebinds are passed straight to the base adapter; nothing is updated here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SearchFilters,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if(payloads.isEmpty()) return
    }

    /**
     * Encodes a range as "min,max". Both empty give "", an empty min becomes 0 and an empty max
     * becomes -1. So "" and "300" give "0,300", and "50" and "" give "50,-1". The texts are never
     * parsed as numbers.
     */
    private fun buildRangeValue(minPrice: String?, maxPrice: String?): String {
        return if(TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) { "" } else {
            when {
                TextUtils.isEmpty(minPrice) -> {
                    "" + "0," + when {
                        TextUtils.isEmpty(maxPrice) -> {
                            -1
                        }
                        else -> {
                            maxPrice
                        }
                    }
                }
                else -> {
                    "$minPrice," + when {
                        TextUtils.isEmpty(maxPrice) -> {
                            -1
                        }
                        else -> {
                            maxPrice
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes into the last bound price editors, whose watchers stay attached. Each setText
     * therefore reports a change, and the first call pairs the new min with the old max text. A
     * null bound clears its field.
     */
    fun setPriceRange(minPrice:Int?, maxPrice:Int?){
        minPriceEdit?.setText(minPrice?.toString() ?: "")
        maxPriceEdit?.setText(maxPrice?.toString() ?: "")
    }
}
