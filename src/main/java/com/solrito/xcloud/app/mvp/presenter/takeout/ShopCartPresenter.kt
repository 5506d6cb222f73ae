/*
 * Drives the shopping cart requests: SKU list, product quantities, cart count, deletion and
 * adding. Each method subscribes an observer to one call on extra and adds it to disposables. The
 * first three methods use inline observers, while delete and add use the separate
 * ShopCartDeleteObserver and ShopCartAddObserver classes. The add observer receives this presenter
 * so it can reach data.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.Sku
import app.takeout.ShopCartContract
import api.ApiResponse

class ShopCartPresenter : ShopCartContract.ShopCartPresenter() {
    override fun loadSkuList(takeoutSku: String, couponId: String) {
        val observer = object : LoadingObserver<ApiResponse<List<Sku>>>(activity, "", false) {
            // Only the SKU list load reports failure and session expiry. The quantity and count
            // loads below ignore both.
            override fun onFailure(message: String) = data.showToast(message)
            override fun onSessionExpired(text: String) = data.showMessage(text)
            override fun onSuccess(result: ApiResponse<List<Sku>>?) {
                data.showSkuList(result)
            }
        }
        extra.fetchSkuList(takeoutSku, couponId).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun loadProductNums(ids: List<String>?) {
        val observer = object : LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            override fun onFailure(message: String?) = Unit
            override fun onSessionExpired(message: String?) = Unit
            override fun onSuccess(result: ApiResponse<List<ProductNumBean>>?) {
                data.showProductNums(result)
            }
        }
        extra.fetchProductNums(ids).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun loadCartNum() {
        val observer = object : LoadingObserver<ApiResponse<QueryShopCartNumBean>>(activity, "", false) {
            override fun onFailure(message: String?) = Unit
            override fun onSessionExpired(message: String?) = Unit
            override fun onSuccess(result: ApiResponse<QueryShopCartNumBean>?) {
                data.showCartNum(result)
            }
        }
        extra.fetchCartNum().subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun deleteCartItem(id: String?) {
        // The delete's result never reaches data. Nothing in this method therefore refreshes the
        // cart count or list after a delete.
        val observer = ShopCartDeleteObserver(activity)
        extra.deleteCartItemRequest(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun addToCart(actionType: Int, body: ShopCartAddRequest?) {
        // actionType is not sent with the request. It only picks the success toast text in
        // ShopCartAddObserver, which then calls showCartList.
        val observer = ShopCartAddObserver(actionType, this, activity)
        extra.addToCartRequest(body).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
