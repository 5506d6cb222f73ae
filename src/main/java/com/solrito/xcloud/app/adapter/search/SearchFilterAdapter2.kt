/*
 * Drives a single row of search filter tabs that share the screen width equally. selectItem is the
 * entry point for taps: it moves or toggles the selection state, reports the click and redraws the
 * affected tabs, then returns the filter text to apply. convert reads that shared state, which is
 * selectedPosition, upSelected and selected, to style each tab by its typeCd. Type "0" is a plain
 * tab, type "1" a two-direction tab whose value alternates on repeated taps, and type "2" shows a
 * right-hand icon controlled from outside through setSelected.
 */
package com.solrito.xcloud.app.adapter.search

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.search.SearchFilters
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class SearchFilterAdapter2(list: MutableList<SearchFilters>?, context: Context?, var sourcePage: String? = "") :
    BaseQuickAdapter<SearchFilters, BaseViewHolder>(R.layout.recycle_item_search_filter_first, list) {
    /**
     * Styles only type "2" tabs; it is independent of selectedPosition.
     */
    private var selected = false
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is bold and underlined before
     * any tap.
     */
    private var selectedPosition: Int? = 0 //默认分类
    /**
     * Direction of the selected type "1" tab: true picks values[0], false picks values[1]. It goes
     * back to true whenever a different tab is chosen.
     */
    private var upSelected = true

    /**
     * Returns "fieldName=value" for the tab at position. Type "1" picks the value by upSelected,
     * for example values [a, b] with upSelected false give "fieldName=b". Type "2" and unknown
     * types give "". String concatenation turns a null values list or entry into the text null.
     */
    private fun buildFilterText(position: Int):String{
        return when(data[position].typeCd){
            "0"->{
               data[position].fieldName+ '='+ data[position].values?.get(0)?.value
            }
            "1"->{
                if(upSelected){
                    data[position].fieldName+ '='+ data[position].values?.get(0)?.value
                }else{
                    data[position].fieldName+ '='+ data[position].values?.get(1)?.value
                }
            }
            "2"->{
                ""
            }
            else->{
               ""
            }
        }
    }

    /**
     * Redraws every tab, because any type "2" tab may change its bold state and icon.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
        notifyDataSetChanged()
    }

    /**
     * Returns false only when position is already the selected tab and that tab is not type "1". A
     * type "1" tab stays tappable so that a second tap can flip its direction.
     */
    fun isSelectable(position: Int):Boolean {
        if (selectedPosition != null && selectedPosition == position) {
            return data[position].typeCd == "1"
        }
        return true
    }

    override fun convert(holder: BaseViewHolder, item: SearchFilters) {
        holder.itemView.let {
            val params = it.layoutParams
            // Each tab gets an equal share of the screen width, so 4 tabs on a 1080px screen are
            // 270px each.
            params.width = ScreenUtils.getScreenWidth(context) / data.size
            params.height =  context.resources.getDimensionPixelOffset(R.dimen.dp40)
            it.layoutParams = params
        }
        val tvFilter = holder.getView<TextView>(R.id.tv_filter)
        tvFilter.text = item.fieldNameDesc
        val currentPosition = holder.bindingAdapterPosition
        if (selectedPosition != null && currentPosition == selectedPosition) { //加粗
            tvFilter.setTypeface(Typeface.DEFAULT_BOLD)
            tvFilter.setTextColor(Color.parseColor("#121E26"))
        } else { //取消加粗
            tvFilter.typeface = Typeface.DEFAULT
            tvFilter.setTextColor(Color.parseColor("#999999"))
        }
        val viewBottom = holder.getView<View>(R.id.view_bottom)
        if (selectedPosition != null && holder.bindingAdapterPosition == selectedPosition) {
            viewBottom.visibility = View.VISIBLE
        } else {
            viewBottom.visibility = View.INVISIBLE
        }
        val ivTop = holder.getView<ImageView>(R.id.iv_top)
        val ivRight = holder.getView<ImageView>(R.id.iv_right)
        // Binding also writes item.fieldNameValue, so the item keeps the filter string that
        // matches its current on-screen state.
        when(item.typeCd){
            "0"->{
                ivTop.visibility = View.GONE
                ivRight.visibility = View.GONE
                if(!item.values.isNullOrEmpty()){
                    item.fieldNameValue = item.fieldName+ '='+ item.values!![0]!!.value
                }
                // The click on a type "0" or "1" tab is reported from selectItem, once per tap.
            }
            "1"->{
                ivTop.visibility = View.VISIBLE
                ivRight.visibility = View.GONE
                // An unselected type "1" tab clears its stored value and shows the neutral icon.
                // The selected one takes values[0] or values[1] and the matching up or down icon.
                if (selectedPosition == null || holder.bindingAdapterPosition != selectedPosition) { //未选中
                    item.fieldNameValue = ""
                    ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.defaultIcon, ivTop, R.drawable.default_new)
                } else {
                    if (upSelected) {
                        if(!item.values.isNullOrEmpty()){
                            item.fieldNameValue = item.fieldName+ '='+ item.values!![0]!!.value
                        }
                        ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.upSelectedIcon, ivTop, R.drawable.default_new)
                    } else {
                        if(!item.values.isNullOrEmpty()){
                            item.fieldNameValue = item.fieldName+ '='+ item.values!![1]!!.value
                        }
                        ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.downSelectedIcon, ivTop, R.drawable.default_new)
                    }
                }
            }
            "2"->{
                ivTop.visibility = View.GONE
                ivRight.visibility = View.VISIBLE
                // This replaces the position-based bold and color set above, so a type "2" tab's
                // look follows only the selected flag.
                if (selected) { //加粗
                    tvFilter.setTypeface(Typeface.DEFAULT_BOLD)
                    tvFilter.setTextColor(Color.parseColor("#121E26"))
                    ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.selectedIcon, ivRight, R.drawable.default_new)
                } else { //取消加粗
                    tvFilter.typeface = Typeface.DEFAULT
                    tvFilter.setTextColor(Color.parseColor("#999999"))
                    ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.defaultIcon, ivRight, R.drawable.default_new)
                }
            }
        }
    }

    /**
     * Reports type "0" by its description and type "1" by its description plus the valueDesc for
     * the current direction. Other types send nothing. selectItem updates upSelected before
     * calling this so that the reported direction matches.
     */
    private fun trackClick(position: Int) {
        val item = data[position]
        when (item.typeCd) {
            "0" -> SensorsTracker.trackFilterClick(sourcePage, item.fieldNameDesc)
            "1" -> SensorsTracker.trackFilterClick(sourcePage, item.fieldNameDesc + item.values!![if (upSelected) 0 else 1]!!.valueDesc)
        }
    }

    //返回要展示的文字
    fun selectItem(position: Int):String {
        // Choosing a new tab resets the direction to up and redraws both the previous and the new
        // tab. For example, tapping a type "1" tab at index 2 while index 0 is selected returns
        // its values[0] text, and a second tap returns its values[1] text.
        if (selectedPosition == null || selectedPosition!! != position) { //每次点击重置状态
            upSelected = true
            val pre = selectedPosition
            selectedPosition = position
            trackClick(position)
            // The old tab has to be redrawn to lose its bold text and underline.
            notifyItemChanged(pre!!)
            notifyItemChanged(position)
            return buildFilterText(position)
        } else {
            // Tapping the selected type "0" or "2" tab again changes nothing, sends no report and
            // returns "".
            if(data[position].typeCd=="0" || data[position].typeCd=="2")return ""
            upSelected = !upSelected
            trackClick(position)
            notifyItemChanged(position)
            return buildFilterText(position)
        }
    }

}
