/*
 * Each row of the outer list is either one spec or one attribute of a takeout product. convert
 * writes the row's name and wraps each of its options in a TakeoutSpecOrAttrBean shown as a tag in
 * a TagFlowLayout. A tag tap goes through SpecOptionTagAdapter.onSelected, which rewrites the
 * options' selected flags in place, redraws the tags and reports (row position, option position)
 * through onSelectionChanged. specAttrState turns a selected flag into the tag's background and
 * text colour.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.TakeoutSpecAttrBean
import com.solrito.commons.bean.takeout.TakeoutSpecOrAttrBean
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R

class SpecAttrAdapter:BaseQuickAdapter<TakeoutSpecAttrBean?, BaseViewHolder>(R.layout.item_takeout_spec) {

    /**
     * 选项选中变更回调：参数为 (规格/属性在列表中的位置, 选项在标签列表中的位置)
     * 单选/多选变更后都会回调
     */
    private var onSelectionChanged: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Only one callback is kept, so a later call replaces an earlier one. The default does
     * nothing, so setting one is optional.
     */
    fun setOnSelectionChangedListener(block: (Int, Int) -> Unit) {
        onSelectionChanged = block
    }

    override fun convert(holder: BaseViewHolder, bean: TakeoutSpecAttrBean?) {
        val specAndAttrFlowID = holder.getView<TagFlowLayout>(R.id.tag_fl)
        val takeoutSpecOptionAdapter = TakeoutSpecOptionAdapter()
        val tagsList = mutableListOf<TakeoutSpecOrAttrBean>()
        // A non-null productSpuSpec takes precedence and productAttr is then ignored. If bean is
        // null, no tags are added and the name text is left as it was.
        bean?.productSpuSpec.let {
            if(it != null){
                holder.setText(R.id.tv_spec_attr_name,it.specName)
                val specOptionList = it.spuSpecOptionList
                specOptionList?.let {
                    // An empty or null option list adds no tags.
                    if(specOptionList.size > 0){
                        for(index in specOptionList){
                            tagsList.add(TakeoutSpecOrAttrBean(spuSpecOption = index))
                        }
                    }
                }
            }else{
                bean?.productAttr?.let {
                    holder.setText(R.id.tv_spec_attr_name,it.attrAliasName)
                    val attrOptionList = it.attrOptionList
                    attrOptionList?.let {
                        if(attrOptionList.size > 0){
                            for(index in attrOptionList){
                                tagsList.add(TakeoutSpecOrAttrBean(index))
                            }
                        }
                    }
                }
            }
        }


        // SpecOptionTagAdapter is a nested class, not an inner one, so it needs this explicit
        // reference to reach specAttrState and onSelectionChanged.
        val specAdapter = this
        // The holder is kept so the callback reads holder.adapterPosition at tap time rather than
        // the position at bind time.
        val specOptionTagInstance = SpecOptionTagAdapter(tagsList, specAndAttrFlowID, specAdapter, holder)
        // A new tag adapter is built on every bind, so the tags always reflect the current bean's
        // selected flags.
        specAndAttrFlowID.adapter = specOptionTagInstance

        // Applies the same selection rules as SpecOptionTagAdapter.onSelected to this adapter's
        // data, redrawing with notifyDataSetChanged.
        takeoutSpecOptionAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<TakeoutSpecOrAttrBean>

            if(data.size > 1){
                //处理多选
                if(data[position].spuSpecOption != null && data[position].spuSpecOption?.selected == 1){
                    //如果已经选中了，不能取消，返回
                    return@setOnItemClickListener
                }

                if(data[position].attrOption != null && data[position].attrOption?.selected == 1){
                    //如果已经选中了，不能取消，返回
                    return@setOnItemClickListener
                }

                //并非自己要选中自己，全部取消选中
                data.forEachIndexed { index, takeoutSpecOrAttrBean ->
                    if(index != position){
                        if(takeoutSpecOrAttrBean.spuSpecOption != null){
                            takeoutSpecOrAttrBean.spuSpecOption?.selected = 0
                        }else if(takeoutSpecOrAttrBean.attrOption != null){
                            takeoutSpecOrAttrBean.attrOption?.selected = 0
                        }
                    }else{
                        if(takeoutSpecOrAttrBean.spuSpecOption != null){
                            takeoutSpecOrAttrBean.spuSpecOption?.selected = 1
                        }else if(takeoutSpecOrAttrBean.attrOption != null){
                            takeoutSpecOrAttrBean.attrOption?.selected = 1
                        }
                    }
                }
                takeoutSpecOptionAdapter.notifyDataSetChanged()
                //通知调用方选项变更
                specAdapter.onSelectionChanged(holder.adapterPosition, position)
            }else if(data.size == 1){
                //处理单选
                data.forEachIndexed { index, takeoutSpecOrAttrBean ->
                    //选中后可以改变其值
                    if(takeoutSpecOrAttrBean.spuSpecOption != null){
                        takeoutSpecOrAttrBean.spuSpecOption?.selected = if(takeoutSpecOrAttrBean.spuSpecOption?.selected ==1) 0 else 1
                    }else if(takeoutSpecOrAttrBean.attrOption != null){
                        takeoutSpecOrAttrBean.attrOption?.selected = if(takeoutSpecOrAttrBean.attrOption?.selected ==1)0 else 1
                    }
                }

                takeoutSpecOptionAdapter.notifyDataSetChanged()
                //通知调用方选项变更
                specAdapter.onSelectionChanged(holder.adapterPosition, position)

            }

        }
    }

    /**
     * Its data list holds the same option objects the outer bean references, so changing selected
     * here changes the bean.
     */
    private class SpecOptionTagAdapter(
        list:MutableList<TakeoutSpecOrAttrBean>,
        private val layout:TagFlowLayout,
        private val specAdapter:SpecAttrAdapter,
        private val holder:BaseViewHolder
    ) : TagAdapter<TakeoutSpecOrAttrBean>(list){

        /**
         * Example: options A, B and C with A selected. Tapping C clears A and B, sets C to 1,
         * redraws and reports (row, 2). Tapping C again returns early with no callback.
         */
        override fun onSelected(position: Int, child: View?) {
            super.onSelected(position, child)
            val data = getData() as MutableList<TakeoutSpecOrAttrBean>

            // With more than one option, tapping never leaves none selected, because the tapped
            // option always ends up selected. Only a lone option can be switched off.
            if(data.size > 1){
                //处理多选
                if(data[position].spuSpecOption != null && data[position].spuSpecOption?.selected == 1){
                    //如果已经选中了，不能取消，返回
                    return
                }

                if(data[position].attrOption != null && data[position].attrOption?.selected == 1){
                    //如果已经选中了，不能取消，返回
                    return
                }

                //并非自己要选中自己，全部取消选中
                data.forEachIndexed { index, takeoutSpecOrAttrBean ->
                    if(index != position){
                        if(takeoutSpecOrAttrBean.spuSpecOption != null){
                            takeoutSpecOrAttrBean.spuSpecOption?.selected = 0
                        }else if(takeoutSpecOrAttrBean.attrOption != null){
                            takeoutSpecOrAttrBean.attrOption?.selected = 0
                        }
                    }else{
                        if(takeoutSpecOrAttrBean.spuSpecOption != null){
                            takeoutSpecOrAttrBean.spuSpecOption?.selected = 1
                        }else if(takeoutSpecOrAttrBean.attrOption != null){
                            takeoutSpecOrAttrBean.attrOption?.selected = 1
                        }
                    }
                }
                // Redrawing re-runs getView, which restyles each tag from the updated selected
                // flags.
                setData(data)
                notifyDataChanged()
                //通知调用方选项变更
                specAdapter.onSelectionChanged(holder.adapterPosition, position)
            }else if(data.size == 1){
                //处理单选
                data.forEachIndexed { index, takeoutSpecOrAttrBean ->
                    //选中后可以改变其值
                    if(takeoutSpecOrAttrBean.spuSpecOption != null){
                        // Any value other than 1, including 0 or null, becomes 1, and 1 becomes 0.
                        takeoutSpecOrAttrBean.spuSpecOption?.selected = if(takeoutSpecOrAttrBean.spuSpecOption?.selected ==1) 0 else 1
                    }else if(takeoutSpecOrAttrBean.attrOption != null){
                        takeoutSpecOrAttrBean.attrOption?.selected = if(takeoutSpecOrAttrBean.attrOption?.selected ==1)0 else 1
                    }
                }
                // The tags are redrawn the same way as in the multi-option branch.
                setData(data)
                notifyDataChanged()
                //通知调用方选项变更
                specAdapter.onSelectionChanged(holder.adapterPosition, position)

            }

        }

        override fun onUnselected(position: Int, child: View?) {
            super.onUnselected(position, child)
        }

        override fun setSelected(position: Int, t: TakeoutSpecOrAttrBean?): Boolean {
            return super.setSelected(position, t)
        }

        /**
         * A fresh view is inflated on every call. Passing layout with attach false gives it the
         * flow layout's layout params without adding it to the layout.
         */
        override fun getView(parent: FlowLayout, position: Int, item: TakeoutSpecOrAttrBean): View {
            val view = LayoutInflater.from(layout.context).inflate(R.layout.item_takeout_spec_option, layout, false) as View
            val specAttrView = view.findViewById<TextView>(R.id.tv_spec_attr)
            val replenishmentView = view.findViewById<TextView>(R.id.tv_replenishment)

            if(item.attrOption != null){
                // Example: name Large with addPrice 2.0 shows "Large  ¥2.0". A null or 0.0
                // addPrice shows the name only.
                specAttrView.text = item.attrOption?.attrOptionName.toString() + if(item.attrOption?.addPrice != null && item.attrOption?.addPrice!=0.0) "  ¥" + item.attrOption?.addPrice else ""
                specAdapter.specAttrState(item.attrOption?.selected,specAttrView)
            }else if(item.spuSpecOption != null){
                specAttrView.text = item.spuSpecOption?.specOptionName
                specAdapter.specAttrState(item.spuSpecOption?.selected,specAttrView)
                // The replenishment label is set only for spec options; attribute tags keep the
                // visibility defined in the layout.
                if(item.spuSpecOption?.isShow == true){
                    replenishmentView.visibility = View.VISIBLE
                }else{
                    replenishmentView.visibility = View.GONE
                }
            }
            return view
        }
    }

    /**
     * @function 规划标签的状态
     *
     * @param state 状态
     */
    private fun specAttrState(state:Int?, specAttrView:TextView){
        // A null or unknown state is drawn the same way as 0, the unselected style.
        when(state){
            //0未选中
            0->{
                specAttrView.setBackgroundResource(R.drawable.shape_f6f6f6_2)
                specAttrView.setTextColor(ColorUtils.getColor(R.color.color66))
            }
            //1选中
            1->{
                specAttrView.setBackgroundResource(R.drawable.shape_ebf6fc_stroke_018cd7_2)
                specAttrView.setTextColor(ColorUtils.getColor(R.color.color018c))
            }
            else->{
                specAttrView.setBackgroundResource(R.drawable.shape_f6f6f6_2)
                specAttrView.setTextColor(ColorUtils.getColor(R.color.color66))
            }
        }
    }
}
