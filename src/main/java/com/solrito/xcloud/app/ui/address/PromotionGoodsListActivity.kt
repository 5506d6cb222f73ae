/*
 * Lists a promotion's products and lets the user add them to the cart from that list. initData
 * reads activityCode and promotionDesc from the launching intent, wires the click handlers and
 * asks the presenter for the cart count and the sku list. The presenter answers through
 * showSkuList, showCartNum, showProductNums and showCartList. showSkuList fills productList, which
 * the adapter and every click handler index by the same row position. An
 * "event_shopping_cart_product_num" event reloads the cart badge and the per-row quantities.
 */
package com.solrito.xcloud.app.ui.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import app.binding.PromotionGoodsListBinding
import app.takeout.CartQueryContract
import app.takeout.api2.ShopCartApi
import com.blankj.utilcode.util.CloneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailOptionalComboPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutShopCartPresenter
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import com.solrito.xcloud.app.weight.task_login.Action

/**
 * 优惠商品列表
 */
class PromotionGoodsListActivity : BaseActivity<TakeoutShopCartPresenter, ShopCartApi>(),CartQueryContract.CartQueryView,Action {

    /**
     * Assigned in createView; lateinit, so reading it before that throws.
     */
    private lateinit var binding: PromotionGoodsListBinding
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Sent as pageFrom with every add-to-cart request; openProductDetail passes the same text as a
     * literal.
     */
    private var pageName: String? = "优惠商品列表页"

    /**
     * Created on first access, which is in initData when it is attached to the RecyclerView.
     */
    private val adapter: TakeoutProductAdapter by lazy { TakeoutProductAdapter() }
    /**
     * Rows in display order, handed to the adapter by setList, so a position from a click
     * addresses the same row here.
     */
    private val productList = mutableListOf<TakeoutProductBean>()

    /** 处理后退指令 */
    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * A tap anywhere on a row opens the product detail popup for that row.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        openProductDetail(pos)
    }



    /**
     * Only the add button (rl_order) is handled, in three exclusive branches: combo products open
     * the combo popup, products with attributes or specs open the spec popup, and the rest are
     * added one unit at a time.
     */
    private fun onItemChildClick(list: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        if (view.id != R.id.rl_order) return
        // Combo groups on either sku win over attributes, so a combo that also has specs still
        // goes to the combo popup.
        if (productList[pos].normalSku?.comboGroupList?.size ?: 0 > 0 || productList[pos].replenishmentSku?.comboGroupList?.size ?: 0 > 0) {
            openOptionalComboPopup(pos); return
        }

        // 存在属性或多规格时弹出规格选择框
        if (productList[pos].normalSku?.productAttrList?.size ?: 0 > 0 || productList[pos].normalSku?.productSpuSpecList?.size ?: 0 > 0 || productList[pos].replenishmentSku?.productAttrList?.size ?: 0 > 0 || productList[pos].replenishmentSku?.productSpuSpecList?.size ?: 0 > 0) {
            var selectedSku: Sku? = null
            // Type 1 is an in-stock row and type 3 an out-of-stock row; any other type leaves
            // selectedSku null.
            when (productList[pos].tpItemType) {
                1 -> selectedSku = productList[pos].normalSku
                3 -> selectedSku = productList[pos].replenishmentSku
            }
            // The popup receives a deep copy, so changes it makes to spec or attribute data do not
            // reach the sku held in productList; when no copy is produced, nothing is shown.
            val tempSku = CloneUtils.deepClone(selectedSku, Sku::class.java)
            if (tempSku != null) {
                val specPopSku = SpecPopSku(
                    tempSku.productName,
                    tempSku.mainImg,
                    tempSku.salePrice,
                    tempSku.saleUnitName,
                    tempSku.crossedPrice,
                    tempSku.productId,
                    tempSku.spuId,
                    tempSku.productSpuSpecList,
                    tempSku.productSpuSpecSkuList,
                    tempSku.productAttrList,
                    tempSku.limitGtNum,
                    tempSku.curLimitNum,
                    tempSku.stepNum,
                    tempSku.productNum,
                    productTagList = tempSku.productTagList,
                    sysTagList = tempSku.sysTagList,
                    couponNo = tempSku.couponNo,
                    salePriceMessage = tempSku.salePriceMessage,
                    memberPrice = tempSku.memberPrice
                )
                // The popup supplies the type and a request; the callback adds name, page, tags,
                // prices and order type from the copied sku before sending.
                TakeoutSpecPopup.show(list.context, specPopSku) { type, shopCartAddRequest ->
                    shopCartAddRequest.productName = tempSku.productName
                    shopCartAddRequest.pageFrom = pageName
                    shopCartAddRequest.eventTagList = tempSku.eventTagList
                    shopCartAddRequest.isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(tempSku)
                    shopCartAddRequest.originalPrice = tempSku.crossedPrice
                    shopCartAddRequest.currentPrice = tempSku.salePrice
                    shopCartAddRequest.zunxiangPrice = tempSku.memberPrice
                    shopCartAddRequest.orderType = tempSku.orderType
                    // A sku carrying a couponNo first has that cart entry deleted; the delete and
                    // the add are issued back to back, without waiting for the delete's result.
                    if (!StringUtils.isBlank(selectedSku?.couponNo)) {
                        presenter?.deleteCartItem(selectedSku?.couponNo)
                    }
                    presenter?.addToCart(type, shopCartAddRequest)
                }
            }
            // Returns so the direct-add path below does not also fire for a spec product.
            return
        }

        //如果不存在多规格就直接加入购物车
        val item = adapter.getItem(pos)
        // The animation plays before the request is sent, whatever its result.
        this.adapter.playAddCartAnimation(item as TakeoutProductBean)
        // Rows from showSkuList carry only one of the two skus, so this picks whichever one is
        // set.
        val sku = productList[pos].normalSku ?: productList[pos].replenishmentSku
        if (!StringUtils.isBlank(sku?.couponNo)) {
            presenter?.deleteCartItem(sku?.couponNo)
        }
        // A null tpItemType is sent as 0; changeNum 1 adds one unit per tap.
        presenter.addToCart(
            productList[pos].tpItemType ?: 0,
            ShopCartAddRequest(
                productId = sku?.productId,
                spuId = sku?.spuId,
                changeNum = 1,
                pageFrom = pageName,
                eventTagList = sku?.eventTagList,
                productName = sku?.productName,
                isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(sku),
                originalPrice = sku?.crossedPrice,
                currentPrice = sku?.salePrice,
                zunxiangPrice = sku?.memberPrice,
                orderType = sku?.orderType
            )
        )

    }


    /**
     * Shows the cart count on the badge: 5 shows "5", 120 shows "99+", and 0 or null hides the
     * badge.
     */
    private fun updateCartBadge(productSum: Int?) {
        if (productSum != null && productSum > 0) {
            binding?.ivImage?.visibility = View.VISIBLE
            val countText = if (productSum > 99) "99+" else productSum.toString()
            binding?.ivImage?.text = countText
        } else {
            binding?.ivImage?.visibility = View.GONE
        }
    }


    /** 打开商品详情 */
    private fun openProductDetail(pos: Int) {

        // The placeholder row (type 0) has no sku, so the popup then gets null ids.
        val sku = when (productList[pos].tpItemType) {
            1 -> productList[pos].normalSku
            3 -> productList[pos].replenishmentSku
            else -> null
        }
        TakeoutProductDetailPopup.show(
            activity = this,
            productId = sku?.productId,
            spuId = sku?.spuId,
            pageFrom = "优惠商品列表页"
        )
    }

    /** 打开套餐商品详情 */
    private fun openOptionalComboPopup(pos: Int) {

        // Same type-to-sku choice as openProductDetail.
        val sku = when (productList[pos].tpItemType) {
            1 -> productList[pos].normalSku
            3 -> productList[pos].replenishmentSku
            else -> null
        }
        // The spuId comes from the list row, else from the sku. Only out-of-stock rows get spuId set
        // in showSkuList.
        TakeoutProductDetailOptionalComboPopup.showNewPopup(
            this,
            sku?.productId,
            productList[pos].spuId ?: sku?.spuId
        )
    }

    /**
     * Reloads both the cart badge and all row quantities so the list matches the cart after any
     * change.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) return
        if(event.tag =="event_shopping_cart_product_num"){
            presenter?.loadCartNum()
            presenter?.loadProductNums(null)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Only a 200 response is handled. Each sku becomes a type 1 row, or a type 3 row when
     * saleStock is 0 or productStatus is 21. An empty result adds one placeholder row of type 0.
     */
    override fun showSkuList(response: ApiResponse<MutableList<Sku>>?) {
        if (response?.code == 200) {
            if ((response.data?.size ?: 0) > 0) {
                // Row quantities are requested here; showProductNums matches them to rows by
                // skuId.
                presenter?.loadProductNums(null)
                response.data?.forEach { item ->
                    if (item.saleStock != 0 && item.productStatus != 21) {
                        //非缺货商品
                        productList.add(
                            TakeoutProductBean(
                                tpItemType = 1,
                                normalSku = item,
                                indexNo = 0,
                                categorySubList = null,
                                isHidePromotionTag = true,
                                skuId = item.productId
                            )
                        )
                    } else {
                        //缺货商品
                        productList.add(
                            TakeoutProductBean(
                                tpItemType = 3,
                                replenishmentSku = item,
                                indexNo = 0,
                                categorySubList = null,
                                isHidePromotionTag = true,
                                skuId = item.productId,
                                spuId = item.spuId
                            )
                        )
                    }
                }
            } else {
                // Placeholder row with no sku and no skuId; showProductNums leaves its count at 0.
                productList.add(
                    TakeoutProductBean(
                        tpItemType = 0,
                        indexNo = 0,
                        categorySubList = null
                    ))
            }
            // The adapter is given productList itself, which the click handlers index directly.
            adapter.setList(productList)
        }
    }

    override fun createView(): View {
            binding = PromotionGoodsListBinding.inflate(layoutInflater)
            return binding.root
    }


    /**
     * Binds the presenter to this view and the model so that its callbacks reach the show* methods
     * here.
     */
    override fun initView2() {
        // 绑定 presenter 与当前视图和 model
        presenter?.setData(
            this,
            model
        )
    }

    override fun initData(extras: Bundle?) {
        // Both values come from the activity's intent, not from the extras parameter.
        val activityCode =  intent.extras?.getString("activityCode")
        val promotionDesc =  intent.extras?.getString("promotionDesc")
        binding.tvPromotionDesc.setText(promotionDesc)
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.tvGroupName.setText("优惠商品")

        // With a shop code set, opens the breakfast takeout screen and posts
        // "go_breakfast_shop_cart"; otherwise opens the standard cart screen.
        binding.ivGroup.setOnClickListener {
            // 防止重复点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if(!StringUtils.isBlank(AppConfig.shopCode)){
                ActivityNavigator.openTakeoutBreakfast(
                    this@PromotionGoodsListActivity,
                    true
                )
                EventBusUtils.post(EventMessage<Any>("go_breakfast_shop_cart"))
            }else{
                Intent(this, ShoppingCartActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }

        binding.rvPromotionList?.let { list->
            layoutManager = LinearLayoutManager(list.context)
            list?.layoutManager = layoutManager

            // Adds spacing between rows.
            list.addItemDecoration(MarginDecoration(0f, 0f, 22f))

            list.adapter = adapter
            adapter.setOnItemClickListener { _adapter, view, position ->
                onItemClick(_adapter, view, position)
            }

            // Registering the button is what routes its clicks to the child-click listener instead
            // of the row click.
            adapter.addChildClickViewIds(R.id.rl_order)

            adapter.setOnItemChildClickListener { _adapter, view, position ->
                onItemChildClick(list, _adapter, view, position)
            }
        }


        // Both loads start together; the cart count comes back through showCartNum and the
        // products through showSkuList.
        presenter?.loadCartNum()
        presenter?.loadSkuList(activityCode)

    }

    override fun showMessage(message: String?) {
        showToastText(message)
    }

    /**
     * Empty implementation of Action.
     */
    override fun call(type: Int) {
    }

    /**
     * A non-200 response or missing data hides the badge.
     */
    override fun showCartNum(response: ApiResponse<QueryShopCartNumBean>?) {
        if (response?.code == 200 && response.data != null) {
            updateCartBadge(response?.data?.curProductNum)
        } else {
            updateCartBadge(null)
        }
    }

    /**
     * Every count is reset to 0 first, so rows missing from the response show 0. A row then takes
     * the count of any entry whose productId contains its skuId; with several matches the last one
     * wins. Rows with a null skuId keep 0.
     */
    override fun showProductNums(response: ApiResponse<MutableList<ProductNumBean>>?) {
        if (response?.code == 200) {
            productList.forEach {
                it.productNum = 0
            }
            if ((response.data?.size ?: 0) > 0) {
                response.data?.forEach { item ->
                    productList.forEach { bean ->
                        if (bean.skuId?.let { item.productId?.contains(it) } == true) {
                            bean.productNum = item.productNum
                        }
                    }
                }
            }
            // Redraws every row, since any count may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Broadcasts the first merchant cart's item count (null if the list is empty). With a shop
     * code, the breakfast event, which also carries the whole cart list, is posted before the
     * general count event; without one, only the general event is posted.
     */
    override fun showCartList(response: ApiResponse<ShopCartListBean>?) {
        val isShopCodeBlank = StringUtils.isBlank( AppConfig.shopCode)
        if (!isShopCodeBlank) {
            EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", ShoppingCartProductNumWrap(
                 response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum,
                 shopCartListBean = response?.data
            )))
            EventBusUtils.post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(
                response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum
            )))

        } else {
            EventBusUtils.post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(
                response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum
            )))

        }
    }

    /**
     * Shows the message the same way as showMessage.
     */
    override fun showToast(message: String?) {
        showToastText(message)
    }



}
