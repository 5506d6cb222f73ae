/*
 * Shows a takeout product list that mixes several row kinds, chosen by each bean's item type:
 * empty, normal product, second-category header, replenishment product, a replenishment
 * expand/fold row, and a loading tip. Lookup helpers turn index numbers or super-category ids into
 * list positions. The expand/fold row shares the expanded and shouldAnimateArrow state with
 * setCollapsedData, so the arrow's rotation stays in step with the list. Add-to-cart animations
 * and expand/fold requests leave through EventBus messages; the adapter does not handle them
 * itself.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.AddCartAnimEvent
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.recyclerviewanim.ArrowAnimator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutNormalProductView
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutReplenishmentProductView

class TakeoutProductAdapter(
) :
    BaseMultiItemQuickAdapter<TakeoutProductBean, BaseViewHolder>() {
    /**
     * This tracks whether the replenishment section is shown as expanded. It flips on each
     * accepted tap of the type 4 row and is reset by setCollapsedData.
     */
    var expanded = false
    /**
     * This is a one-shot flag. The next bind of a type 4 row clears it after checking whether the
     * arrow needs to be turned back.
     */
    var shouldAnimateArrow = false
    /**
     * This receives the layout position of a normal product row whose tag was clicked.
     */
    var tagClickListener: (Int) -> Unit = {}
    /**
     * @param : [index_no, reverse]
     * @return :
     * @description : 根据商品index_no来查找当前位置
     */
    fun findPositionByIndexNo(index_no: Int, reverse: Boolean): Int {
        // A reverse search returns the last row with a matching indexNo, and a forward search
        // returns the first. Both return -1 when nothing matches.
        if (reverse) {
            for (i in data.size - 1 downTo 0) {
                if (data[i].indexNo == index_no) {
                    return i
                }
            }
        } else {
            for (i in data.indices) {
                if (data[i].indexNo == index_no) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * @param : [product_super_category_id]
     * @return :
     * @description : 根据商品大分类id来判断当前的位置
     */
    fun findPositionBySuperId(product_super_category_id: String?): Int {
        // This returns the first match only. A null argument matches a bean whose superId is null.
        for (i in data.indices) {
            if (data[i].superId == product_super_category_id) {
                return i
            }
        }
        return -1
    }

    /**
     * @param : [position]
     * @return :
     * @description : 获取当前位置的实体数据
     */
    fun getBeanAt(position: Int): TakeoutProductBean? {
        // Out-of-range and negative positions return null instead of throwing.
        return if (data.size == 0 || position < 0 || position >= data.size) {
            null
        } else {
            data[position]
        }
    }

    /**
     * @param : [position]
     * @return :
     * @description : 获取当前位置的商品大分类名称
     */
    fun getSuperNameAt(position: Int): String? {
        // Returns null for a position outside the list, and also when that bean's superName is
        // null.
        return if (data.size == 0 || position < 0 || position >= data.size) {
            null
        } else {
            data[position].superName
        }
    }

    fun setCollapsedData(data: MutableCollection<TakeoutProductBean>?) {
        // The flags are reset before setList runs. The next bind of view type 4 then turns an arrow
        // left at 180 back to 0, matching the collapsed state.
        expanded = false
        shouldAnimateArrow = true
        setList(data)
    }

    /**
     * @param : [bean]
     * @return :
     * @description : 加入购物车动画
     */
    fun playAddCartAnimation(bean: TakeoutProductBean) {
        // When the bean has no bound view with that id, iv is null and no event is posted.
        val iv: View? = getViewByPosition(getItemPosition(bean), R.id.iv_product_icon)
        if (iv == null) return
        val location = IntArray(2)
        // The icon's on-screen x and y are sent so a receiver can start the animation from where
        // the icon is drawn.
        iv.getLocationOnScreen(location)
        val event = AddCartAnimEvent(
            location,
            bean.normalSku?.mainImg ?: bean.replenishmentSku?.mainImg
        )
        EventBusUtils.post(EventMessage("add_cart_anim", event))
    }

    /**
     * Each bean's item type must be one of these keys, because it decides which layout, and which
     * branch of convert, is used.
     */
    init {
        addItemType(5, R.layout.takeout_loading_more_tip)
        addItemType(0, R.layout.takeout_product_empty)
        addItemType(1, R.layout.takeout_normal_product_item);
        addItemType(
            2,
            R.layout.takeout_product_second_category
        );
        addItemType(
            4,
            R.layout.takeout_replenishment_product_press
        );
        addItemType(
            3,
            R.layout.takeout_replenishment_product_item
        );
    }

    override fun convert(
        helper: BaseViewHolder, item: TakeoutProductBean
    ) {
        val viewType = helper.itemViewType
        // A row whose view type is -1 gets no binding.
        if (viewType == -1) return
        when (viewType) {
            1 -> {
                val view = helper.getView<TakeoutNormalProductView>(R.id.takeout_normal_product_view)
                // The callback reads layoutPosition when the click happens, not at bind time, so
                // it reports the row's current place.
                view.bindSku(item.normalSku, item.isHidePromotionTag,item.productNum) {
                    tagClickListener.invoke(helper.layoutPosition)
                }
            }

            3 -> {
                val view = helper.getView<TakeoutReplenishmentProductView>(R.id.takeout_replenishment_product_view)
                view.bindSku(item.replenishmentSku, item.isHidePromotionTag,item.productNum)
            }

            2 -> {
                helper.setText(R.id.tv_category_name, item.productSecondCategoryName)
            }

            4 -> {
                // 处理展开收起动画
                if (shouldAnimateArrow) {
                    shouldAnimateArrow = false
                    // The arrow is turned back only when its rotation is exactly 180. An arrow
                    // already at 0, or in the middle of a turn, is left as it is.
                    val rotation = helper.getView<ImageView>(R.id.iv_replenishment_press).rotation
                    val isExpanded = rotation == 180f
                    if (isExpanded) {
                        ArrowAnimator.getInstance()
                            .rotate(helper.getView<ImageView>(R.id.iv_replenishment_press), 180f, 0f)
                    }
                }
                // The listener is set again on each bind, and it reads the shared expanded flag
                // when tapped, not a copy taken at bind time.
                helper.itemView.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    if (expanded) {
                        ArrowAnimator.getInstance()
                            .rotate(helper.getView<ImageView>(R.id.iv_replenishment_press), 180f, 0f)
                    } else {
                        ArrowAnimator.getInstance()
                            .rotate(helper.getView<ImageView>(R.id.iv_replenishment_press), 0f, 180f)
                    }
                    // The message carries the state before the tap, and then the flag flips. From
                    // the collapsed state, a tap turns the arrow from 0 to 180, posts false, and
                    // sets expanded to true.
                    EventBusUtils.post(EventMessage("expand_or_fold_replenishment", expanded))
                    expanded = !expanded
                }
            }
        }
    }
}
