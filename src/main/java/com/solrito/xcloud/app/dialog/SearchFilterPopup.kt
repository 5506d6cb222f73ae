/*
 * Shows an XPopup part-shadow filter panel backed by a SearchFilterAdapter. As the adapter reports
 * changes, each SearchFilters item keeps its chosen value and description. The filters list is
 * changed in place, so the caller sees what was chosen. Reset clears every value, tracks an empty
 * filter event, and calls onReset. Search builds a "fieldName=value;" string from the non-empty
 * filters and reorders a reversed price range. It then calls confirmsearch with that string, or
 * onReset if nothing is set, and dismisses the popup.
 */
package com.solrito.xcloud.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.solrito.commons.bean.search.SearchFilters
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.SearchFilterAdapter

class SearchFilterPopup(
    context: Context,
    var filters: List<SearchFilters>,
    var category: String? = "",
    listener: OnSearchListener? = null
) : PartShadowPopupView(context) {
    private var listener: OnSearchListener? = null
    private var resetView: TextView? = null
    private var searchView: TextView? = null
    private var filterList: RecyclerView? = null
    private var filterAdapter: SearchFilterAdapter? = null

    init {
        this.listener = listener
    }

    override fun initPopupContent() {
        super.initPopupContent()
    }

    override fun onCreate() {
        super.onCreate()
        resetView = findViewById(R.id.tv_reset)
        searchView = findViewById(R.id.tv_search)
        filterList = findViewById(R.id.rv_filter_second)
        filterList?.apply {
            layoutManager = LinearLayoutManager(this@SearchFilterPopup.context)
            filterAdapter = SearchFilterAdapter(object : SearchFilterAdapter.OnChangeListener {
                // position indexes filters directly, so the adapter's rows must keep the same
                // order as filters. One trailing comma is dropped, so "a,b," becomes "a,b". The
                // description loses its last character only when the value had that comma, and it
                // is left untouched when desc is null.
                override fun onItemChange(position: Int, filedNameValue: String, desc: String?) {
                    var value = filedNameValue
                    if (filedNameValue.endsWith(",")) {
                        value = filedNameValue.substring(0, filedNameValue.length - 1)
                    }
                    val filter = filters[position]
                    filter.fieldNameValue = value
                    if (desc != null) {
                        var descValue = desc
                        if (filedNameValue.endsWith(",")) {
                            descValue = descValue.substring(0, descValue.length - 1)
                        }
                        filter.fieldNameValueDesc = descValue
                    }
                }
            })
            adapter = filterAdapter
            // itemType is set from fieldName before setList, so the adapter already sees it on the
            // first bind. Price gets 1, promo gets 3, and every other field gets 2.
            filters.forEach {
                when (it.fieldName) {
                    "std_sale_price" -> it.itemType = 1
                    "ispromo" -> it.itemType = 3
                    else -> it.itemType = 2
                }
            }
            filterAdapter?.setList(filters)
        }
        resetView?.setOnClickListener {
            filters.forEach {
                it.fieldNameValue = ""
            }
            filterAdapter?.setList(filters)
            SensorsTracker.trackSearchFilter(category, "", "", false)
            listener?.onReset()
        }
        searchView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When this returns true the tap is ignored, and nothing is tracked, sent or
                // dismissed.
                if (ClickFilter.isQuickClick()) {
                    return
                }
                var priceRange = ""
                var materialClassDesc = ""
                var ispromoDesc = ""
                var filterValues = ""
                filters.forEach {
                    val fieldNameValue = it.fieldNameValue
                    // Filters with an empty value are skipped, so they add nothing to filterValues
                    // or to the tracked fields.
                    if (fieldNameValue!!.isNotEmpty()) {
                        when (it.fieldName) {
                            "std_sale_price" -> {
                                val priceNums = it.fieldNameValue!!.split(",")
                                // The price value is read as "min,max". With fewer than two parts,
                                // priceRange stays empty but the filter is still added to
                                // filterValues. A minimum of 0 or a maximum of -1 keeps the value
                                // exactly as given, so "500,-1" stays "500,-1".
                                if (priceNums.size > 1) {
                                    val minP = priceNums[0].toInt()
                                    val maxP = priceNums[1].toInt()
                                    if (minP == 0 || maxP == -1) {
                                        priceRange = it.fieldNameValue!!
                                    } else if (minP > maxP) {
                                        // Swap the bounds when the entered minimum exceeds the maximum
                                        filterAdapter?.setPriceRange(maxP, minP)
                                        // For example, "800,200" becomes "200,800" both in
                                        // setPriceRange and in the filter itself, so filterValues
                                        // below carries the swapped order.
                                        priceRange = "${maxP},${minP}"
                                        it.fieldNameValue = priceRange
                                    } else {
                                        priceRange = it.fieldNameValue!!
                                    }
                                }
                            }

                            "material_class_id" -> {
                                materialClassDesc = it.fieldNameValueDesc!!
                            }

                            "ispromo" -> {
                                ispromoDesc = it.fieldNameValueDesc!!
                            }
                        }
                        filterValues += "${it.fieldName}=${it.fieldNameValue};"
                    }
                }
                // The promo flag is tracked as true only when ispromoDesc exactly equals that
                // literal.
                SensorsTracker.trackSearchFilter(category, priceRange, materialClassDesc, "是" == ispromoDesc)
                if (TextUtils.isEmpty(filterValues)) {
                    listener?.onReset()
                } else {
                    listener?.confirmsearch(filterValues)
                }
                dismiss()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_filter_pop
    }

    interface OnSearchListener {
        fun confirmsearch(filterValues: String = "")
        fun onReset()
    }
}
