/*
 * Runs the breakfast takeout page. It hosts a menu fragment, found by tag or created and added to
 * the content container, and acts as the bridge between the cart panel (vCart) and that fragment.
 * Cart actions from the panel go to the fragment or its cart presenter, and the fragment pushes
 * cart, preview and recent-order data back through callbacks set in initData. Store state runs in
 * a loop: the store check runs on start and on every "home_bean_breakfast" event. If self pick-up
 * is unsupported, the page locates the user, loads nearby addresses and offers up to three;
 * picking one sets the global AppConfig.storeCode and posts that same event.
 */
package com.solrito.xcloud.app.ui.takeout

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TakeoutBreakfastBinding
import app.takeout.ShopCartContract2
import app.takeout.api2.TakeOutApiImpl
import api.ApiResponse
import com.blankj.utilcode.util.SizeUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.RecentOrdersBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.PopupAddressAdapter
import com.solrito.xcloud.app.adapter.takeout.BannerImageAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.fragment.takeout.TakeoutBreakfastMenuFragment
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCartPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * Implements ShopCartView, but only onStoreChecked and onAddressListLoaded act; every other view
 * callback is empty because cart data arrives through the fragment callbacks instead.
 */
class TakeoutBreakfastActivity : BaseActivity<TakeoutCartPresenter, TakeOutApiImpl>(), ShopCartContract2.ShopCartView {

    /**
     * Set in createView and never cleared, so every access uses safe calls.
     */
    private var binding: TakeoutBreakfastBinding? = null
    /**
     * Holds the store-choice dialog from onAddressListLoaded so dismissStoreDialog can close it;
     * it is null whenever no such dialog is tracked.
     */
    private var storeDialog: BaseNiceDialog? = null

    private val mFragmentManager by lazy { supportFragmentManager }

    /**
     * The first access looks up the tag "takeoutbreakfast" first, so a fragment the
     * FragmentManager restored after recreation is reused instead of a second one being added.
     * Only when none exists is a new one created and committed into binding.content. If binding is
     * still null at that moment, the new fragment is returned without being added.
     */
    val menuFragment: Fragment by lazy {
        val fragment = mFragmentManager.run {
            findFragmentByTag("takeoutbreakfast") ?: TakeoutBreakfastMenuFragment.newInstance().apply {
                this@TakeoutBreakfastActivity.binding?.content?.id?.let { containerId ->
                    mFragmentManager
                        .beginTransaction()
                        .add(containerId, this, "takeoutbreakfast")
                        .commit()
                }
            }
        }

        // The lazy delegate caches this instance, so every later cast to
        // TakeoutBreakfastMenuFragment in this class refers to the same fragment.
        fragment
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Reacts to two tags. A store chosen anywhere refreshes the title and re-runs the store check,
     * and a successful order submission collapses the cart panel.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) return
        when (event.tag) {
            "home_bean_breakfast" -> {
                (event.data as? AddressBean)?.apply {
                    // Only the title changes here; the placeholder and search icon are switched
                    // later by onStoreChecked when the check returns.
                    binding?.tvStoreName?.text = storeName
                    // 触发门店检查
                    presenter?.checkStore()
                }
            }
            "order_submit_success" -> {
                val result = event.data as String
                // The cart panel is hidden only when the payload is exactly "success"; any other
                // string leaves it unchanged.
                if (!StringUtils.isBlank(result) && result == "success") {
                    binding?.vCart?.animateVisibility(false)
                }
            }
        }
    }

    override fun createView(): View? {
        binding = TakeoutBreakfastBinding.inflate(layoutInflater)
        // The inflated root becomes the activity content, and binding is non-null from here on.
        return binding!!.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter; checkStore and loadAddressList in
        // initData depend on it.
        presenter?.setData(this, this.model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        StatusBarUtils.setLightStatusBar(this)

        // When a store name is already known, the store code is reset to the default code before
        // the first store check runs. Otherwise the title keeps its layout text until an event or
        // the check changes it.
        val storeName = AppConfig.storeName
        if (!StringUtils.isBlank(storeName)) {
            AppConfig.storeCode = AppConfig.defaultStoreCode
            binding?.tvStoreName?.setText(AppConfig.storeName)
        }

        // A click listener makes the placeholder consume taps, so touches on it never reach the
        // menu underneath.
        binding?.rlEmpty?.setOnClickListener {
            // 只拦截点击，不做其他处理
            if (ClickGuard.isFastClick()) return@setOnClickListener
        }

        // 检查门店信息
        presenter?.checkStore()

        // 显示菜单 Fragment
        mFragmentManager.beginTransaction().show(menuFragment).commit()

        // 设置 Fragment 回调
        (menuFragment as? TakeoutBreakfastMenuFragment)?.let { fragment ->
            // 设置购物车回调
            fragment.setCartCallback { cartList, preview ->
                binding?.vCart?.updateCart(cartList.toMutableList(), preview)
                // Error prompts are shown only while the cart's list group is expanded, and only
                // the first errorPromptInfoList entry is used. For example, a preview with a
                // type-5 entry and a non-blank errorPrompt opens the sold-out dialog; any other
                // type shows nothing.
                if (binding?.vCart?.binding?.groupList?.visibility == View.VISIBLE) {
                    // 展示提示信息
                    if (preview?.errorPromptInfoList?.isNotEmpty() == true) {
                        val errorPromptInfo = preview.errorPromptInfoList?.get(0)
                        val errorPrompt = errorPromptInfo?.errorPrompt
                        if (!StringUtils.isBlank(errorPrompt)) {
                            // 根据类型展示提示，部分商品售罄
                            val type = preview.errorPromptInfoList?.get(0)?.type
                            if (type != null && type == 5) {
                                // showNow adds the dialog synchronously. Cancel-outside is off, so
                                // only the close icon or the confirm button dismisses it.
                                NiceDialogBuilder
                                    .create()
                                    .setLayoutRes(R.layout.layout_invalid_product_tip)
                                    .setConvertListener(object : ViewConvertListener() {
                                        override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
                                            val ivClose = holder?.getView<ImageView>(R.id.iv_close)
                                            ivClose?.setOnClickListener {
                                                if (ClickGuard.isFastClick()) return@setOnClickListener
                                                dialog?.dismiss()
                                            }
                                            val rvProduct = holder?.getView<RecyclerView>(R.id.rv_product)
                                            // The adapter is attached to a horizontal list before
                                            // data is set, so setList below fills it directly.
                                            val adapter = BannerImageAdapter().apply {
                                                rvProduct?.layoutManager = LinearLayoutManager(this@TakeoutBreakfastActivity, LinearLayoutManager.HORIZONTAL, false)
                                                rvProduct?.adapter = this
                                            }

                                            // Collects the main image of every product in the
                                            // first error entry. Null images are kept, so each
                                            // listed product gets a slot.
                                            val datas = ArrayList<String?>()
                                            preview.errorPromptInfoList?.get(0)?.errorProductList?.forEach { product ->
                                                datas.add(product?.mainImg)
                                            }
                                            adapter.setList(datas)

                                            // Hides the cancel button and its divider, so confirm
                                            // is the only action besides the close icon.
                                            holder?.getView<View>(R.id.view_ver)?.visibility = View.GONE
                                            holder?.getView<View>(R.id.tv_cancel)?.visibility = View.GONE
                                            holder?.getView<TextView>(R.id.tv_title)?.text = preview.errorPromptInfoList?.get(0)?.errorPrompt
                                            holder?.getView<TextView>(R.id.tv_content)?.text = "以下商品售罄，自动为您剔除"
                                            holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
                                                dialog?.dismiss()
                                            }
                                        }
                                    })
                                    .setCancelOutside(false)
                                    .setGravity(Gravity.CENTER)
                                    .setDimAmount(50)
                                    .showNow(supportFragmentManager)
                            }
                        }
                    }
                }
            }

            // 设置最近订单回调
            fragment.setOrderCallback { orderInfo ->
                if (orderInfo == null || orderInfo.code != 200 || orderInfo.data == null || orderInfo.data!!.items == null || orderInfo.data!!.items!!.isEmpty()) {
                    // The recent-order strip is hidden unless the response has code 200, non-null
                    // data and at least one item.
                    binding?.llRecent?.visibility = View.GONE
                } else {
                    // 显示最近一笔订单信息
                    binding?.llRecent?.visibility = View.VISIBLE
                    // Only the first item's image is shown, with 6dp rounded corners and a default
                    // drawable as placeholder.
                    ImageLoader.getInstance().loadRoundedCornersImage(
                        this@TakeoutBreakfastActivity,
                        orderInfo.data!!.items!![0]?.mainImg,
                        binding?.ivProductImg,
                        R.drawable.default_new,
                        SizeUtils.dp2px(6f)
                    )
                    // Joins every item as name X count with "+" between them and no trailing
                    // separator. For example, items A×1 and B×2 give "AX1+BX2".
                    val nameBuilder = StringBuilder()
                    orderInfo.data!!.items!!.forEachIndexed { index, item ->
                        if (index + 1 == (orderInfo.data?.items?.size ?: 0)) {
                            nameBuilder.append("${item?.productName}X${item?.productNum}")
                        } else {
                            nameBuilder.append("${item?.productName}X${item?.productNum}+")
                        }
                    }
                    binding?.tvProductName?.text = nameBuilder.toString()
                    binding?.tvTimeDesc?.text = orderInfo.data?.timeDesc
                    // Buy-again passes the order's merchantOrderSubId to the fragment's presenter;
                    // the listener is replaced each time a new order arrives.
                    binding?.tvBuyAgain?.setOnClickListener(View.OnClickListener { view: View? ->
                        if (ClickGuard.isFastClick()) return@OnClickListener
                        val breakfastFragment = menuFragment as? TakeoutBreakfastMenuFragment
                        val p = breakfastFragment?.presenter
                        p?.selectShop(orderInfo.data!!.merchantOrderSubId)
                    })
                }
            }
        }

        // Links the cart panel with the dimming mask view in the same layout.
        binding?.vCart?.bindMaskView(binding?.vMask)
        // Submitting does not call this activity's presenter; the order preview is requested by
        // the fragment, whose callback then updates vCart.
        binding?.vCart?.setOnSubmit {
            // 通过 Fragment 请求订单预览
            val fragment = menuFragment as? TakeoutBreakfastMenuFragment
            fragment?.requestOrderPreview()
        }
        // Tapping a cart line opens the product detail popup for that product and SPU.
        binding?.vCart?.setOnItemClick { item: ShopCartSku? ->
            showProductDetail(item?.productId, item?.spuId)
        }
        // The action string from the cart view (the product's promotion code) is sent with the
        // request.
        binding?.vCart?.setOnSkuAction { item: ShopCartSku?, action: String? ->
            AlertDialog2.Builder(this)
                .setTitle("确定删除商品?")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("手滑了", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
                .setLeftButton("删除", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // The tracking event is sent only after the user confirms deletion, not when
                    // the dialog opens.
                    TrackingEvents.shoppingCartOperation("减商品", item?.productName, true)

                    // Holds the single line to delete; a null shopCartItemId is sent as an empty
                    // string.
                    val arrayList = ArrayList<String>()
                    arrayList.add(item?.shopCartItemId ?: "")
                    if (arrayList.size > 0) {
                        val fragment = menuFragment as? TakeoutBreakfastMenuFragment
                        val p = fragment?.getCartPresenter()
                        // Deletion is an operateType 2 update with isEdit 0, and the panel's
                        // action string is sent as promotionCode.
                        val request = ShopCartOperateRequest(
                            operateType = 2,
                            shopCartItemIds = arrayList,
                            isEdit = 0,
                            promotionCode = action
                        )
                        p?.updateCartItem(request)
                    }
                })
                .createAndShow()
        }
        // 购物车面板事件
        binding?.vCart?.setOnRefresh {
            // Refresh is delegated to the fragment, which reloads the cart and reports back
            // through the cart callback.
            val fragment = menuFragment as? TakeoutBreakfastMenuFragment
            fragment?.requestCartRefresh()
        }
        binding?.vCart?.setOnSkuRemove { item: ShopCartSku? ->
            val fragment = menuFragment as? TakeoutBreakfastMenuFragment
            // Removal asks the cart presenter to load the cart with the removed line's id rather
            // than sending an update request.
            fragment?.getCartPresenter()?.loadShopCart(item?.shopCartItemId)
        }
        binding?.vCart?.setOnAdd { request: ShopCartAddRequest ->
            // 通过 Fragment 的 presenter 请求添加购物车
            val fragment = menuFragment as? TakeoutBreakfastMenuFragment
            // Adds go straight to the fragment's cart presenter with the request built by the
            // panel, unchanged.
            fragment?.getCartPresenter()?.addCartItem(request)
        }
        // Only operateType 1 asks for confirmation first. Any other value, including null, is sent
        // at once.
        binding?.vCart?.setOnOperate { request: ShopCartOperateRequest ->
            if (request.operateType == null || request.operateType != 1) {
                // 通过 Fragment 的 presenter 请求更新购物车
                val fragment = menuFragment as? TakeoutBreakfastMenuFragment
                fragment?.getCartPresenter()?.updateCartItem(request)
            } else {
                // The request is forwarded unchanged once confirmed, and the "手滑了" button only
                // closes the dialog.
                AlertDialog2.Builder(this)
                    .setTitle("确定清空购物车商品?")
                    .setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("清空", DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        val fragment = menuFragment as? TakeoutBreakfastMenuFragment
                        fragment?.getCartPresenter()?.updateCartItem(request)
                    })
                    .setRightButton("手滑了", DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    })
                    .createAndShow()
            }
        }


        // 返回按钮
        binding?.ivBack?.setOnClickListener(View.OnClickListener { view: View? ->
            if (ClickGuard.isFastClick()) return@OnClickListener
            // Closing the page triggers onDestroy, which clears the global store code.
            finish()
        })
        // 搜索按钮
        binding?.ivSearch?.setOnClickListener(View.OnClickListener { view: View? ->
            if (ClickGuard.isFastClick()) return@OnClickListener
            // The search icon is visible only when onStoreChecked reports self pick-up support.
            ActivityNavigator.openSearchHistory(this)
        })
        // 门店切换
        binding?.llChangeStore?.setOnClickListener(View.OnClickListener { view: View? ->
            if (ClickGuard.isFastClick()) return@OnClickListener
            // The store-change row and the select-store button below open the same store picker.
            ActivityNavigator.openBreakfastStore(this)
        })
        // 选择门店
        binding?.tvSelectStore?.setOnClickListener(View.OnClickListener { view: View? ->
            if (ClickGuard.isFastClick()) return@OnClickListener
            ActivityNavigator.openBreakfastStore(this)
        })
    }

    /**
     * Starts a location fix and then searches stores by the city saved under "address", with a
     * fixed default when none is saved. The radius passed to onResult is not used.
     */
    fun requestLocation() {
        LocationUtils.instance.locate(
            context,
            object : LocationUtils.OnLocationResultListener {
                override fun onResult(radius: Int) {
                    val address = SpUtils.get("address", "上海") as String
                    searchStore(address)
                }
            })
    }

    /**
     * 搜索门店
     */
    private fun searchStore(keyword: String) {
        // When the keyword is the current located city, the located address and street fill the
        // last two text arguments. Otherwise the stored AppConfig lat and lon go in those same
        // positions, with empty strings if they are null.
        if (keyword == LocationUtils.instance.getCityWithoutSuffix()) {
            val detailAddress = LocationUtils.instance.address ?: ""
            val streetName = LocationUtils.instance.street ?: ""
            presenter?.loadAddressList(1, 3, "", keyword, detailAddress, streetName, true, true)
        } else {
            presenter?.loadAddressList(1, 3, "", keyword, AppConfig.lat ?: "", AppConfig.lon ?: "", true, true)
        }
    }

    /**
     * 显示商品详情
     */
    private fun showProductDetail(productId: String?, spuId: String?) {
        // The fixed label passed last tells the popup it was opened from the breakfast cart.
        TakeoutProductDetailPopup.show(this, productId, spuId, "早餐购物车")
    }

    /**
     * 重新定位
     */
    private fun relocate() {
        // Re-running location leads to searchStore and then to onAddressListLoaded, which shows
        // the store-choice dialog.
        requestLocation()
    }

    /**
     * This and the following empty overrides satisfy ShopCartView; cart updates reach this screen
     * through the fragment callbacks set in initData.
     */
    override fun showMessage(message: String?) {
    }

    override fun showToast(message: String?) {
    }

    override fun onCartAdded(shopCartList: ShopCartListBean?) {
    }

    override fun onCartUpdated(shopCartList: ShopCartListBean?) {
    }

    override fun onCartListLoaded(cartListBean: ApiResponse<ShopCartListBean>?) {
    }

    override fun onOrderPreviewLoaded(previewResponse: ApiResponse<OrderPreviewBean>?) {
    }

    override fun onSkuLoaded(sku: ShopCartSku?) {
    }

    override fun onCartFailed(status: Int, shopCartItemIds: String?) {
    }

    override fun onProductNumsLoaded(numList: ApiResponse<List<ProductNumBean>>?) {
    }

    override fun onFirstCategoriesLoaded(firstCategories: List<FirstCategoryBean>?) {
    }

    override fun onProductListLoaded(categoryProductData: FirstCategoryToProductListBean2?, tagCategoryId: Int, firstCategoryId: Int) {
    }

    override fun onRecentOrdersLoaded(orderResponse: ApiResponse<RecentOrdersBean>?) {
    }

    override fun onStoreChecked(checkResponse: ApiResponse<TakeawayStoreCheckBean>?) {
        // A failed or empty check returns early and leaves the placeholder, search icon and title
        // as they are.
        if (checkResponse == null || checkResponse.code != 200 ||
            checkResponse.data == null) {
            return
        }

        val checkData = checkResponse.data
        // With self pick-up supported, the menu is usable and search is offered. Otherwise the
        // placeholder covers the menu, the title asks the user to pick a store, and location
        // starts the search for one.
        if (checkData?.breakfastSelfPickUp == true) {
            // 支持早餐自提：隐藏占位布局，显示搜索入口
            binding?.rlEmpty?.visibility = View.GONE
            binding?.ivSearch?.visibility = View.VISIBLE
        } else {
            // 不支持自提：显示占位布局，并重新定位查找门店
            binding?.rlEmpty?.visibility = View.VISIBLE
            binding?.ivSearch?.visibility = View.GONE
            binding?.tvStoreName?.setText("请选择自提门店")
            relocate()
        }
    }

    override fun onAddressListLoaded(addressListResponse: ApiResponse<AddressBeanList>?) {
        // Returns without showing anything when the request failed or the list is null or empty.
        if (addressListResponse == null || addressListResponse.code != 200 ||
            addressListResponse.data == null || addressListResponse.data!!.list == null ||
            addressListResponse.data!!.list!!.size <= 0) {
            return
        }

        // Only the first three stores are offered; for example, five results show the first three.
        var data: List<AddressBean> = addressListResponse.data!!.list!!
        // 最多显示三条数据
        if (data.size > 3) {
            data = data.subList(0, 3)
        }

        // 显示门店选择弹窗
        storeDialog = NiceDialogBuilder
            .create()
            .setLayoutRes(R.layout.dialog_choose_store)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    // Closing only dismisses the dialog and leaves the store unchanged.
                    holder.setOnClick(R.id.iv_dimsiss, View.OnClickListener { v: View? ->
                        dismissStoreDialog()
                    })
                    // Opens the full store picker for stores beyond the three shown here.
                    holder.setOnClick(R.id.tv_store, View.OnClickListener { v: View? ->
                        ActivityNavigator.openBreakfastStore(this@TakeoutBreakfastActivity)
                        dismissStoreDialog()
                    })
                    val rv = holder.getView<RecyclerView>(R.id.rv_store)
                    val adapter = PopupAddressAdapter(this@TakeoutBreakfastActivity, data.toMutableList())
                    // Choosing a store sets the global store code and posts "home_bean_breakfast".
                    // onEventBus then updates the title and re-runs the store check.
                    adapter.setOnItemClickListener { _, _, position ->
                        val address = adapter.getDataList()[position]
                        // 切换门店，并通过 EventBus 通知页面刷新
                        AppConfig.storeCode = address?.storeCode
                        EventBusUtils.post(EventMessage("home_bean_breakfast", address))
                        dismissStoreDialog()
                    }
                    rv.layoutManager = LinearLayoutManager(this@TakeoutBreakfastActivity, LinearLayoutManager.VERTICAL, false)
                    rv.adapter = adapter
                }
            })
            .setCancelOutside(false)
            .setGravity(17)
            .setWidth(317)
            .setHeight(325)
            .show(supportFragmentManager)
    }

    /**
     * AppConfig.storeCode is global, so it is cleared when this page is destroyed. initData sets
     * it again from the default code on the next open, but only when a store name is known.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        // 清空门店信息
        AppConfig.storeCode = ""
    }

    /**
     * 隐藏门店选择弹窗
     */
    private fun dismissStoreDialog() {
        // Dismisses the dialog if one is tracked; the reference is cleared either way, so repeated
        // calls do nothing.
        if (storeDialog != null) {
            storeDialog!!.dismiss()
        }
        storeDialog = null
    }

    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The cart panel opens only when the intent asks for it with isOpenCart and the panel
        // already holds at least one item.
        val openCart = intent?.getBooleanExtra("isOpenCart", false) ?: false
        val selectedCount = binding?.vCart?.mDatas?.size ?: 0
        if (openCart && selectedCount > 0) {
            binding?.vCart?.animateVisibility(true)
        }
    }
}
