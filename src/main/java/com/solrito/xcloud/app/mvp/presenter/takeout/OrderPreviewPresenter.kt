/*
 * Requests an order preview and routes the reply to the view held in data. previewOrder builds a
 * LoadingObserver that passes the whole response to onOrderPreviewLoaded, toasts transport
 * failures and shows session expiry as a message. It then subscribes that observer to the request
 * from extra.fetchOrderPreview and adds it to disposables.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import app.takeout.OrderPreviewContract
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.TakeOutOrderAddress

class OrderPreviewPresenter : OrderPreviewContract.OrderPreviewPresenter() {

    override fun previewOrder(
        type: Int,
        shopId: String?,
        storeId: String?,
        addressInfo: TakeOutOrderAddress?,
        waybillInfo: ExpressOrderAddress?,
        products: List<MerchantOrderRequest>?,
        remark: String?,
        waybillStoreId: String?,
        couponId: String?,
        deliveryId: Int,
        fee: Boolean,
    ) {
        // The loading flag is true here. No response code is checked, so a non-200 reply still
        // reaches onOrderPreviewLoaded and the view must inspect it.
        val sub = object : LoadingObserver<ApiResponse<OrderPreviewBean>>(activity, "", true) {
            override fun onSuccess(t: ApiResponse<OrderPreviewBean>?) {
                data.onOrderPreviewLoaded(t)
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.fetchOrderPreview(type, shopId, storeId, addressInfo, waybillInfo, products, remark, waybillStoreId, couponId, deliveryId, fee).subscribe(sub)
        disposables.addDisposable(sub)
    }
}
