/*
 * Serves cart queries for the takeout store pages: product counts, SKU lists, the cart count, item
 * deletion and adding to the cart. Every method subscribes a LoadingObserver with its boolean flag
 * false to a request from extra and registers it in disposables. Deletion and adding use named
 * nested observers and the rest use anonymous ones. loadProductNums and loadCartNum ignore failure
 * and session expiry entirely.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.app.Activity
import api.ApiResponse
import app.takeout.CartQueryContract.CartQueryPresenter
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.ToastUtils2

class TakeoutShopCartPresenter : CartQueryPresenter() {

    /**
     * Passes the product id list to fetchProductNums and the unchecked response to
     * showProductNums; data is not called on error.
     */
    override fun loadProductNums(products: MutableList<String>?) {
        val observer = object : LoadingObserver<ApiResponse<MutableList<ProductNumBean>>>(
            activity,
            "",
            false
        ) {
            override fun onSuccess(response: ApiResponse<MutableList<ProductNumBean>>?) {
                data.showProductNums(response)
            }

            override fun onFailure(message: String?) {

            }

            override fun onSessionExpired(message: String?) {

            }

        }
        extra.fetchProductNums(products).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Unlike the two count queries, errors from the SKU-list request reach data as a toast or a
     * message.
     */
    override fun loadSkuList(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<MutableList<Sku>>>(
            activity,
            "",
            false
        ) {

            override fun onSuccess(response: ApiResponse<MutableList<Sku>>?) {
                data.showSkuList(response)
            }

            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String) {
                data.showMessage(message)
            }

        }
        extra.fetchSkuList(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Takes no arguments; the cart-count response goes unchecked to showCartNum, and errors are
     * dropped without any notice.
     */
    override fun loadCartNum() {
        val observer = object : LoadingObserver<ApiResponse<QueryShopCartNumBean>>(
            activity,
            "",
            false
        ) {
            override fun onSuccess(response: ApiResponse<QueryShopCartNumBean>?) {
                data.showCartNum(response)
            }

            override fun onFailure(message: String?) {

            }

            override fun onSessionExpired(message: String?) {

            }

        }
        extra.fetchCartNum().subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * The delete is sent and tracked, but ShopCartClearObserver has empty callbacks, so neither
     * success nor failure reaches data.
     */
    override fun deleteCartItem(id: String?) {
        val observer = ShopCartClearObserver(
            activity
        )
        extra.deleteCartItemRequest(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * type is not sent with the request; it only picks the success toast in ShopCartAddObserver.
     */
    override fun addToCart(type:Int,request: ShopCartAddRequest?) {
        val observer = ShopCartAddObserver(
            type,
            this,
            activity
        )
        extra.addToCartRequest(request).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * A nested class, not an inner one, so it reaches the view through mPresenter.data.
     */
    class ShopCartAddObserver(
        private val type: Int,
        val mPresenter: TakeoutShopCartPresenter,
        activity: Activity
    ) :
        LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {

        override fun onSessionExpired(message: String?) {
            mPresenter.data.showMessage(message)
        }

        override fun onFailure(message: String?) {
            mPresenter.data.showToast(message)
        }

        /**
         * On code 200, type 3 shows one long toast text and every other type shows another. The
         * whole response, not response.data, then goes to showCartList. Any other code toasts
         * response?.message.
         */
        override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
            when (response?.code) {
                200 -> {
                    if (type == 3) {
                        ToastUtils2.showLongToast("\u5df2\u52a0\u8d2d\uff0c\u6709\u8d27\u540e\u53ef\u5728\u8d2d\u7269\u8f66\u4e0b\u5355")
                    } else {
                        ToastUtils2.showLongToast("\u6dfb\u52a0\u6210\u529f")
                    }
                    mPresenter.data.showCartList(response)
                }
                else -> mPresenter.data.showToast(response?.message)
            }
        }

    }

    /**
     * Takes only the activity and holds no presenter reference, since none of its callbacks
     * reports anything.
     */
    class ShopCartClearObserver(
        activity: Activity
    ) :
        LoadingObserver<ApiResponse<Any>>(activity, "", false) {

        override fun onSessionExpired(message: String?) {

        }

        override fun onFailure(message: String?) {

        }

        override fun onSuccess(response: ApiResponse<Any>?) {

        }
    }
}
