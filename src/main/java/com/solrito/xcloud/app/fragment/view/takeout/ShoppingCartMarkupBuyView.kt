/*
 * Shows a cart's markup-buy (exchange) products in a list and turns taps on them into network
 * requests or cart updates. bind() fills the adapter and wires its callbacks: the arrow tap goes
 * through handlePromotionClick to requestMarkupPrice, which posts a JSON request and opens
 * MarkupPopup on success. A selection tap on a SKU becomes a presenter updateCart call. Quantity
 * and promotion taps go out through listeners the host sets with the two setters.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExchangeProductInfo
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ExchangeProductAdapter
import com.solrito.xcloud.app.dialog.takeout.MarkupPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import api.ApiResponse
import app.binding.ShoppingCartMarkupViewBinding

class ShoppingCartMarkupBuyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each markup request's observer is added here after it subscribes.
     */
    private val disposables = DisposableManager()
    /**
     * Starts as a no-op, so a callback that fires before setOnSkuClickListener does nothing.
     */
    private var skuClickListener: (ShopCartSku?) -> Unit = { }
    private var skuActionListener: (ShopCartSku?, String?) -> Unit = { _, _ -> }

    /**
     * One adapter per view, created on first use and reused on every bind().
     */
    private val adapter by lazy { ExchangeProductAdapter() }
    var mBinding: ShoppingCartMarkupViewBinding


    init {
        // Attaches the inflated layout straight to this FrameLayout, so the binding's views are
        // its children.
        mBinding = ShoppingCartMarkupViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reads the tapped row from the adapter passed in. If the row is not an ExchangeProductInfo or
     * has no promotionCode, nothing is requested. A cart without an address sends an empty
     * ShopCartAddress.
     */
    private fun handlePromotionClick(bean: ShoppingCartBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val promotion = adapter.data[position] as? ExchangeProductInfo
        val promotionCode = promotion?.promotionCode

        //CONTAINS：根据商品促销码查询
        promotionCode?.let { code ->
            requestMarkupPrice(code,
                    bean.shopCartAddress ?: ShopCartAddress())
        }
    }

    /**
     * Runs asynchronously: the result arrives on the main thread via RxSchedulers.ioToMain(), and
     * the popup appears only then.
     */
    private fun requestMarkupPrice(promotionCode: String, address: ShopCartAddress) {
        val dataObserver = object : LoadingObserver<ApiResponse<ExchangeProductInfo>>(
                context as? Activity, "", false) {
            override fun onFailure(message: String?) {
                ToastUtils2.showToast(message)
            }

            override fun onSuccess(bean: ApiResponse<ExchangeProductInfo>?) {
                // A response whose code is not 200, or that is null, shows neither popup nor
                // toast.
                if (bean?.code == 200) {
                    MarkupPopup.show(this@ShoppingCartMarkupBuyView.context, bean.data, address)
                }
            }

            override fun onSessionExpired(response: String?) {
            }
        }

        // Builds the request as a loose map that is serialized to JSON. The keys must match what
        // queryExchangeProductInfoList expects.
        val map = HashMap<String, Any>()
        // A chosen store id is sent with order mode 5, otherwise the default store and mode are used
        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)) {
            map["storeId"] = AppConfig.selectedStoreId
            map["orderMode"] = 5
        } else {
            map["storeId"] = AppConfig.defaultStoreId
            map["orderMode"] = AppConfig.defaultOrderMode
        }
        map["merchantId"] = "10000"
        map["promotionCode"] = promotionCode
        map["shopCartAddress"] = address
        map["isEdit"] = 0
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(map))

        ApiClient.getService(1).queryExchangeProductInfoList(body)
                .compose(RxSchedulers.ioToMain()).subscribe(dataObserver)

        // Added only after subscribe, so the observer is already live when it is tracked.
        disposables.addDisposable(dataObserver)
    }

    /**
     * A null bean or a null exchange list returns at once. An empty list also changes nothing, so
     * rows from an earlier bind stay on screen.
     */
    fun bind(bean: ShoppingCartBean?, presenter: TakeoutOrderPresenter?) {
        val cartData = bean ?: return
        val markups = cartData.exchangeProductInfoList ?: return
        if (markups.isNotEmpty()) {
            mBinding.markupList.apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = this@ShoppingCartMarkupBuyView.adapter
            }
            adapter.setList(cartData.exchangeProductInfoList)
            adapter.addChildClickViewIds(R.id.tv_arrow_right)
            // Re-registered on each bind. The lambda captures this call's cartData, so promotion
            // requests use the latest address.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                handlePromotionClick(cartData, adapter, view, position)
            }
            // Only the SKU is forwarded; the adapter's second argument is dropped.
            adapter.setQuantityListener { productSku, _ ->
                skuClickListener.invoke(productSku)
            }
            adapter.setPromotionListener { productSku, s ->
                skuActionListener.invoke(productSku, s)
            }
            // Sends a single-item id list. The operate type depends on the current selection: a
            // SKU with id "a" and selected 1 gives operateType 3 with ids ["a"]. Any other
            // selected value gives operateType 4.
            adapter.setSkuClickListener { productSku ->
                productSku ?: return@setSkuClickListener
                val skuListIds = mutableListOf<String?>()
                skuListIds.add(productSku.shopCartItemId)
                if (productSku.selected == 1) {
                    presenter?.updateCart(ShopCartOperateRequest(operateType = 3,
                            shopCartItemIds = skuListIds, isEdit = cartData.isEdit))
                } else {
                    presenter?.updateCart(ShopCartOperateRequest(operateType = 4,
                            shopCartItemIds = skuListIds, isEdit = cartData.isEdit))
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; it fires when the adapter's promotion listener fires.
     */
    fun setOnSkuActionListener(block: (ShopCartSku?, String?) -> Unit) {
        skuActionListener = block
    }

    /**
     * Replaces any earlier listener; it fires on the adapter's quantity callback.
     */
    fun setOnSkuClickListener(block: (ShopCartSku?) -> Unit) {
        skuClickListener = block
    }

}
