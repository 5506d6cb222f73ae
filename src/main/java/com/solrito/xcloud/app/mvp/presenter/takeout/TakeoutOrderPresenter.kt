/*
 * Backs the takeout cart and checkout screens: each method subscribes a LoadingObserver to one
 * request from extra, adds it to disposables, and reports the result to data. The cart-changing
 * calls (loadCartList, addToCart, updateCart) end in data.showCartList with response.data when the
 * code is 200, and toast response?.message for any other code. The order preview and the store
 * checks pass the whole response on without checking it. loadCartList uses the named
 * TakeoutCartUpdateObserver so that the caller's isShow reaches LoadingObserver; every other
 * method fixes that flag in its own call.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.app.Activity
import api.ApiResponse
import app.takeout.TakeoutCartContract.TakeoutCartPresenter
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.ToastUtils2

class TakeoutOrderPresenter : TakeoutCartPresenter() {
    /**
     * All ten arguments go to previewOrderRequest in the same order, and the response goes
     * straight to showPreview whatever its code.
     */
    override fun previewOrder(
        orderType: Int,
        id:String?,
        remark: String?,
        address: TakeOutOrderAddress?,
        expressAddress: ExpressOrderAddress?,
        subMerchantList: MutableList<MerchantOrderRequest>?,
        couponCode: String?,
        goodsIds: String?,
        deliveryType: Int,
        isCart: Boolean
    ) {
        val observer = object : LoadingObserver<ApiResponse<OrderPreviewBean>>(
            activity,
            "",
            true
        ) {

            override fun onSuccess(response: ApiResponse<OrderPreviewBean>?) {
                data.showPreview(response)

            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.previewOrderRequest(
            orderType,
            id,
            remark,
            address,
            expressAddress,
            subMerchantList,
            couponCode,
            goodsIds,
            deliveryType,
            isCart
        ).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Requests fetchStoreCheck and passes the TakeawayStoreCheckBean response to showStoreStatus.
     * onFailure and onSessionExpired are empty, so data is not called at all when the request
     * fails.
     */
    override fun loadCartSku(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<TakeawayStoreCheckBean>>(
            activity,
            "",
            false
        ) {

            override fun onSuccess(response: ApiResponse<TakeawayStoreCheckBean>?) {
                data.showStoreStatus(response)
            }

            override fun onFailure(message: String?) {

            }

            override fun onSessionExpired(message: String?) {

            }

        }
        extra.fetchStoreCheck(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Sends id and orderType to checkStoreStatusRequest and hands the response to showStoreCheck
     * through a safe call on data, so a null data skips the success result. The error callbacks
     * call data directly.
     */
    override fun checkStoreStatus(id:String?, orderType: Int) {
        val observer = object : LoadingObserver<ApiResponse<TakeawayStoreCheckBean>>(
            activity,
            "",
            false
        ) {

            override fun onSuccess(response: ApiResponse<TakeawayStoreCheckBean>?) {
                data?.showStoreCheck(response)

            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.checkStoreStatusRequest(id,orderType).subscribe(observer)
        disposables.addDisposable(observer)
    }


    /**
     * Requests fetchCartSku and, only for code 200, gives the unwrapped ShopCartSku to
     * showCartSku; any other code toasts response?.message.
     */
    override fun loadStoreCheck(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<ShopCartSku>>(
            activity,
            "",
            true
        ) {

            override fun onSuccess(response: ApiResponse<ShopCartSku>?) {
                when(response?.code){
                    200 -> data.showCartSku(response.data)
                    else -> data.showToast(response?.message)
                }

            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.fetchCartSku(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Forwards id, address and goodsInfoIds to fetchCartList. isShow is not sent; it becomes the
     * LoadingObserver flag through the observer's constructor.
     */
    override fun loadCartList(
        id: Int,
        address: ShopCartAddress?,
        isShow: Boolean,
        goodsInfoIds: MutableList<String?>?
    ) {
        val observer = TakeoutCartUpdateObserver(
            isShow,
            this,
            activity
        )
        extra.fetchCartList(
            id,
            address,
            goodsInfoIds
        ).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Nested, not inner, so it holds the presenter as mPresenter and reaches the view through
     * mPresenter.data. Only code 200 shows the cart from response.data; any other code, or a null
     * response, toasts the message.
     */
    class TakeoutCartUpdateObserver(
        isShow: Boolean,
        val mPresenter: TakeoutOrderPresenter,
        activity: Activity
    ) :
        LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", isShow) {

        override fun onSessionExpired(message: String?) {
            mPresenter.data.showMessage(message)
        }

        override fun onFailure(message: String?) {
            mPresenter.data.showToast(message)
        }

        override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
            when (response?.code) {
                200 -> {
                    mPresenter.data.showCartList(response.data)
                }
                else -> mPresenter.data.showToast(response?.message)
            }
        }


    }

    /**
     * Unlike updateCart, a 200 response with a non-empty errorList still counts as success. Only
     * errorList[0] is toasted, so three errors give one toast. Then the cart is shown and the
     * event_takeout_spec_dismiss EventMessage is posted through EventBusUtils.
     */
    override fun addToCart(request: ShopCartAddRequest?) {
        val observer = object : LoadingObserver<ApiResponse<ShopCartListBean>>(
            activity,
            "",
            false
        ) {

            override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                when(response?.code){
                    200 -> {
                        // The null check and the size ?: 0 both guard the toast, so a null or
                        // empty errorList skips it.
                        if(response.data.errorList!=null&&(response.data.errorList?.size?:0)>0){
                            ToastUtils2.showToast(response.data.errorList?.get(0))
                        }
                        data.showCartList(response.data)
                        // Posted after showCartList and only on code 200, so subscribers to this
                        // event are not notified when adding fails.
                        EventBusUtils.post(
                            EventMessage<Any>(
                                "event_takeout_spec_dismiss")
                        )
                    }
                    else -> data.showToast(response?.message)
                }

            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.addToCartRequest(request).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Follows the same code-200 rule as loadCartList, with no errorList handling and no event
     * posted.
     */
    override fun updateCart(request: ShopCartOperateRequest?) {
        val observer = object : LoadingObserver<ApiResponse<ShopCartListBean>>(
            activity,
            "",
            false
        ) {

            override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                when(response?.code){
                    200 -> data.showCartList(response.data)
                    else -> data.showToast(response?.message)
                }
            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.updateCartRequest(request).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
