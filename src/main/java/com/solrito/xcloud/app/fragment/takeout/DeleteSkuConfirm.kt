/*
 * Asks for confirmation before removing a cart item. Invoking it builds and shows a two-button
 * dialog on the recycler view's context. The right button only dismisses, while the left one
 * dismisses, records a tracking event and asks the presenter to update the cart with operate type
 * 2 for that single item.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.content.DialogInterface
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.yu.nested.library.NestedRecyclerView

/**
 * 购物车点击 “-” 号的的逻辑
 * 二次确认窗
 */
class DeleteSkuConfirm(
    private val recyclerView: NestedRecyclerView,
    private val fragment: ShoppingCartFragment
) : (ShopCartSku?, String?) -> Unit {
    override fun invoke(shopCartSku: ShopCartSku?, shopCartId: String?) {
        AlertDialog2.Builder(recyclerView.context)
            .setTitle("确定删除商品?")
            .setRightButtonColorRes(R.color.color018c)
            .setRightButton("手滑了") { dialog: DialogInterface, _: Int ->
                onCancelClick(dialog)
            }
            .setLeftButton("删除") { dialog: DialogInterface, _: Int ->
                onDeleteConfirmed(dialog, shopCartSku, fragment, shopCartId)
            }
            .createAndShow()
    }

    /**
     * The handlers take everything as arguments, so they capture no instance state of the confirm
     * object.
     */
    companion object {
        private fun onCancelClick(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun onDeleteConfirmed(
            dialog: DialogInterface,
            shopCartSku: ShopCartSku?,
            fragment: ShoppingCartFragment,
            shopCartId: String?
        ) {
            dialog.dismiss()

            // Tracking is logged before the request, so it is recorded even when the presenter is
            // null.
            TrackingEvents.shoppingCartOperation("减商品", shopCartSku?.productName, true)

            // The list always has exactly one element, an empty id when the SKU or its item id is
            // null.
            val items = mutableListOf<String>().apply {
                add(shopCartSku?.shopCartItemId ?: "")
            }

            if (items.size > 0) {
                // isEdit carries the fragment's current edit mode along with the request.
                fragment.presenter?.updateCart(
                    ShopCartOperateRequest(
                        operateType = 2,
                        shopCartItemIds = items,
                        isEdit = fragment.editMode
                    )
                )
            }
        }
    }
}
