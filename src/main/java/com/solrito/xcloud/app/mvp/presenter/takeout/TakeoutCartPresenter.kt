/*
 * Drives the takeout shop and cart screen. Each method builds a LoadingObserver for one request
 * from extra, subscribes it, adds it to disposables, and reports back to the view through data.
 * Cart-changing replies with code 200 go to onCartUpdated or onCartAdded with the cart list; any
 * other code is shown as a toast of the server message. The store check, recent orders, product
 * counts and address list calls pass the raw response on and stay silent on failure. The two
 * private subscriber classes hold a reference to this presenter and reach data through it.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import app.takeout.ShopCartContract2
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.RecentOrdersBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.ToastUtils2

class TakeoutCartPresenter : ShopCartContract2.ShopCartPresenter() {

    /**
     * Subscriber used by loadCartList. A 200 reply hands its cart data to onCartUpdated, while any
     * other code or a null response toasts t?.message, which is null in the null case. A transport
     * failure toasts, and session expiry shows a message.
     */
    private class ShopCartSyncSubscriber(
        showLoading: Boolean,
        private val shopCartPresenter: TakeoutCartPresenter,
        context: android.app.Activity,
    ) : LoadingObserver<ApiResponse<ShopCartListBean>>(context, "", showLoading) {
        override fun onSuccess(t: ApiResponse<ShopCartListBean>?) {
            if (t != null && t.code == 200) {
                shopCartPresenter.data.onCartUpdated(t.data)
            } else {
                shopCartPresenter.data.showToast(t?.message)
            }
        }
        override fun onFailure(msg: String?) { shopCartPresenter.data.showToast(msg) }
        override fun onSessionExpired(msg: String?) { shopCartPresenter.data.showMessage(msg) }
    }

    /**
     * Subscriber used by addToCart. Its loading flag is always false, whatever the caller passes.
     */
    private class ShopCartAddSubscriber(
        private val type: Int,
        private val showSuccessToast: Boolean,
        private val shopCartPresenter: TakeoutCartPresenter,
        context: android.app.Activity,
    ) : LoadingObserver<ApiResponse<ShopCartListBean>>(context, "", false) {
        override fun onSuccess(t: ApiResponse<ShopCartListBean>?) {
            if (t != null && t.code == 200) {
                // Type 3 gets its own stock-related toast even when showSuccessToast is false.
                // Other types show the generic success toast only if showSuccessToast is set. In
                // every 200 case, onCartAdded follows.
                if (type == 3) {
                    ToastUtils2.showToast("已加购，有货后可在购物车下单")
                } else if (showSuccessToast) {
                    ToastUtils2.showToast("添加成功")
                }
                shopCartPresenter.data.onCartAdded(t.data)
            } else {
                shopCartPresenter.data.showToast(t?.message)
            }
        }
        override fun onFailure(msg: String?) { shopCartPresenter.data.showToast(msg) }
        override fun onSessionExpired(msg: String?) { shopCartPresenter.data.showMessage(msg) }
    }

    /**
     * Checks the takeout store with the loading flag off and forwards the whole response whatever
     * its code. Failures and session expiry are dropped.
     */
    override fun checkStore() {
        val sub = object : LoadingObserver<ApiResponse<TakeawayStoreCheckBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<TakeawayStoreCheckBean>?) {
                data.onStoreChecked(t)
            }
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        extra.fetchStoreCheck().subscribe(sub)
        disposables.addDisposable(sub)
    }

    override fun loadFirstCategoryProducts(shopId: String?, storeHouseId: String?, type: Int) {
        // The loading flag is on only for type 0, so every other type refreshes without it.
        val sub = object : LoadingObserver<ApiResponse<List<FirstCategoryBean>>>(
            activity, "", type == 0
        ) {
            override fun onSuccess(t: ApiResponse<List<FirstCategoryBean>>?) {
                if (t != null && t.code == 200) {
                    data.onFirstCategoriesLoaded(t.data)
                } else {
                    // A null response reaches onCartFailed as code 0 with a null message. A reply
                    // with code 500 passes 500 and its server message.
                    data.onCartFailed(t?.code ?: 0, t?.message)
                }
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.fetchFirstCategories(shopId, storeHouseId).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Declared without override, so callers reach it on this class directly; showLoading defaults
     * to true. The response is not checked here: data, code and the caller's type all go to
     * onProductListLoaded. A null response therefore arrives as null, 0, type, and the view
     * decides what a non-200 code means.
     */
    fun loadProductList(
        shopId: String?,
        storeHouseId: String?,
        info: FirstCategoryBean?,
        type: Int,
        showLoading: Boolean = true,
    ) {
        val sub = object : LoadingObserver<ApiResponse<FirstCategoryToProductListBean2>>(
            activity, "", showLoading
        ) {
            override fun onSuccess(t: ApiResponse<FirstCategoryToProductListBean2>?) {
                data.onProductListLoaded(t?.data, t?.code ?: 0, type)
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.fetchProductList(shopId, storeHouseId, info, type).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * selected is passed as ShopCartSyncSubscriber's showLoading flag, so only a load with
     * selected true turns the loading flag on.
     */
    override fun loadCartList(
        type: Int,
        address: ShopCartAddress?,
        selected: Boolean,
        ids: List<String>?,
    ) {
        val sub = ShopCartSyncSubscriber(selected, this, activity)
        extra.fetchCartList(type, address, ids).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Loads one cart entry's SKU details with the loading flag on. Only code 200 reaches
     * onSkuLoaded; anything else toasts the server message.
     */
    override fun loadShopCart(shopCartId: String?) {
        val sub = object : LoadingObserver<ApiResponse<ShopCartSku>>(activity, "", true) {
            override fun onSuccess(t: ApiResponse<ShopCartSku>?) {
                if (t != null && t.code == 200) {
                    data.onSkuLoaded(t.data)
                } else {
                    data.showToast(t?.message)
                }
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.fetchCartSku(shopCartId).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * ShopCartAddSubscriber handles the reply, using type and showSuccessToast to choose the toast
     * before calling onCartAdded.
     */
    override fun addToCart(type: Int, request: ShopCartAddRequest?, showSuccessToast: Boolean) {
        val sub = ShopCartAddSubscriber(type, showSuccessToast, this, activity)
        extra.submitCartAdd(request).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Recent orders load with the loading flag off, and the raw response goes to
     * onRecentOrdersLoaded. Errors produce no callback.
     */
    override fun loadRecentOrders() {
        val sub = object : LoadingObserver<ApiResponse<RecentOrdersBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<RecentOrdersBean>?) {
                data.onRecentOrdersLoaded(t)
            }
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        extra.fetchRecentOrders().subscribe(sub)
        disposables.addDisposable(sub)
    }

    override fun clearCart(storeHouseId: String?) {
        val sub = ShopCartSubscriberFor(activity)
        extra.receiveCoupon(storeHouseId).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Every callback of this subscriber is empty, so the reply and any failure are discarded.
     * Unlike the two private subscribers above, it is public.
     */
    class ShopCartSubscriberFor(outerActivity: android.app.Activity)
        : LoadingObserver<ApiResponse<Any>>(outerActivity, "", false) {
        override fun onSuccess(t: ApiResponse<Any>?) {}
        override fun onFailure(msg: String?) {}
        override fun onSessionExpired(msg: String?) {}
    }

    /**
     * The raw response goes to onProductNumsLoaded. An empty or null id list is handed to extra
     * unchanged.
     */
    override fun queryProductNums(productIds: List<String>?) {
        val sub = object : LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<List<ProductNumBean>>?) {
                data.onProductNumsLoaded(t)
            }
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        extra.fetchProductNums(productIds).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Follows the same flow as OrderPreviewPresenter.previewOrder but takes no coupon id. The full
     * response goes to onOrderPreviewLoaded, and failures toast.
     */
    override fun loadOrderPreview(
        type: Int,
        shopId: String?,
        storeId: String?,
        addressInfo: TakeOutOrderAddress?,
        waybillInfo: ExpressOrderAddress?,
        products: List<MerchantOrderRequest>?,
        remark: String?,
        waybillStoreId: String?,
        deliveryId: Int,
        fee: Boolean,
    ) {
        val sub = object : LoadingObserver<ApiResponse<OrderPreviewBean>>(activity, "", true) {
            override fun onSuccess(t: ApiResponse<OrderPreviewBean>?) {
                data.onOrderPreviewLoaded(t)
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.fetchOrderPreview(type, shopId, storeId, addressInfo, waybillInfo, products, remark, waybillStoreId, deliveryId, fee).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * showLoading and reset are passed on to fetchAddressList rather than used by the observer
     * here. The raw response goes to onAddressListLoaded, and failures are dropped.
     */
    override fun loadAddressList(
        page: Int,
        pageSize: Int,
        keywords: String,
        cityName: String,
        lat: String,
        lon: String,
        showLoading: Boolean,
        reset: Boolean,
    ) {
        val sub = object : LoadingObserver<ApiResponse<AddressBeanList>>(activity, "", true) {
            override fun onSuccess(t: ApiResponse<AddressBeanList>?) {
                data.onAddressListLoaded(t)
            }
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        extra.fetchAddressList(page, pageSize, keywords, cityName, lat, lon, showLoading, reset)
            .subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * Handles the reply like ShopCartSyncSubscriber but with the loading flag off. Code 200 sends
     * the updated cart to onCartUpdated; anything else toasts.
     */
    override fun updateCartItem(updateInfo: ShopCartOperateRequest?) {
        val sub = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<ShopCartListBean>?) {
                if (t != null && t.code == 200) {
                    data.onCartUpdated(t.data)
                } else {
                    data.showToast(t?.message)
                }
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.updateCart(updateInfo).subscribe(sub)
        disposables.addDisposable(sub)
    }

    /**
     * On code 200 the steps run in order: toast the first cart error if there is one, update the
     * cart, then post an event_takeout_spec_dismiss message on the event bus.
     */
    override fun addCartItem(info: ShopCartAddRequest?) {
        val sub = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<ShopCartListBean>?) {
                if (t != null && t.code == 200) {
                    val errorList = t.data.errorList
                    // Only the first entry is toasted: with errorList holding a and b, the user
                    // sees a alone. An empty or null list shows nothing.
                    if (errorList != null && errorList.size > 0) {
                        ToastUtils2.showToast(errorList[0])
                    }
                    data.onCartUpdated(t.data)
                    // Posted after onCartUpdated, so by the time any listener receives it the view
                    // already has the new cart.
                    EventBusUtils.post(EventMessage<Any>("event_takeout_spec_dismiss"))
                } else {
                    data.showToast(t?.message ?: null)
                }
            }
            override fun onFailure(msg: String?) { data.showToast(msg) }
            override fun onSessionExpired(msg: String?) { data.showMessage(msg) }
        }
        extra.addCartItem(info).subscribe(sub)
        disposables.addDisposable(sub)
    }

    override fun selectShop(shopId: String?) {
        val sub = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<ShopCartListBean>?) {
                // The cart made from the order goes to onCartUpdated. A non-200 reply still
                // toasts, but transport failures and session expiry are dropped.
                if (t != null && t.code == 200) {
                    data.onCartUpdated(t.data)
                } else {
                    data.showToast(t?.message)
                }
            }
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        // fetchCartByShop takes only shopId, and the observer's loading flag is off.
        extra.fetchCartByShop(shopId).subscribe(sub)
        disposables.addDisposable(sub)
    }
}
