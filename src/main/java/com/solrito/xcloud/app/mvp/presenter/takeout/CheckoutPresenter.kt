/*
 * Drives the checkout screen's three requests: loading addresses, previewing an order and
 * submitting it. Each method builds a LoadingObserver, subscribes it to the matching call on
 * extra, then adds it to disposables, and passes the response to a show method on data. Address
 * loading ignores failure and session expiry, while preview and submit report them through
 * showToast and showMessage. Only submit checks the response code itself.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrder
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.OrderSubmitBean
import com.solrito.commons.bean.takeout.PlatformPointUseInfo
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import app.takeout.OrderConfirmContract
import api.ApiResponse

class CheckoutPresenter : OrderConfirmContract.OrderConfirmPresenter() {
    override fun loadAddress(
        pageNo: Int,
        pageSize: Int,
        maxFlag: Boolean,
        isRefresh: Boolean
    ) {
        // Unlike preview and submit, this observer passes false as the third LoadingObserver
        // argument. Failure and session expiry leave data untouched, so a failed address load
        // shows nothing.
        val observer = object : LoadingObserver<ApiResponse<OrderAddressBean>>(activity, "", false) {
            override fun onFailure(message: String?) = Unit
            override fun onSessionExpired(message: String?) = Unit
            override fun onSuccess(result: ApiResponse<OrderAddressBean>?) {
                // The nullable response is handed over with no code check, so showAddress must
                // cope with a null result or a non-200 code itself.
                data.showAddress(result)
            }
        }
        extra.fetchAddress(pageNo, pageSize, maxFlag, isRefresh).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun previewOrder(
        source: Int,
        shipType: String?,
        merchantId: String?,
        merchantAddress: TakeOutOrderAddress?,
        expressShop: ExpressOrderAddress?,
        products: List<MerchantOrderRequest>?,
        couponIds: String?,
        remark: String?,
        storeId: String?,
        addressType: Int,
        confirmFlag: Boolean
    ) {
        val observer = object : LoadingObserver<ApiResponse<OrderPreviewBean>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<OrderPreviewBean>?) {
                // showPreview always gets false as its second argument from this presenter, along
                // with the raw response.
                data.showPreview(result, false)
            }
        }
        // The preview sends the same merchant, address, coupon and remark inputs as the later
        // submit. Its products, though, are MerchantOrderRequest items rather than MerchantOrder.
        extra.fetchPreview(
            source,
            shipType,
            merchantId,
            merchantAddress,
            expressShop,
            products,
            couponIds,
            remark,
            storeId,
            addressType,
            confirmFlag
        ).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun submitOrder(
        source: Int,
        shipType: String?,
        merchantId: String?,
        addressType: Int,
        orderInfos: List<MerchantOrder>?,
        merchantAddress: TakeOutOrderAddress?,
        expressShop: ExpressOrderAddress?,
        pointInfo: PlatformPointUseInfo?,
        couponIds: String?,
        remark: String?,
        storeId: String?,
        ids: List<Int?>?,
        confirmFlag: Boolean
    ) {
        val observer = object : LoadingObserver<ApiResponse<OrderSubmitBean>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<OrderSubmitBean>?) {
                // Routing works three ways. Code 200 passes only result.data and the caller's ids
                // to showSubmitResult, and 304410 goes to showError. Any other code, or a null
                // result, falls to showToast, which receives null when result is null.
                if (result != null && result.code == 200) {
                    data.showSubmitResult(result.data, ids)
                } else if (result != null && result.code == 304410) {
                    // This code goes to the error view instead of a toast
                    data.showError(result.message)
                } else {
                    data.showToast(result?.message)
                }
            }
        }
        // ids is not sent with the request and only reaches showSubmitResult on a 200 response.
        // pointInfo is sent here but has no counterpart in previewOrder.
        extra.submitOrderRequest(
            source,
            shipType,
            merchantId,
            addressType,
            orderInfos,
            merchantAddress,
            expressShop,
            pointInfo,
            couponIds,
            remark,
            storeId,
            confirmFlag
        ).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
