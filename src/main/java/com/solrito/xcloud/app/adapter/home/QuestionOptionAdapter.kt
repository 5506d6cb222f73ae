/*
 * Shows a question's options in a grid, each with an icon that Glide switches between the option's
 * selectIcon and selectedIcon. A selectMode of 0 allows one choice, tracked by currentPosition,
 * previousPosition and singleSelected; any other value allows many, tracked in multiSelected.
 * Clicks update these lists and the row's selected state. The caller reads the chosen optionVal
 * strings back with getSingleSelectedValues or getMultiSelectedValues. Exactly two options use the
 * cb_question view; any other count uses cb_question2.
 */
package com.solrito.xcloud.app.adapter.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.homebean.SplashInnerBean
import com.solrito.xcloud.app.R

class QuestionOptionAdapter(
    context: Context,
    dabs: MutableList<SplashInnerBean.OptionsBean>,
    private val selectMode: Int,
) : BaseListAdapter<SplashInnerBean.OptionsBean>(
    context,
    R.layout.item_question,
    dabs
) {
    // 用于存储单选/多选的选中位置
    private val multiSelected = mutableListOf<Int>() // 多选
    /**
     * Holds at most one adapter position, which is replaced on each new single-mode click.
     */
    private val singleSelected = mutableListOf<Int>() // 单选
    /**
     * In single mode this is the layout position of the chosen row, or -1 before the first click.
     * previousPosition keeps the position it replaced, so that row can be rebound.
     */
    private var currentPosition = -1
    private var previousPosition = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The RecyclerView must use a GridLayoutManager, or this cast fails. With exactly three
        // options, position 2 takes two spans and the other two take one each; any other count
        // gives every option one span.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mDatas.size == 3) {
                    if (position == 2) {
                        2
                    } else {
                        1
                    }
                } else {
                    1
                }
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun convert(
        holder: CommonViewHolder?,
        bean: SplashInnerBean.OptionsBean,
        position: Int
    ) {
        val cbQuestion: ImageView? = holder?.getView(R.id.cb_question)
        val cbQuestion2: ImageView? = holder?.getView(R.id.cb_question2)
        if (mDatas.size == 2) {
            cbQuestion?.visibility = View.VISIBLE
            cbQuestion2?.visibility = View.GONE

        } else {
            cbQuestion?.visibility = View.GONE
            cbQuestion2?.visibility = View.VISIBLE
        }

        // 处理选中状态
        loadSelectIcon(bean, cbQuestion, cbQuestion2)

        if (selectMode == 0) { // 单选模式
            holder?.itemView?.isSelected = holder?.layoutPosition == currentPosition
            holder?.itemView?.setOnClickListener { view ->

                loadSelectedIcon(bean, cbQuestion, cbQuestion2)

                // The selected icon has already been loaded above, so a repeat tap on the chosen
                // row just returns.
                if (holder.itemView.isSelected) {
                    return@setOnClickListener
                }
                holder.itemView.isSelected = true
                previousPosition = currentPosition
                currentPosition = holder.layoutPosition
                if (singleSelected.isNotEmpty()) {
                    singleSelected.clear() // 清除之前的单选
                }
                singleSelected.add(position)
                // Rebinding the old row resets its isSelected from currentPosition and reloads its
                // unselected icon. Example: tap row 1 and then row 0; previousPosition becomes 1,
                // currentPosition becomes 0, singleSelected becomes [0], and row 1 is redrawn as
                // unselected.
                notifyItemChanged(previousPosition)

            }
        } else { // 多选模式
            holder?.itemView?.isSelected = multiSelected.contains(position)
            holder?.itemView?.setOnClickListener { view ->
                loadSelectedIcon(bean, cbQuestion, cbQuestion2)
                // The selected icon is loaded first. For a row that is already chosen, the
                // unselected icon load then replaces it on the same view, so the tap turns the row
                // off.
                if (multiSelected.contains(position)) {
                    loadSelectIcon(bean, cbQuestion, cbQuestion2)
                    // On a MutableList<Int> this removes the value position, not the element at
                    // that index.
                    multiSelected.remove(position)
                    holder.itemView.isSelected = false
                } else {
                    multiSelected.add(position)
                    holder.itemView.isSelected = true
                }

            }
        }
    }

    // 加载选择后的图标
    private fun loadSelectedIcon(
        bean: SplashInnerBean.OptionsBean,
        cbQuestion: ImageView?,
        cbQuestion2: ImageView?
    ) {
        val options = RequestOptions()
        if (mDatas.size == 2) {
            // The current drawable is used as the placeholder and animation is skipped, so the
            // icon does not flash blank while the new one loads. A failed load shows default_new.
            options.placeholder(cbQuestion?.drawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.drawable.default_new)
            cbQuestion?.let { img ->
                Glide.with(
                    context
                )
                    .load(bean.selectedIcon)
                    .apply(options)
                    .into(img)
            }
        } else {
            options.placeholder(cbQuestion2?.drawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.drawable.default_new)
            cbQuestion2?.let { img ->
                Glide.with(
                    context
                )
                    .load(bean.selectedIcon)
                    .apply(options)
                    .into(img)
            }
        }
    }

    // 加载选择前的图标
    private fun loadSelectIcon(
        bean: SplashInnerBean.OptionsBean,
        cbQuestion: ImageView?,
        cbQuestion2: ImageView?
    ) {
        val options = RequestOptions()
        if (mDatas.size == 2) {
            options.placeholder(cbQuestion?.drawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.drawable.default_new)
            cbQuestion?.let { img ->
                Glide.with(
                    context
                )
                    .load(bean.selectIcon)
                    .apply(options)
                    .into(img)
            }
        } else {
            options.placeholder(cbQuestion2?.drawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.drawable.default_new)
            cbQuestion2?.let { img ->
                Glide.with(
                    context
                )
                    .load(bean.selectIcon)
                    .apply(options)
                    .into(img)
            }
        }
    }

    fun getMultiSelectedValues(): List<String> {
        // Values come back in the order the options were tapped, and the list is empty when
        // nothing is chosen.
        return multiSelected.map { mDatas[it].optionVal }
    }

    fun getSingleSelectedValues(): List<String> {
        return singleSelected.map { mDatas[it].optionVal }
    }
}
