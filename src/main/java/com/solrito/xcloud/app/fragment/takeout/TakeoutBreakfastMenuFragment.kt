/*
 * Runs a breakfast takeout ordering screen with four parts: a left list of first categories, a
 * product list grouped under second-category header rows, a tab strip and foldable grid of second
 * categories, and a store-status tip with a countdown. initView wires the three RecyclerViews and
 * all listeners, and initData binds the presenter and calls loadData. The presenter then answers
 * through the ShopCartView callbacks, which fill the lists, update the cart and drive popups and
 * navigation. Each first category's product result is cached by category id, so re-sorting and
 * revisiting re-render locally. The flags tabSelecting, manualScroll, tabScrolling and
 * tabSelectedByUser keep tab selection and list scrolling from driving each other in a loop.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.takeout.AddCartAnimEvent
import com.solrito.commons.bean.takeout.AvertInfo
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.RecentOrdersBean
import com.solrito.commons.bean.takeout.SecondCategoryBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.DateUtils2
import com.solrito.commons.commonutils.TextValidator.hasAuthToken
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.commons.utils.UserSessionStore
import com.solrito.commons.utils.recyclerviewanim.ArrowAnimator
import com.solrito.commons.weight.RecyclerScrollHelper
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.CategoryMenuAdapter
import com.solrito.xcloud.app.adapter.takeout.SecondCategoryAdapter
import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailOptionalComboPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCartPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

import app.takeout.ShopCartContract2

import app.binding.TakeoutBreakfastMenuBinding

import app.takeout.api2.TakeOutApiImpl

import api.ApiResponse

import java.util.Objects
import kotlin.jvm.internal.Ref

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements ShopCartContract2.ShopCartView, so the presenter delivers every network result to the
 * override methods below. It also implements Action, so a SingleCall chain started in showMessage
 * can call back into call().
 */
class TakeoutBreakfastMenuFragment : BaseFragment<TakeoutCartPresenter, TakeOutApiImpl>(),
    ShopCartContract2.ShopCartView, Action {
    companion object {
        /**
         * Sent as the flag in cart-count events posted by onCartUpdated, so onEventMessage can
         * tell its own posts from other senders' posts.
         */
        const val TAG = "TakeoutBreakfastMenuFragment"

        /**
         * The arguments bundle stays empty. The starting category, sub category and sku come from
         * AppConfig.pendingModeArgs or the "change_mode" event instead.
         */
        fun newInstance(): TakeoutBreakfastMenuFragment {
            val fragment = TakeoutBreakfastMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Index of the selected second-category tab. onTabSelected sets it, and updateSecondCategories
     * sets it when targetSubCategoryName matches. renderProducts scrolls to this index, and
     * onProductListLoaded selects it.
     */
    private var secondCategoryIndex = 0
    /**
     * The store whose data was last requested. With refresh false, loadData reloads categories
     * only when AppConfig.currentStoreId differs from it. requestOrderPreview sends it as the
     * order's store.
     */
    var storeId: String? = null
    private var binding: TakeoutBreakfastMenuBinding? = null
    /**
     * True while the second-category grid is shown. Every path that hides the grid also rotates
     * the arrow back and resets this flag, so the arrow and the grid stay in step.
     */
    private var expanded = false
    /**
     * Exists only while the store status is 2. It is cancelled before a new one replaces it and
     * again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var firstCategoryIndex = 0
    /**
     * Price sort state: 0 keeps the server order, 1 sorts by salePrice ascending, 2 sorts
     * descending. The sort click handlers reset saleNumFlag whenever they change this, so only one
     * sort is active after a click.
     */
    var salePriceFlag: Int = 0
    /**
     * Sales sort state: 0 keeps the server order, 1 sorts by salesVolume descending.
     * renderProducts checks salePriceFlag first, so this applies only when salePriceFlag is 0.
     */
    var saleNumFlag: Int = 0
    /**
     * Attached to rvFirstLeftCategory in initView. Both scrollMenuToCenter and syncFirstCategory
     * move the left menu with it.
     */
    private var productLayoutManager: LinearLayoutManager? = null
    /**
     * Attached to recyclerGoods in initView. The scroll listener reads visible positions from it,
     * and it is the manager used for every jump in the product list.
     */
    private var categoryLayoutManager: LinearLayoutManager? = null
    /**
     * The first visible product row seen in the last handled onScrolled call. Category syncing
     * runs only when the top row changes, not on every pixel of scroll.
     */
    private var productScrollPosition = 0
    /**
     * The name of the group at the top of the list when the tab was last synced. It is reset to
     * null when the first category changes, so the next group name always counts as new.
     */
    private var lastCategoryName: String? = null
    private var specPopup: TakeoutSpecPopup? = null
    /**
     * Set when a grid cell picks a tab. While it is set, onScrolled does not pick tabs on its own.
     * It is cleared once the scrolled-to group matches the selected tab.
     */
    var tabSelectedByUser = false
    /**
     * Set by syncFirstCategory. It makes the next onTabSelected skip scrolling the product list
     * and then clears itself.
     */
    var tabSelecting = false
    /**
     * Marks a tab selection made by code. The resulting onTabSelected then does not scroll the
     * list, and the flag is cleared when scrolling goes idle or that callback consumes it.
     */
    var manualScroll = false
    /**
     * Set just before onTabSelected scrolls the list, so the onScrolled call that this scroll
     * causes is ignored once.
     */
    var tabScrolling = false
    /**
     * End point of the add-to-cart fly animation. It is set in initView to 10% of the screen width
     * and 96% of the screen height; on a 1080x2400 screen that gives 108 and 2304.
     */
    private val screenOffsets: FloatArray = FloatArray(2)
    /**
     * Maps a first category's id to its loaded product result. loadData clears it on every load.
     * getCachedProducts writes the current sort flags into an entry before handing it out.
     */
    private var categoryCache: HashMap<String?, FirstCategoryToProductListBean2> =
        HashMap<String?, FirstCategoryToProductListBean2>()
    private var firstCategoryList: List<FirstCategoryBean>? = ArrayList()
    private var secondCategoryList: MutableList<SecondCategoryBean>? = ArrayList()
    /**
     * Flat row list built by renderProducts. It holds headers, type 1 rows (normalSku), type 3
     * rows (replenishmentSku) and marker rows, and click handlers read it by adapter position.
     */
    private val productList: MutableList<TakeoutProductBean> = ArrayList()
    /**
     * These hold a one-time navigation target parsed from the mode args. Each one is cleared as
     * soon as it is consumed, so later reloads start at the defaults.
     */
    private var targetSpec: String = ""
    private var targetCategoryName: String = ""
    private var targetSubCategoryName: String = ""
    private var targetSkuId: String = ""
    /**
     * Set from the store status in onStoreChecked, and passed as the store field of every tracking
     * call.
     */
    private var storeStatusText: String? = ""
    /**
     * Sent as pageFrom in the direct add-to-cart request.
     */
    internal var pageName: String? = "点单页"
    /**
     * Both callbacks start as no-op objects until the host calls setCartCallback or
     * setOrderCallback.
     */
    private var cartCallback: (List<ShoppingCartBean>, ShopCartListBean?) -> Unit = CartRefreshNoOp()
    private var orderCallback: (ApiResponse<RecentOrdersBean>?) -> Unit = RecentOrdersNoOp()

    /**
     * The adapters are created lazily by the factory functions, on first use in initView.
     */
    private val firstCategoryAdapter: CategoryMenuAdapter by lazy { ItemAdapterFactory() }
    private val secondCategoryAdapter: SecondCategoryAdapter by lazy { CouponAdapterFactory() }
    internal val productAdapter: TakeoutProductAdapter by lazy { ProductAdapterFactory() }
    /**
     * Rebuilt on each requestOrderPreview call, so it holds exactly one request.
     */
    private var merchantOrderRequests: MutableList<MerchantOrderRequest>? = mutableListOf(MerchantOrderRequest())
    /**
     * Latch for the footer drag. One drag past the threshold switches at most one category, and
     * the latch reopens when the drag ends.
     */
    var loadMoreEnabled = true
    /**
     * Set to true whenever a cart result contains a group with orderType 5.
     */
    private var replenishmentFlag: Boolean? = false
    /**
     * Product ids of the items in orderType 5 cart groups from the last cart result.
     * requestCartRefresh sends them without the nulls.
     */
    private var selectedSkuIds: MutableList<String?>? = ArrayList()
    private var shopCartAddress: ShopCartAddress? = ShopCartAddress()

    /**
     * The binding is kept in a field, and every other method reads views through binding? so late
     * callbacks do nothing once it is missing.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TakeoutBreakfastMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The presenter gets the view and model first, because loadData issues presenter requests
     * right away.
     */
    override fun initData() {
        presenter?.setData(this, this.model)
        loadData()
    }

    override fun initView() {
        // Pending args are applied once and then cleared, so a later view creation does not
        // reapply the same target.
        this.parseModeArgs(AppConfig.pendingModeArgs)
        AppConfig.pendingModeArgs = ""

        this.screenOffsets[0] = ScreenUtils.getScreenWidth() * 0.1f
        this.screenOffsets[1] = ScreenUtils.getScreenHeight() * 0.96f

        this.setupListeners()

        // The left first-category menu. A click highlights the item and loads that category's
        // products.
        binding?.rvFirstLeftCategory?.let { categoryRecycler ->
            this.productLayoutManager = LinearLayoutManager(categoryRecycler.context)
            categoryRecycler.layoutManager = this.productLayoutManager
            categoryRecycler.addItemDecoration(MarginDecoration(0f, 0f, 82f))
            categoryRecycler.adapter = firstCategoryAdapter
            firstCategoryAdapter.setOnItemClickListener { adapter, view, position -> this.handleFirstCategoryClick(adapter, view, position) }
        }

        // The product list. A row click opens details, and child clicks on rl_order and
        // ll_tag_layout go to onProductChildClick.
        binding?.recyclerGoods?.let { productRecycler ->
            this.categoryLayoutManager = LinearLayoutManager(productRecycler.context)
            productRecycler.layoutManager = this.categoryLayoutManager
            productRecycler.addItemDecoration(MarginDecoration(0f, 0f, 22f))
            productRecycler.adapter = productAdapter
            productAdapter.setOnItemClickListener { adapter, view, position -> this.handleProductItemClick(adapter, view, position) }
            productAdapter.tagClickListener = { pos -> this.openProductDetail(pos) }
            productAdapter.addChildClickViewIds(R.id.rl_order, R.id.ll_tag_layout)
            productAdapter.setOnItemChildClickListener { adapter, view, position -> this.onProductChildClick(productRecycler, adapter, view, position) }
        }

        // A 3-column grid of second categories with 10dp spacing. A cell click selects the tab at
        // the same index, because tabs and grid cells both come from secondCategoryList.
        binding?.rvSecondCategory?.let { subCategoryRecycler ->
            subCategoryRecycler.layoutManager = GridLayoutManager(subCategoryRecycler.context, 3)
            subCategoryRecycler.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), true))
            subCategoryRecycler.adapter = secondCategoryAdapter
            secondCategoryAdapter.setOnItemClickListener { adapter, view, position -> this.onCategoryGridItemClick(adapter, view, position) }
        }
    }

    /**
     * Splits on commas and uses the first three fields, in order, as category name, sub category
     * name and sku id; further fields are ignored. For example, "A,B,42" sets A, B and 42. "A"
     * changes only the category name and leaves the other targets as they were. targetSpec always
     * takes the whole string, or "" for null.
     */
    private fun parseModeArgs(modeArgs: String?) {
        val args = modeArgs?.split(",")
        this.targetSpec = modeArgs ?: ""
        if (args != null && args.size > 0) {
            var index = 0
            for (item in args) {
                if (index == 0) {
                    targetCategoryName = item
                }
                if (index == 1) {
                    targetSubCategoryName = item
                }
                if (index == 2) {
                    targetSkuId = item
                }
                index++
            }
        }
    }

    /**
     * Called by the host. The callback receives the cart rows built in onCartAdded and
     * onCartUpdated, together with the raw cart.
     */
    fun setCartCallback(callback: (List<ShoppingCartBean>, ShopCartListBean?) -> Unit) {
        cartCallback = callback
    }

    /**
     * 订单预览
     */
    fun requestOrderPreview() {
        // Starts with a single request for AppConfig.currentStoreId. storeId falls back to that id
        // when empty, and otherwise overrides the request's storeId.
        merchantOrderRequests?.clear()
        merchantOrderRequests?.add(MerchantOrderRequest(null, AppConfig.currentStoreId))

        if (StringUtils.isEmpty(storeId)) {
            storeId = merchantOrderRequests?.get(0)?.storeId
        }

        if (!Objects.equals(
                storeId,
                merchantOrderRequests?.get(0)?.storeId)
        ) {
            merchantOrderRequests?.get(0)?.storeId = storeId
        }
        // Chooses the time passed to DateUtils2.getNextDayHourMinuteLong. From 12:00 on, it uses
        // day 1 at 5:30. Before noon it uses today's hour with minute 30, or minute 60 once the
        // current minute is 30 or more. For example, 09:10 gives (0, 9, 30), 09:45 gives (0, 9,
        // 60), and 14:00 gives (1, 5, 30).
        var day = 0
        var hour = DateUtils.getCurrentHour()
        var minute = 30
        if (hour >= 12) {
            day = 1
            hour = 5
        } else if (DateUtils.getCurrentMinute() >= 30) {
            minute = 60
        }
        val nextDayHourMinuteLong = DateUtils2.getNextDayHourMinuteLong(day, hour, minute)
        val formatDateTime = DateUtils.formatDateTime(nextDayHourMinuteLong.toLong())

        // The answer arrives in onOrderPreviewLoaded.
        presenter?.loadOrderPreview(1, storeId, formatDateTime, null, null, merchantOrderRequests, null, UserSessionStore.getPickUpPhone(), 0, true)
    }

    /**
     * Called by the host. The callback receives each recent-orders response through
     * onRecentOrdersLoaded.
     */
    fun setOrderCallback(callback: (ApiResponse<RecentOrdersBean>?) -> Unit) {
        orderCallback = callback
    }

    /**
     * Recent orders are requested by loadData and by reloadCartAfterOrder, and the response goes
     * straight to the host callback.
     */
    override fun onRecentOrdersLoaded(orderResponse: ApiResponse<RecentOrdersBean>?) {
        orderCallback.invoke(orderResponse)
    }

    /**
     * Handles both fresh results and cached replays from loadCategoryProducts. position is the
     * first-category index used as the cache key. A non-200 code only clears productList and stops
     * the refresh spinner; the adapter keeps its previous rows.
     */
    override fun onProductListLoaded(categoryProductData: FirstCategoryToProductListBean2?, code: Int, position: Int) {
        finishRefreshOrLoad(binding?.srl, false)
        binding?.llSort?.visibility = View.GONE
        productList.clear()
        if (code == 200) {
            // Requests per-product cart counts. onProductNumsLoaded writes them into productList
            // rows.
            this.presenter!!.queryProductNums(null)
            if (categoryProductData != null) {
                // The result carries sort flags. A cached replay carries the flags that
                // getCachedProducts stored, so the user's sort choice survives replays.
                saleNumFlag = categoryProductData.saleNumFlag
                salePriceFlag = categoryProductData.salePriceFlag
                refreshSortIcons()
                categoryCache[firstCategoryList?.get(position)?.categoryId] = categoryProductData

                // The banner area is 109dp tall when the category has ads and collapses to 0.1dp
                // when it has none.
                val bannerParams = binding?.rlTopAd?.layoutParams
                if (categoryProductData.avertInfoList != null && (categoryProductData.avertInfoList?.size ?: 0) > 0) {
                    if (bannerParams != null) {
                        bannerParams.height = SizeUtils.dp2px(109f)
                    }
                    binding?.rlTopAd?.layoutParams = bannerParams
                    this.showBanner(categoryProductData.avertInfoList)
                } else {
                    if (bannerParams != null) {
                        bannerParams.height = SizeUtils.dp2px(0.1f)
                    }
                    binding?.rlTopAd?.layoutParams = bannerParams
                }
                // Must run before renderProducts. renderProducts scrolls to secondCategoryIndex,
                // which updateSecondCategories may first set from targetSubCategoryName.
                this.updateSecondCategories(categoryProductData.categorySubList)
                this.renderProducts(categoryProductData)

                // With a target sku, the last row whose skuId matches and which has a normalSku is
                // chosen. The list jumps there, and the tabs are rebuilt with syncing true so the
                // tab selection does not scroll the list away again. If no row matches, the tabs
                // are rebuilt normally.
                if (!StringUtils.isEmpty(targetSkuId)) {
                    targetSpec = ""
                    var position = -1
                    var index = 0
                    for (item in productList) {
                        if (targetSkuId == item.skuId && item.normalSku != null) {
                            position = index
                        }
                        index++
                    }
                    targetSkuId = ""
                    if (position != -1) {
                        scrollToPosition(binding?.recyclerGoods, this.categoryLayoutManager, position)
                        selectSubCategoryTab(secondCategoryIndex, true)
                    } else {
                        selectSubCategoryTab(secondCategoryIndex)
                    }
                } else if (!StringUtils.isEmpty(targetSpec)) {
                    targetSpec = ""
                    selectSubCategoryTab(secondCategoryIndex)
                } else {
                    binding?.recyclerGoods?.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Returning true lets onEventMessage receive bus events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onAddressListLoaded(addressListResponse: ApiResponse<AddressBeanList>?) {
    }

    /**
     * Closes the grid and marks the choice as the user's, so the scroll listener does not override
     * it. Selecting the tab then scrolls the list through onTabSelected.
     */
    private fun onCategoryGridItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ArrowAnimator.getInstance().rotate(binding?.ivSecondCategory, 180f, 0f)
        binding?.rvSecondCategory?.visibility = View.GONE
        expanded = false
        tabSelectedByUser = true
        binding?.tabLayout?.getTabAt(position)?.select()
    }

    private fun handleFirstCategoryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectFirstCategory(position)
    }

    private fun handleProductItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only type 1 and type 3 rows open details. The tracking category comes from the row's
        // indexNo, defaulting to 0, and the sub category is the first entry of that category's
        // subList.
        val item = adapter.data[position] as? TakeoutProductBean
        if (item == null || (item.tpItemType != 1 && item.tpItemType != 3)) {
            return
        }
        val storeName = storeStatusText
        val category = firstCategoryList?.get(item.indexNo ?: 0)?.categoryName
        val subcategory = firstCategoryList?.get(item.indexNo ?: 0)?.subList?.get(0)?.categoryName
        val itemName = item.superName

        TrackingEvents.orderListOperate(storeName, category, subcategory, itemName, "跳转详情页")
        openProductDetail(position)
    }

    /**
     * The rl_order click takes one of three paths. A product with no combo groups and no
     * attributes or specs is added directly. One with attributes or specs opens the spec popup.
     * One with combo groups opens the combo detail. ll_tag_layout always opens the product detail.
     */
    private fun onProductChildClick(recycler: RecyclerView, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            R.id.ll_tag_layout -> {
                openProductDetail(position)
            }
            R.id.rl_order -> {
                // All four counts (combo groups, attributes, specs, and again for the
                // replenishment sku) treat a null list as 0.
                if ((productList[position].normalSku?.comboGroupList?.size ?: 0) <= 0 && (productList[position].replenishmentSku?.comboGroupList?.size ?: 0) <= 0) {
                    if ((productList[position].normalSku?.productAttrList?.size ?: 0) <= 0 && (productList[position].normalSku?.productSpuSpecList?.size ?: 0) <= 0 && (productList[position].replenishmentSku?.productAttrList?.size ?: 0) <= 0 && (productList[position].replenishmentSku?.productSpuSpecList?.size ?: 0) <= 0) {
                        val clicked = adapter.getItem(position)
                        productAdapter.playAddCartAnimation(clicked as TakeoutProductBean)
                        val product = productList[position]
                        // Uses normalSku when present, and otherwise replenishmentSku.
                        val skuSelected: Sku? = if (product.normalSku != null) product.normalSku else product.replenishmentSku

                        // When the sku carries a couponNo, clearCart is called with that number
                        // before the add request.
                        if (!StringUtils.isEmpty(skuSelected?.couponNo)) {
                            presenter?.clearCart(skuSelected?.couponNo)
                        }
                        // The first add of a product uses its limitGtNum, provided that is above
                        // 1. For example, limitGtNum 3 with productNum 0 adds 3, while productNum
                        // 2 adds 1.
                        var buyCount = 1
                        if ((skuSelected?.limitGtNum ?: 0) > 1 && (product.productNum ?: 0) <= 0 && skuSelected != null) {
                            buyCount = skuSelected.limitGtNum ?: 1
                        }
                        presenter?.let { cartPresenter ->
                            val params = ShopCartAddRequest(
                                productId = skuSelected?.productId,
                                spuId = skuSelected?.spuId,
                                changeNum = buyCount,
                                productName = skuSelected?.productName,
                                pageFrom = pageName,
                                eventTagList = skuSelected?.eventTagList,
                                isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(skuSelected),
                                originalPrice = skuSelected?.crossedPrice,
                                currentPrice = skuSelected?.salePrice,
                                zunxiangPrice = skuSelected?.memberPrice,
                                orderType = skuSelected?.orderType,
                            )
                            // The presenter answers with onCartAdded.
                            cartPresenter.addToCart(product.tpItemType ?: 0, params, false)
                        }
                        return
                    }

                    // The sku is chosen by row type: type 1 uses normalSku and type 3 uses
                    // replenishmentSku. Any other type leaves it null.
                    var selectedSku: Sku? = null
                    if (productList[position].tpItemType == 1) {
                        selectedSku = productList[position].normalSku
                    } else if (productList[position].tpItemType == 3) {
                        selectedSku = productList[position].replenishmentSku
                    }
                    // Work on a copy so the popup does not modify the list item
                    val productItem = CloneUtils.deepClone(selectedSku, Sku::class.java)
                    if (productItem != null) {
                        // Built from the copy. The slot that onSkuLoaded fills with shopCartItemId
                        // is null here.
                        val popSku = SpecPopSku(
                            productItem.productName,
                            productItem.mainImg,
                            productItem.salePrice,
                            productItem.saleUnitName,
                            productItem.crossedPrice,
                            productItem.productId,
                            productItem.spuId,
                            productItem.productSpuSpecList,
                            productItem.productSpuSpecSkuList,
                            productItem.productAttrList,
                            productItem.limitGtNum,
                            productItem.curLimitNum,
                            productItem.stepNum,
                            productItem.productNum,
                            null,
                            productItem.productTagList,
                            productItem.sysTagList,
                            productItem.couponNo,
                            productItem.salePriceMessage,
                            productItem.memberPrice
                        )
                        // Unlike onSkuLoaded, this passes false as the first flag.
                        // SkuAddRequestBuilder receives the copy, the row position, and a Ref
                        // holding the list's own sku.
                        TakeoutSpecPopup.show(
                            recycler.context,
                            popSku,
                            false,
                            false,
                            SkuAddRequestBuilder(productItem, this, adapter, position, Ref.ObjectRef<Sku?>().also { it.element = selectedSku })
                        )
                    }
                    return
                }

                // Jump detail
                val storeName = storeStatusText
                // Tracking uses the same category lookup as handleProductItemClick, then the combo
                // detail popup opens.
                val category = firstCategoryList?.get(productList[position].indexNo ?: 0)?.categoryName
                val subcategory = firstCategoryList?.get(productList[position].indexNo ?: 0)?.subList?.get(0)?.categoryName
                val itemName = productList[position].superName

                TrackingEvents.orderListOperate(storeName, category, subcategory, itemName, "跳转详情页")
                openComboDetail(position)
            }
        }
    }

    private fun onDismissDialogClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Closes the dialog and opens the breakfast store picker.
     */
    private fun onChangeStoreClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ActivityNavigator.openBreakfastStore(requireActivity())
    }

    /**
     * A cache hit replays through onProductListLoaded after 500ms with code 200. A miss asks the
     * presenter, which answers through onProductListLoaded with the same position. Handler() posts
     * to the calling thread's looper.
     */
    private fun loadCategoryProducts(position: Int, showLoading: Boolean = true) {
        val cached = categoryCache[firstCategoryList?.get(position)?.categoryId]
        if (cached == null) {
            presenter?.loadProductList(AppConfig.currentStoreId, "10000", firstCategoryList?.get(position), position, showLoading)
        } else {
            Handler().postDelayed({ this.onProductListLoaded(cached, 200, position) }, 500L)
        }
    }

    /**
     * The response comes back through onRecentOrdersLoaded to orderCallback.
     */
    private fun reloadCartAfterOrder() {
        presenter?.loadRecentOrders()
    }

    /**
     * Closes the grid first. It stops when the list is non-null but empty, and otherwise marks
     * only the chosen item as selected before loading its products.
     */
    private fun selectFirstCategory(position: Int) {
        if (expanded) {
            ArrowAnimator.getInstance().rotate(binding?.ivSecondCategory, 180f, 0f)
            binding?.rvSecondCategory?.visibility = View.GONE
            expanded = false
        }
        if (firstCategoryList != null && firstCategoryList?.size == 0) {
            return
        }
        firstCategoryIndex = position
        firstCategoryList?.forEachIndexed { index, bean ->
            bean.selected = index == position
        }
        firstCategoryAdapter.notifyDataSetChanged()
        loadCategoryProducts(position)
    }

    /**
     * The grid button shows only with more than 3 sub categories, and the grid's data is replaced
     * only then. With a target sub category name, the last match sets the index (0 if none
     * matches); the tabs are left for onProductListLoaded to build. Without a target, the tabs are
     * rebuilt at 0. An empty or null list clears both the grid and the tabs.
     */
    private fun updateSecondCategories(list: List<SecondCategoryBean>?) {
        secondCategoryList = list as MutableList<SecondCategoryBean>?
        if ((secondCategoryList?.size ?: 0) > 0) {
            if ((secondCategoryList?.size ?: 0) > 3) {
                binding?.rlSecondCategoryDown?.visibility = View.VISIBLE
                secondCategoryAdapter.setList(secondCategoryList)
            } else {
                binding?.rlSecondCategoryDown?.visibility = View.GONE
            }
            if (!StringUtils.isEmpty(targetSubCategoryName)) {
                secondCategoryIndex = 0
                secondCategoryList?.forEachIndexed { index, bean ->
                    if (targetSubCategoryName == bean.categoryName) {
                        secondCategoryIndex = index
                    }
                }
                targetSubCategoryName = ""
            } else {
                selectSubCategoryTab(0)
            }
        } else {
            binding?.rlSecondCategoryDown?.visibility = View.GONE
            secondCategoryAdapter.setList(emptyList())
            binding?.tabLayout?.removeAllTabs()
        }
    }

    /**
     * Keeps the grid's highlight in step with the tab chosen in onTabSelected.
     */
    private fun selectSecondCategoryAt(position: Int) {
        secondCategoryList?.forEachIndexed { index, bean ->
            bean.selected = index == position
        }
        secondCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds every tab from secondCategoryList on each call. TabLayout selects the first tab
     * added, which runs onTabSelected and may clear manualScroll. For that reason the delayed
     * block sets manualScroll again before selecting the wanted tab 50ms later.
     */
    private fun selectSubCategoryTab(position: Int, syncing: Boolean = false) {
        manualScroll = syncing
        binding?.tabLayout?.removeAllTabs()
        secondCategoryList?.forEachIndexed { index, bean ->
            bean.selected = index == position
        }
        secondCategoryList?.forEachIndexed { index, bean ->
            binding?.tabLayout?.let { tabLayout ->
                tabLayout.addTab(tabLayout.newTab())
                val tab = tabLayout.getTabAt(index)
                val view = View.inflate(tabLayout.context, R.layout.tab_layout_second_category, null)
                (view as TextView).text = bean.categoryName
                tab?.customView = view
            }
        }
        Handler().postDelayed({
            manualScroll = syncing
            binding?.tabLayout?.getTabAt(position)?.select()
        }, 50L)
    }

    /**
     * Rebuilds productList from a category result. A cache with id "000000" adds one type 4 row
     * and then type 3 rows with replenishmentSku. Every other cache adds a type 2 header and then
     * type 1 rows with normalSku, and also shows the tabs and sort bar. A type 5 row is appended
     * when another first category follows. A null or empty result gives a single type 0 row.
     */
    private fun renderProducts(bean: FirstCategoryToProductListBean2?) {
        binding?.llSort?.visibility = View.GONE
        productList.clear()
        binding?.tabLayout?.visibility = View.GONE
        if (bean != null && bean.productListCacheList != null && (bean.productListCacheList?.size ?: 0) > 0) {
            bean.productListCacheList?.forEach { cache ->
                if (cache?.categoryId == "000000") {
                    productList.add(TakeoutProductBean(4, null, null, null, null, "", 0, null))
                    cache?.skuList?.forEach { sku ->
                        productList.add(TakeoutProductBean(3, null, sku, null, null, "", bean.indexNo, bean.categorySubList?.toMutableList(), false, sku?.productId, sku?.spuId))
                    }
                } else {
                    binding?.tabLayout?.visibility = View.VISIBLE
                    binding?.llSort?.visibility = View.VISIBLE
                    productList.add(TakeoutProductBean(2, null, null, cache?.categoryName, cache?.categoryId, cache?.categoryName ?: "", bean.indexNo, bean.categorySubList?.toMutableList()))
                    var skuList = cache?.skuList
                    // sortedWith returns a new list and leaves the cache untouched, so resetting
                    // both flags to 0 brings back the server order. For prices 12, 8 and null,
                    // flag 1 gives null, 8, 12 and flag 2 gives 12, 8, null.
                    if (salePriceFlag == 1) {
                        skuList = cache?.skuList?.sortedWith(compareBy { it?.salePrice })
                    } else if (salePriceFlag == 2) {
                        skuList = cache?.skuList?.sortedWith(compareByDescending { it?.salePrice })
                    } else if (saleNumFlag == 1) {
                        skuList = cache?.skuList?.sortedWith(compareByDescending { it?.salesVolume })
                    }
                    skuList?.forEach { sku ->
                        productList.add(TakeoutProductBean(1, sku, null, null, null, cache?.categoryName ?: "", bean.indexNo, bean.categorySubList?.toMutableList(), false, sku?.productId, sku?.spuId))
                    }
                }
            }
            // With 3 first categories, index 0 and index 1 get the extra row, but index 2 does
            // not.
            if (firstCategoryIndex + 1 < (firstCategoryList?.size ?: 0)) {
                productList.add(TakeoutProductBean(5, null, null, null, null, "", 0, null))
            }
        } else {
            binding?.llSort?.visibility = View.GONE
            binding?.tabLayout?.visibility = View.GONE
            productList.add(TakeoutProductBean(0, null, null, null, null, "", 0, null))
        }
        // The adapter starts without type 3 rows. The "expand_or_fold_replenishment" event
        // switches between this list and the full one.
        productAdapter.setCollapsedData(productList.filter { item -> item.tpItemType != 3 }.toMutableList())
        // Jumps to the header of the selected second category if the adapter has it.
        scrollToSecondCategory(secondCategoryIndex)
    }

    /**
     * Runs when scrolling shows rows from another first category. It highlights and centers that
     * category without loading anything. It sets tabSelecting so the next tab selection does not
     * move the list.
     */
    private fun syncFirstCategory(position: Int, isScrollUp: Boolean) {
        if (firstCategoryList != null && firstCategoryList?.size == 0) {
            return
        }
        firstCategoryIndex = position
        firstCategoryList?.forEachIndexed { index, bean ->
            bean.selected = index == position
        }
        firstCategoryAdapter.notifyDataSetChanged()
        scrollMenuToCenter(position, productLayoutManager, binding?.rvFirstLeftCategory)
        tabSelecting = true
    }

    /**
     * Negative positions are ignored. The non-smooth path puts the row at the top of the list with
     * offset 0.
     */
    private fun scrollToPosition(view: RecyclerView?, manager: LinearLayoutManager?, position: Int, smooth: Boolean = false) {
        if (position < 0) {
            return
        }
        if (smooth) {
            if (view != null) {
                RecyclerScrollHelper.smoothScrollToPosition(view, -1, position)
            }
        } else {
            manager?.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * With the item view available, it scrolls by the item's x and by its vertical centre minus
     * half of ScreenUtils.getAppScreenHeight(). Example: y 600, height 100 and an app screen height
     * of 1600 give dy -150. Otherwise it jumps to the position.
     */
    private fun scrollMenuToCenter(position: Int, manager: LinearLayoutManager?, view: RecyclerView?) {
        // The adapter gives no view for a row that is not currently bound, and the method then
        // falls back to a plain jump.
        val itemView = firstCategoryAdapter.getViewByPosition(position, R.id.root)
        if (itemView == null) {
            scrollToPosition(view, manager, position)
        } else {
            view?.smoothScrollBy(itemView.x.toInt(), itemView.y.toInt() + itemView.measuredHeight / 2 - ScreenUtils.getAppScreenHeight() / 2)
        }
    }

    /**
     * An empty or null list leaves the banner as it is; the caller has already collapsed its
     * height. Autoplay and page dots are on only when there is more than one ad. A click navigates
     * only when the item is a CommonCmsJumpBean.
     */
    private fun showBanner(list: List<AvertInfo>?) {
        if (!list.isNullOrEmpty()) {
            binding?.banner?.let { banner ->
                banner.setAutoPlayAble(list.size > 1)
                banner.setPointsIsVisible(list.size > 1)
                banner.setBannerData(list, null)
                banner.loadImage { _, model, view, _ ->
                    ImageLoader.getInstance().loadImageWithTransform(
                        banner.context,
                        (model as? AvertInfo)?.imgUrl,
                        view as ImageView,
                        MultiTransformation(FitCenter(), RoundedCornersTransform(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))),
                        R.drawable.default_banner
                    )
                }
                banner.setOnItemClickListener { _, model, _, _ ->
                    val jumpBean = model as? CommonCmsJumpBean
                    if (jumpBean != null) {
                        PageJumper.launchFromCmsJump(requireContext(), jumpBean)
                    }
                }
                banner.setOnPageChangeListener(PageSelectListener())
            }
        }
    }

    /**
     * Flies a product image from event.startLocation to screenOffsets over 550ms. X moves
     * linearly, and Y uses AnticipateInterpolator, so it first moves slightly backwards. The image
     * shrinks to half size and fades from 1.0 to 0.6, and it is hidden when the animation ends.
     */
    private fun playAddCartAnimation(event: AddCartAnimEvent) {
        binding?.ivAnim?.visibility = View.VISIBLE
        binding?.ivAnim?.let { image ->
            image.translationX = event.startLocation[0].toFloat()
            image.translationY = event.startLocation[1].toFloat()
            ImageLoader.getInstance().loadImage(context, event.picUrl ?: R.drawable.default_new, image)
        }
        val startX = binding?.ivAnim?.translationX ?: 0f
        val startY = binding?.ivAnim?.translationY ?: 0f
        val endX = screenOffsets[0]
        val endY = screenOffsets[1]
        val animX = ObjectAnimator.ofFloat(binding?.ivAnim, "translationX", startX, endX)
        animX.interpolator = LinearInterpolator()
        val animY = ObjectAnimator.ofFloat(binding?.ivAnim, "translationY", startY, endY)
        animY.interpolator = AnticipateInterpolator()
        val scaleX = ObjectAnimator.ofFloat(binding?.ivAnim, "scaleX", 1.0f, 0.5f)
        scaleX.interpolator = LinearInterpolator()
        val scaleY = ObjectAnimator.ofFloat(binding?.ivAnim, "scaleY", 1.0f, 0.5f)
        scaleY.interpolator = LinearInterpolator()
        val alpha = ObjectAnimator.ofFloat(binding?.ivAnim, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f)
        alpha.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        set.duration = 550L
        set.playTogether(animX, animY, scaleX, scaleY, alpha)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                binding?.ivAnim?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set.start()
    }

    /**
     * The sales label is highlighted whenever saleNumFlag is non-zero. The price label's drawable
     * at position 2 shows up, down or neutral for flags 1, 2 and anything else.
     */
    private fun refreshSortIcons() {
        if (saleNumFlag == 0) {
            binding?.tvSaleNum?.setTextColor(ColorUtils.getColor(R.color.color99))
        } else {
            binding?.tvSaleNum?.setTextColor(ColorUtils.getColor(R.color.color018c))
        }
        when (salePriceFlag) {
            1 -> binding?.tvSalePrice?.let { it.setDrawableByPosition(R.drawable.price_up_selected, 2) }
            2 -> binding?.tvSalePrice?.let { it.setDrawableByPosition(R.drawable.price_down_selected, 2) }
            else -> binding?.tvSalePrice?.let { it.setDrawableByPosition(R.drawable.price_default_selected, 2) }
        }
    }

    /**
     * time is in milliseconds, and formatDuration receives seconds; 90000 becomes 90. SpanUtils
     * applies the red color to the duration, which is the last appended span. A null time leaves
     * the text unchanged.
     */
    private fun updateCountdown(time: Long?, statusText: String?) {
        if (time != null) {
            SpanUtils.with(binding?.tvTipDesc)
                .append(statusText.toString())
                .append(DateUtils.formatDuration(time / 1000))
                .setForegroundColor(Color.parseColor("#eb2626"))
                .create()
        }
    }

    /**
     * Looks up the header row for the sub category's id in the adapter's current data. When no row
     * has that id, the list stays where it is.
     */
    private fun scrollToSecondCategory(position: Int) {
        if (secondCategoryList != null && (secondCategoryList?.size ?: 0) > 0) {
            val target = productAdapter.findPositionBySuperId(secondCategoryList?.get(position)?.categoryId)
            if (target != -1) {
                scrollToPosition(binding?.recyclerGoods, categoryLayoutManager, target)
            }
        }
    }

    private fun onStoreStatusIconClick(view: View?) {
        binding?.llTopTip?.visibility = View.GONE
    }

    /**
     * Rows other than types 1 and 3 have no sku, so the popup gets a null productId but still the
     * row's spuId.
     */
    private fun openProductDetail(position: Int) {
        val sku = when (productList[position].tpItemType) {
            1 -> productList[position].normalSku
            3 -> productList[position].replenishmentSku
            else -> null
        }
        TakeoutProductDetailPopup.show(requireActivity(), sku?.productId, productList[position].spuId, "商品列表页")
    }

    private fun openComboDetail(position: Int) {
        val sku = when (productList[position].tpItemType) {
            1 -> productList[position].normalSku
            3 -> productList[position].replenishmentSku
            else -> null
        }
        TakeoutProductDetailOptionalComboPopup.showNewPopup(requireActivity(), sku?.productId, productList[position].spuId)
    }

    /**
     * Writes the current sort flags into the cached result. A later replay through
     * onProductListLoaded then restores the same sort. The result is null when the category has
     * not been loaded.
     */
    private fun getCachedProducts(position: Int): FirstCategoryToProductListBean2? {
        val bean = categoryCache[firstCategoryList?.get(position)?.categoryId]
        bean?.saleNumFlag = saleNumFlag
        bean?.salePriceFlag = salePriceFlag
        return bean
    }

    /**
     * Always clears the cache and re-checks the store. With a current store: when refresh is true
     * it reloads the cart, recent orders and first categories. When refresh is false it reloads
     * categories only if the store changed. Without a current store nothing else is requested.
     */
    private fun loadData(index: Int = 0, refresh: Boolean = true) {
        binding?.viewError?.root?.visibility = View.GONE
        categoryCache.clear()
        presenter?.checkStore()
        if (!StringUtils.isEmpty(AppConfig.currentStoreId)) {
            if (refresh) {
                requestCartRefresh()
                presenter?.loadRecentOrders()
                presenter?.loadFirstCategoryProducts(AppConfig.currentStoreId, "10000", index)
            } else if (!Objects.equals(storeId, AppConfig.currentStoreId)) {
                presenter?.loadFirstCategoryProducts(AppConfig.currentStoreId, "10000", index)
            }
            storeId = AppConfig.currentStoreId
        }
    }

    private fun setupListeners() {
        // Sales sort toggles between 0 and 1 and resets price sorting. The list re-renders from
        // the cache without a network call; before the first load, that shows the empty row.
        binding?.tvSaleNum?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            salePriceFlag = 0
            if (saleNumFlag < 1) {
                saleNumFlag = saleNumFlag + 1
            } else {
                saleNumFlag = 0
            }
            refreshSortIcons()
            renderProducts(getCachedProducts(firstCategoryIndex))
        }
        // Price sort cycles 0, 1, 2 and back to 0, and resets sales sorting. For example, three
        // clicks from 0 give ascending, then descending, then the server order.
        binding?.tvSalePrice?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            saleNumFlag = 0
            if (salePriceFlag < 2) {
                salePriceFlag = salePriceFlag + 1
            } else {
                salePriceFlag = 0
            }
            refreshSortIcons()
            renderProducts(getCachedProducts(firstCategoryIndex))
        }
        binding?.classicsHeader?.adjustTopMargin()
        // Pulling down on any category after the first moves to the previous category. Only on the
        // first category does it reload everything. Load-more stays off, and the footer drag is
        // handled by the multi listener below.
        binding?.srl?.setEnableRefresh(true)?.setEnableLoadMore(false)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (firstCategoryIndex > 0) {
                    firstCategoryIndex = firstCategoryIndex - 1
                    selectFirstCategory(firstCategoryIndex)
                } else if (firstCategoryIndex == 0) {
                    loadData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        // Footer drags past two thirds of maxDragHeight move to the next first category, using
        // integer math: 300 gives 200, and 100 gives 66. Nothing happens on the last category.
        binding?.srl?.setOnMultiListener(object : SimpleMultiListener() {
            @RequiresApi(24)
            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                Log.e(
                    "MenuFooter",
                    "offset:" + offset + "--percent:" + percent + "--isDragging:" + isDragging + "--footerHeight:" + footerHeight + "--maxDragHeight:" + maxDragHeight
                )
                // Pulling the footer past two thirds switches to the next first category
                if (offset > maxDragHeight * 2 / 3 && isDragging && loadMoreEnabled) {
                    // Closing the latch here means one long drag cannot skip several categories.
                    loadMoreEnabled = false
                    if (firstCategoryIndex + 1 < (firstCategoryList?.size ?: 0)) {
                        firstCategoryIndex = firstCategoryIndex + 1
                        selectFirstCategory(firstCategoryIndex)
                    }
                }
                if (!isDragging) {
                    loadMoreEnabled = true
                }
            }
        })
        // Toggles the grid's visibility and turns the arrow 0 to 180 degrees or back. Fast repeat
        // clicks are dropped.
        binding?.rlSecondCategoryDown?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (expanded) {
                ArrowAnimator.getInstance().rotate(binding?.ivSecondCategory, 180f, 0f)
            } else {
                ArrowAnimator.getInstance().rotate(binding?.ivSecondCategory, 0f, 180f)
            }
            binding?.rvSecondCategory?.visibility = if (expanded) View.GONE else View.VISIBLE
            expanded = !expanded
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection applies the same highlight style as selection, so a tab rebuilt and
            // selected again still looks selected.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_category_name)
                view?.setBackgroundResource(R.drawable.shape_ebf6fc_stroke_018cd7_2)
                view?.setTextColor(Color.parseColor("#018CD7"))
            }

            // Always records the index and syncs the grid. It scrolls the list only when the
            // selection came from neither syncFirstCategory nor code marked with manualScroll.
            // Otherwise it consumes both flags and leaves the list where it is.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                secondCategoryIndex = position
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_category_name)
                view?.setBackgroundResource(R.drawable.shape_ebf6fc_stroke_018cd7_2)
                view?.setTextColor(Color.parseColor("#018CD7"))
                selectSecondCategoryAt(position)
                if (!tabSelecting && !manualScroll) {
                    // The scroll that follows fires onScrolled, and this flag makes that call skip
                    // syncing once.
                    tabScrolling = true
                    scrollToSecondCategory(position)
                } else {
                    tabSelecting = false
                    manualScroll = false
                }
            }

            // Unselected tabs return to the grey style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_category_name)
                view?.setBackgroundResource(R.drawable.shape_f6f6f6_2)
                view?.setTextColor(Color.parseColor("#666666"))
            }
        })
        binding?.recyclerGoods?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops, any pending
                // code-driven marker is dropped.
                if (newState == 0) {
                    manualScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (tabScrolling) {
                    tabScrolling = false
                    return
                }
                // Both managers are set in initView before this listener runs. The group name
                // comes from the first partly visible row, and the compared bean comes from the
                // first fully visible row.
                val firstVisible = categoryLayoutManager!!.findFirstVisibleItemPosition()
                val firstCompletelyVisible = categoryLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                // An empty list reports -1, so nothing is synced then.
                if (productScrollPosition != firstVisible && firstVisible >= 0) {
                    productScrollPosition = firstVisible
                    val categoryName = productAdapter.getSuperNameAt(firstVisible)
                    val bean = productAdapter.getBeanAt(firstCompletelyVisible)
                    // The visible product belongs to another first category when its sub category list differs
                    var categoryChanged: Boolean
                    // Rows built without a sub category list, such as types 0, 4 and 5, never
                    // count as a change.
                    if (bean?.categorySubList != null) {
                        if (bean.categorySubList?.size != secondCategoryList?.size) {
                            categoryChanged = true
                        } else {
                            categoryChanged = false
                            secondCategoryList?.forEachIndexed { index, item ->
                                if (bean.categorySubList?.get(index)?.categoryId != item.categoryId) {
                                    categoryChanged = true
                                }
                            }
                        }
                    } else {
                        categoryChanged = false
                    }
                    if (categoryChanged) {
                        if (expanded) {
                            ArrowAnimator.getInstance().rotate(binding?.ivSecondCategory, 180f, 0f)
                            binding?.rvSecondCategory?.visibility = View.GONE
                            expanded = false
                        }
                        lastCategoryName = null
                        // Scrolling down syncs only to a non-zero category index. Scrolling up
                        // always syncs.
                        if (bean?.indexNo != null) {
                            if (dy > 0) {
                                if (bean.indexNo != 0) {
                                    syncFirstCategory(bean.indexNo!!, false)
                                }
                            } else {
                                syncFirstCategory(bean.indexNo!!, true)
                            }
                        }
                    } else {
                        val nameChanged: Boolean
                        // The group counts as new unless it equals the last non-empty name. For
                        // example, scrolling within one group keeps the tab, and the first row of
                        // the next group selects its tab.
                        if (!TextUtils.isEmpty(lastCategoryName) && lastCategoryName == categoryName) {
                            nameChanged = false
                        } else {
                            lastCategoryName = categoryName
                            nameChanged = true
                        }
                        if (nameChanged) {
                            // A group name with no matching sub category leaves the tabs
                            // untouched.
                            val target = secondCategoryList?.firstOrNull { it.categoryName == lastCategoryName }
                            if (target != null) {
                                val index = secondCategoryList?.indexOf(target)
                                // After a user pick, the tab is left alone until the list reaches
                                // the picked group, and then the flag is cleared. Otherwise the
                                // tab is selected with manualScroll set, so onTabSelected does not
                                // scroll the list back.
                                if (tabSelectedByUser) {
                                    if (binding?.tabLayout?.selectedTabPosition == index) {
                                        tabSelectedByUser = false
                                    }
                                } else {
                                    manualScroll = true
                                    binding?.tabLayout?.getTabAt(index ?: 0)?.select()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * With categories, it selects the target category if named (the last match wins, or index 0),
     * or else the first category. It centers the menu, loads products without a loading indicator
     * and logs a list view. With none, it shows the error view with a retry; the empty root click
     * listener keeps taps from passing through.
     */
    override fun onFirstCategoriesLoaded(list: List<FirstCategoryBean>?) {
        if ((list?.size ?: 0) > 0) {
            firstCategoryList = list
            firstCategoryAdapter.setList(firstCategoryList)
            if (!StringUtils.isEmpty(targetCategoryName)) {
                var targetIndex = 0
                firstCategoryList?.forEachIndexed { index, bean ->
                    if (bean.categoryName.equals(targetCategoryName)) {
                        targetIndex = index
                    }
                }
                targetCategoryName = ""
                firstCategoryIndex = targetIndex
                firstCategoryList?.get(targetIndex)?.selected = true
                scrollMenuToCenter(targetIndex, productLayoutManager, binding?.rvFirstLeftCategory)
                loadCategoryProducts(targetIndex, false)
                val category = firstCategoryList?.get(targetIndex)?.categoryName
                val subcategory = firstCategoryList?.get(targetIndex)?.subList?.get(0)?.categoryName
                TrackingEvents.productListView(storeStatusText, category, subcategory, "")
            } else {
                firstCategoryList?.get(0)?.selected = true
                loadCategoryProducts(0, false)
                val category = firstCategoryList?.get(0)?.categoryName
                val subcategory = firstCategoryList?.get(0)?.subList?.get(0)?.categoryName
                TrackingEvents.productListView(storeStatusText, category, subcategory, "")
            }
        } else {
            finishRefreshOrLoad(binding?.srl, false)
            binding?.viewError?.root?.visibility = View.VISIBLE
            binding?.viewError?.buttonEmpty?.setOnClickListener {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                loadData()
            }
            binding?.viewError?.root?.setOnClickListener { }
        }
    }

    /**
     * After stopping the refresh and showing the message, it starts a SingleCall chain with a
     * LoginValid check. This fragment is the chain's callback, through call().
     */
    override fun showMessage(message: String?) {
        finishRefreshOrLoad(binding?.srl, false)
        showToast2(message)
        val call = SingleCall.getInstance().withCallback(this)
        call.addValid(LoginValid(requireContext())).dispatch(-1)
    }

    /**
     * The type is ignored, and any callback reloads the page.
     */
    override fun call(type: Int) {
        loadData()
    }

    /**
     * Cancelling here stops any later onFinish from calling checkStore.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Only a 200 response with data shows the tip; otherwise it is hidden. Status 2 shows the
     * countdown from the countdown string in seconds, for example "90" gives 90000ms with ticks
     * every second, and re-checks the store when it ends. Status 1 shows a message only when the
     * current mode's service is off, and status 3 shows statusText. Only status 1 shows the close
     * icon.
     */
    override fun onStoreChecked(checkResponse: ApiResponse<TakeawayStoreCheckBean>?) {
        if (checkResponse != null && checkResponse.code == 200 && checkResponse.data != null) {
            binding?.llTopTip?.visibility = View.VISIBLE
            if (checkResponse.data!!.status == 2) {
                storeStatusText = "快打烊"
                binding?.ivTipClose?.visibility = View.GONE
                updateCountdown(checkResponse.data!!.countdown?.toLongOrNull()?.times(1000), checkResponse.data!!.statusText)
                countDownTimer?.cancel()
                countDownTimer = null
                val seconds = checkResponse.data!!.countdown?.toLongOrNull() ?: 0L
                countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val status = checkResponse.data!!.statusText
                        updateCountdown(millisUntilFinished, status)
                    }

                    override fun onFinish() {
                        presenter?.checkStore()
                    }
                }.start()
            } else if (checkResponse.data!!.status == 1) {
                storeStatusText = "门店营业"
                binding?.ivTipClose?.visibility = View.VISIBLE
                // When takeawayMode is 2 the takeaway flag decides; in any other mode the
                // selfPickUp flag decides. The tip stays only when the checked flag is 0.
                if (AppConfig.takeawayMode == 2) {
                    if (checkResponse.data!!.takeaway == 0) {
                        binding?.tvTipDesc?.text = "当前门店仅支持自提"
                    } else {
                        binding?.llTopTip?.visibility = View.GONE
                    }
                } else {
                    if (checkResponse.data!!.selfPickUp == 0) {
                        binding?.tvTipDesc?.text = "当前门店仅支持外卖"
                    } else {
                        binding?.llTopTip?.visibility = View.GONE
                    }
                }
            } else if (checkResponse.data!!.status == 3) {
                storeStatusText = "门店休息"
                binding?.ivTipClose?.visibility = View.GONE
                binding?.tvTipDesc?.text = checkResponse.data!!.statusText
            }
        } else {
            binding?.llTopTip?.visibility = View.GONE
        }
        // The close icon only hides the tip until the next check shows it again.
        binding?.ivTipClose?.setOnClickListener { view: View? -> this.onStoreStatusIconClick(view) }
    }

    /**
     * Reads only the first merchant cart and builds rows in order: 97 for exchange items, 98 for
     * gifts, then 5 and 99 for matching order groups; other order types are skipped. Type 5 groups
     * also refill selectedSkuIds. A toast appears only when a merchant cart exists. It then
     * reloads the whole page.
     */
    override fun onCartAdded(shopCartList: ShopCartListBean) {
        val shoppingCartBeans = mutableListOf<ShoppingCartBean>()
        if (shopCartList.merchantShopCartList != null && (shopCartList.merchantShopCartList?.size ?: 0) > 0) {
            val cart = shopCartList.merchantShopCartList?.get(0)
            if (cart?.exchangeProductInfoList != null && (cart.exchangeProductInfoList?.size ?: 0) > 0) {
                shoppingCartBeans.add(ShoppingCartBean(97, null, null, null, null, null, cart.exchangeProductInfoList, shopCartAddress))
            }
            if (cart?.giftList != null && (cart.giftList?.size ?: 0) > 0) {
                shoppingCartBeans.add(ShoppingCartBean(98, null, null, null, null, cart.giftList))
            }
            selectedSkuIds?.clear()
            if (cart?.orderGroupList != null && (cart.orderGroupList?.size ?: 0) > 0) {
                cart.orderGroupList?.forEach { item ->
                    val orderType = item?.orderType
                    if (orderType == 5) {
                        replenishmentFlag = true
                        shoppingCartBeans.add(ShoppingCartBean(5, item?.list, item?.selected, item?.orderTypeName, shopCartList.isEdit))
                        item?.list?.forEach { selProduct ->
                            selectedSkuIds?.add(selProduct.productId)
                        }
                    } else if (orderType == 99) {
                        shoppingCartBeans.add(ShoppingCartBean(99, item?.list, item?.selected, item?.orderTypeName, shopCartList.isEdit))
                    }
                }
            }
            showToast2("加购成功")
        }
        cartCallback.invoke(shoppingCartBeans, shopCartList)
        loadData()
    }

    /**
     * Builds the same rows as onCartAdded without the toast or reload, and posts both cart-count
     * events. The breakfast event carries TAG, so this fragment's own handler re-queries counts
     * without calling back into this method. An empty cart posts a count of 0, and a null cart
     * posts nothing.
     */
    override fun onCartUpdated(shopCartList: ShopCartListBean?) {
        val shoppingCartBeans = mutableListOf<ShoppingCartBean>()
        if (shopCartList != null) {
            if (shopCartList.merchantShopCartList != null && (shopCartList.merchantShopCartList?.size ?: 0) > 0) {
                val cart = shopCartList.merchantShopCartList?.get(0)
                EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", ShoppingCartProductNumWrap(cart?.curProductNum, TAG, shopCartList)))
                val productNumWrap = ShoppingCartProductNumWrap(cart?.curProductNum)
                EventBusUtils.post(EventMessage("event_shopping_cart_product_num", productNumWrap))

                if (cart?.exchangeProductInfoList != null && (cart.exchangeProductInfoList?.size ?: 0) > 0) {
                    shoppingCartBeans.add(ShoppingCartBean(97, null, null, null, null, null, cart.exchangeProductInfoList, shopCartAddress))
                }
                if (cart?.giftList != null && (cart.giftList?.size ?: 0) > 0) {
                    shoppingCartBeans.add(ShoppingCartBean(98, null, null, null, null, cart.giftList))
                }
                this.selectedSkuIds?.clear()
                if (cart?.orderGroupList != null && (cart.orderGroupList?.size ?: 0) > 0) {
                    cart.orderGroupList?.forEach { item ->
                        val orderType = item?.orderType
                        if (orderType == 5) {
                            replenishmentFlag = true
                            shoppingCartBeans.add(ShoppingCartBean(5, item?.list, item?.selected, item?.orderTypeName, shopCartList.isEdit))

                            item?.list?.forEach { selProduct ->
                                selectedSkuIds?.add(selProduct.productId)
                            }
                        } else if (orderType == 99) {
                            shoppingCartBeans.add(ShoppingCartBean(99, item?.list, item?.selected, item?.orderTypeName, shopCartList.isEdit))
                        }
                    }
                }
            } else {
                EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", ShoppingCartProductNumWrap(0, TAG, shopCartList)))
                EventBusUtils.post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(0)))
            }
        }
        cartCallback.invoke(shoppingCartBeans, shopCartList)
    }

    override fun showToast(message: String?) {
        finishRefreshOrLoad(binding?.srl, false)
        ToastUtils2.showLongToast(message)
    }

    /**
     * Unlike the list's spec popup, this one passes true as the first flag and includes
     * shopCartItemId. The popup is kept in specPopup. A null sku shows nothing.
     */
    override fun onSkuLoaded(sku: ShopCartSku?) {
        if (sku != null) {
            val popSku = SpecPopSku(sku.productName, sku.mainImg, sku.salePrice, sku.saleUnitName, sku.crossedPrice, sku.productId, sku.spuId, sku.productSpuSpecList, sku.productSpuSpecSkuList, sku.productAttrList, sku.limitGtNum, sku.curLimitNum, sku.stepNum, sku.productNum, sku.shopCartItemId)

            specPopup = TakeoutSpecPopup(requireContext(), popSku, true, false, ShopCartAddRequestBuilder(sku, this))
            TakeoutSpecPopup.showPopup(requireContext(), specPopup)
        }
    }

    /**
     * A null or non-200 response shows its message. A non-empty error list always stops here
     * without opening the order page, and only its first entry is used, only when its prompt is
     * non-empty. Type 5 opens the item dialog, type 7 shows a toast and refreshes the cart, and
     * any other type asks to change store. A response with no errors opens the order confirmation
     * page.
     */
    override fun onOrderPreviewLoaded(previewResponse: ApiResponse<OrderPreviewBean>?) {
        if (previewResponse == null || (previewResponse.code != 200)) {
            showToast2(previewResponse?.message)
            return
        }
        if (previewResponse.data?.errorPromptInfoList != null && (previewResponse.data?.errorPromptInfoList?.size ?: 0) > 0) {
            if (!StringUtils.isEmpty(previewResponse.data?.errorPromptInfoList?.get(0)?.errorPrompt)) {
                val type = previewResponse.data?.errorPromptInfoList?.get(0)?.type
                if (type == 5) {
                    NiceDialogBuilder.newInstance()
                        .setLayoutId(R.layout.layout_invalid_product_tip)
                        .setConvertListener(OrderPreviewDialogConverter(previewResponse, this))
                        .setCancelOutside(false)
                        .setGravity(Gravity.CENTER)
                        .setMargin(50)
                        .show(this.activity?.supportFragmentManager)
                } else if (type != 7) {
                    AlertDialog2
                        .Builder(this.requireContext())
                        .setMessage2("提示")
                        .setTitle("当前门店暂无法提供自提服务，是否更换自提门店")
                        .setRightButtonColorRes(R.color.color018c)
                        .setLeftButton("等等再来") { dialog: DialogInterface, which: Int ->
                            this.onDismissDialogClick(dialog, which)
                        }
                        .setRightButton("更换门店") { dialog: DialogInterface, which: Int ->
                            this.onChangeStoreClick(dialog, which)
                        }
                        .createAndShow()
                } else {
                    showToast2("选中的商品已全部售罄/下架，请重新选择商品")
                    requestCartRefresh()
                }
            }
            return
        }
        ActivityNavigator.openAssureOrder(context, previewResponse)
    }

    override fun onCartListLoaded(cartListResponse: ApiResponse<ShopCartListBean>?) {
        // Unlike onCartUpdated, TAG is not passed as the flag here. The breakfast event carries
        // the loaded cart so listeners can use it without refetching.
        EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", ShoppingCartProductNumWrap(cartListResponse?.data?.merchantShopCartList?.firstOrNull()?.curProductNum, shopCartListBean = cartListResponse?.data)))
        EventBusUtils.post(EventMessage("event_shopping_cart_product_num", ShoppingCartProductNumWrap(cartListResponse?.data?.merchantShopCartList?.firstOrNull()?.curProductNum)))
    }

    fun getCartPresenter(): TakeoutCartPresenter? {
        return presenter
    }

    /**
     * Does nothing without an auth token. Otherwise it sends the orderType 5 product ids from the
     * last cart result.
     */
    fun requestCartRefresh() {
        if (hasAuthToken()) {
            presenter?.loadCartList(0, shopCartAddress, false, selectedSkuIds?.filterNotNull())
        }
    }

    /**
     * Codes 9999 and 999777 replace the page with the error view and a retry. Any other code only
     * shows the message.
     */
    override fun onCartFailed(code: Int, message: String) {
        finishRefreshOrLoad(binding?.srl, false)

        if ((code == 9999) || (code == 999777)) {
            binding?.viewError?.root?.visibility = View.VISIBLE
            binding?.viewError?.buttonEmpty?.setOnClickListener {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                loadData()
            }
            binding?.viewError?.root?.setOnClickListener { }
        } else {
            showToast2(message)
        }
    }

    /**
     * Only a 200 response changes counts. Every row is reset to 0 first, then each entry is
     * written to all rows whose skuId equals its productId. For example, data [{p1, 2}] leaves p1
     * rows at 2 and all others at 0. A later duplicate entry overwrites an earlier one.
     */
    override fun onProductNumsLoaded(bean: ApiResponse<List<ProductNumBean>>?) {
        if (bean != null && bean.code == 200) {
            for (product in productList) {
                product.productNum = 0
            }
            if (bean.data != null && (bean.data?.size ?: 0) > 0) {
                for (productNumItem in bean.data!!) {
                    for (product in productList) {
                        if (productNumItem.productId.equals(product.skuId)) {
                            product.productNum = productNumItem.productNum
                        }
                    }
                }
            }
            productAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Dispatches bus events by tag; unknown tags and null tags are ignored.
     */
    override fun onEventMessage(event: EventMessage<*>?) {
        event ?: return
        val tag = event.tag
        if (tag == null) return
        when (tag) {
            "add_cart_anim" -> this.playAddCartAnimation(event.data as AddCartAnimEvent)
            "home_bean_breakfast" -> loadData()
            "change_mode" -> {
                // The args arrive with the event, so any pending args are dropped before the
                // event's args are parsed and the page reloads.
                AppConfig.pendingModeArgs = ""
                val args = event.data as? String
                this.parseModeArgs(args)
                loadData()
            }
            "order_submit_success" -> {
                // Refreshes the cart at once and requests recent orders one second later.
                this.requestCartRefresh()
                Handler().postDelayed({ this.reloadCartAfterOrder() }, 1000)
            }
            "expand_or_fold_replenishment" -> {
                // true shows the list without type 3 rows and jumps to its last row. false shows
                // the full productList. Nothing happens before products are loaded.
                if (productList.size > 0) {
                    if (event.data as Boolean) {
                        productAdapter.setList(productList.filter { item -> item.tpItemType != 3 })
                        scrollToPosition(binding?.recyclerGoods, this.categoryLayoutManager, productList.filter { item -> item.tpItemType != 3 }.size - 1)
                    } else {
                        productAdapter.setList(productList)
                    }
                }
            }
            "event_breakfast_shopping_cart_product_num" -> {
                // Counts are always re-queried. Only posts from other senders update the cart,
                // using the cart they carry or a fresh cart request.
                presenter?.queryProductNums(null)
                if ((event.data as? ShoppingCartProductNumWrap)?.flag != TAG) {
                    val cartBean = (event.data as? ShoppingCartProductNumWrap)?.shopCartListBean
                    if (cartBean != null) {
                        onCartUpdated(cartBean)
                    } else {
                        requestCartRefresh()
                    }
                }
            }
        }
    }
}
