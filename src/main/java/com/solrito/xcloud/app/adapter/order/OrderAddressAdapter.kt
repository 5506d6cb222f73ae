/*
 * Binds each address row in a swipeable list and picks which controls show from selectMode and the
 * item's upgradeAddr and beDefault flags. Opening one row's DragDeleteLayout collapses every other
 * row through resetSwipeExcept. Delete and edit taps go to callbacks that the owner installs.
 * selectMode is read at bind, drag and reset time, so rows bound before setSelectMode keep their
 * old visibility until they are bound again.
 */
package com.solrito.xcloud.app.adapter.order

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.view.DragDeleteLayout
import com.solrito.xcloud.app.R

class OrderAddressAdapter(mList: MutableList<OrderAddressBeanInner>) : BaseQuickAdapter<OrderAddressBeanInner, BaseViewHolder>(
    R.layout.item_order_address, mList) {


    /**
     * Null or empty hides the select label; "2" and "3" hide the edit icon and disable swiping;
     * "1" shows both; any other value behaves like empty.
     */
    private var selectMode: String? = null

    fun setSelectMode(selectMode: String?) {
        this.selectMode = selectMode
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: OrderAddressBeanInner) {
        // Holders are never recycled, so the touch, drag and click listeners set below stay tied
        // to the item they were bound for.
        holder.setIsRecyclable(false)

        val drag = holder.getView<DragDeleteLayout>(R.id.root)
        var enableDrag = true
        if (StringUtils.isEmpty(selectMode)) {
            holder.setGone(R.id.tv_select, true)
            holder.setVisible(R.id.iv_edit, true)
        } else if (selectMode == "2" || selectMode == "3") {
            holder.setVisible(R.id.tv_select, true)
            holder.setGone(R.id.iv_edit, true)
            enableDrag = false
        } else if (selectMode == "1") {
            holder.setVisible(R.id.tv_select, true)
            holder.setVisible(R.id.iv_edit, true)
        } else {
            holder.setGone(R.id.tv_select, true)
            holder.setVisible(R.id.iv_edit, true)
        }

        // Comparing with Boolean.TRUE treats a null upgradeAddr as false. An upgraded address
        // shows the bottom bar and hides the select label even when selectMode would show it.
        if (java.lang.Boolean.TRUE == item.upgradeAddr) {
            holder.setVisible(R.id.ll_bottom, true)
            holder.setGone(R.id.tv_select, true)
        } else {
            holder.setGone(R.id.ll_bottom, true)
        }

        // Consume touches so the item cannot be swiped while dragging is disabled
        val dragEnabled = enableDrag
        drag.setOnTouchListener { v: View?, event: MotionEvent? -> !dragEnabled }

        holder.setText(R.id.tv_name_phone, item.consignee + "   " + item.addressCode)
            .setText(R.id.tv_address, item.newDetailAddr.toString() + "")
        if (item.beDefault == 1) {
            holder.setVisible(R.id.tv_default, true)
        } else {
            holder.setGone(R.id.tv_default, true)
        }

        // A positive dragDiff means this row is opening: all other rows collapse and this row's
        // edit icon hides. Otherwise the icon comes back unless selectMode is "2" or "3". indexOf
        // compares by equality, so with equal items the first match is the row left open.
        drag.setOnCartChangedListener { dragDiff: Int ->
            if (dragDiff > 0) {
                val index = data.indexOf(item)
                resetSwipeExcept(index)
                holder.setGone(R.id.iv_edit, true)
            } else if (selectMode != "2" && selectMode != "3") {
                holder.setVisible(R.id.iv_edit, true)
            }
        }

        holder.getView<TextView>(R.id.tv_delete)
            .setOnClickListener {
                drag.collapse()
                deleteCallback(item, holder.adapterPosition)
            }

        holder.getView<TextView>(R.id.tv_edit)
            .setOnClickListener {
                // -1 matches no position, so every row, this one included, collapses before the
                // edit callback runs.
                resetSwipeExcept(-1)
                editCallback(item, holder.adapterPosition)
            }

        holder.getView<ImageView>(R.id.iv_edit)
            .setOnClickListener { drag.collapse()
                editCallback(item, holder.adapterPosition)
            }
    }

    /**
     * Collapses the drag layout of every position except exceptPosition and restores each edit
     * icon when selectMode allows it. The safe casts and null check skip positions for which no
     * view comes back.
     */
    private fun resetSwipeExcept(exceptPosition: Int) {
        for (i in 0 until itemCount) {
            if (i != exceptPosition) {
                val dragLayout = getViewByPosition(i, R.id.root) as? DragDeleteLayout
                dragLayout?.collapse()
                val ivEdit = getViewByPosition(i, R.id.iv_edit) as? ImageView
                if (selectMode != "2" && selectMode != "3" && ivEdit != null) {
                    ivEdit.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The no-op defaults mean taps do nothing until a handler is set.
     */
    private var deleteCallback: (OrderAddressBeanInner, Int) -> Unit = { _, _ -> }
    private var editCallback: (OrderAddressBeanInner, Int) -> Unit = { _, _ -> }

    fun setDeleteCallback(block: (OrderAddressBeanInner, Int) -> Unit) {
        deleteCallback = block
    }

    fun setEditCallback(block: (OrderAddressBeanInner, Int) -> Unit) {
        editCallback = block
    }


}
