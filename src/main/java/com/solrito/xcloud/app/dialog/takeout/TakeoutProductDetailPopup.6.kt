package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.solrito.commons.api.ApiClient2
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.AvertInfo
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ScreenUtils
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ClassParamAdapter
import com.solrito.xcloud.app.adapter.takeout.ProductDescAdapter
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.lib_xbanner.XBanner
import java.util.HashMap

/**
 * A bottom popup showing one product's detail, identified by skuId and spuId. The popup's height
 * is fixed in onCreate relative to the screen.
 */
class TakeoutProductDetailPopup(
    val activity: Activity,
    val skuId: String?,
    val spuId: String?,
    val pageFrom: String?,
    val promotionCode: String?,
    val showSwitch: Boolean?
) : BottomPopupView(activity) {

    private var banner: XBanner? = null
    private var bannerAd: XBanner? = null
    private var bannerName: TextView? = null
    private var tvName: TextView? = null
    private var tv_price: TextView? = null
    private var cartCount: TextView? = null
    private var llPrice: RelativeLayout? = null
    private var tv_rmb: TextView? = null
    private var tv_price2: TextView? = null
    private var tvOrigin: TextView? = null
    private var tv_spec: TextView? = null
    private var tvCoupon: TextView? = null
    private var tvSales: TextView? = null
    private var tvDesc: TextView? = null
    private var tvStock: TextView? = null
    private var tvTag: TextView? = null
    private var tvLimit: TextView? = null
    private var tvAddCart: TextView? = null
    private var rvProductSpec: RecyclerView? = null
    private var tagFlowLayout: TagFlowLayout? = null
    private var llDetail: LinearLayout? = null
    private var llEva: LinearLayout? = null
    private var llCart: LinearLayout? = null
    private var ivBack: ImageView? = null
    private var ivShopLogo: CircleImageView? = null
    private var mAdapter: ClassParamAdapter? = null
    private var fixcombo: ProductDetailFixComboView? = null
    private var optcombo: ProductDetailOptionalComboView? = null
    /**
     * Collects every request subscription so they can all be disposed together when the popup
     * closes or is destroyed.
     */
    private var disposables = DisposableManager()
    private var curProductNum: Int? = null
    private var quantity: Int? = null
    private var sku: Sku? = null
    private var num: Int? = null

    private var iv_anim: ImageView? = null
    private var cartLayout: FrameLayout? = null
    private var ivCartBadge: ImageView? = null
    private var ivShare: ImageView? = null
    private var ivCollect: ImageView? = null
    private var ivAddCart: ImageView? = null
    private var ivReduceCart: ImageView? = null
    private var llTitle: LinearLayout? = null
    private var llDefault: LinearLayout? = null
    private var llId: LinearLayout? = null
    private var llCoupon: LinearLayout? = null
    private var llContainer: LinearLayout? = null
    private var showIsnumber: Int? = null
    private var favorable: Boolean? = null
    private var specNames: List<String>? = null
    private var shareImage: String = ""
    private val productDescAdapter: ProductDescAdapter by lazy { ProductDescAdapter() }
    /**
     * One request object is created per popup and reused for every add-to-cart call.
     */
    private val shopcartAddReq = ShopCartAddRequest()
    private var selectAddress: AddressBean? = null
    private var sharePath: String? = null
    private val currentPosition = FloatArray(2)


    private fun setBanner(banners: List<String>?) {
        if (!banners.isNullOrEmpty()) {
            banner?.apply {
                // Auto-play only makes sense with more than one image.
                setAutoPlayAble(banners.size > 1)
                setPointsIsVisible(false)

                G(banners, null)
                v { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadBannerImage(this, dataBinder, itemData, view, position)
                }
                // The counter starts at the first page. onPageSelected gets a 0-based position, so
                // position 2 of 5 pages shows "3/5".
                bannerName?.text = "1/${banner?.getRealCount()}"
                this.setOnPageChangeListener(object : SimplePageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        val totalCount = banner?.getRealCount()
                        bannerName?.text = "${position + 1}/$totalCount"
                    }
                })
            }
        } else {
            banner?.apply {
                setAutoPlayAble(false)
                setPointsIsVisible(false)
                // A single placeholder item keeps one page in the banner for the default image.
                // The page counter is hidden because it would be meaningless.
                G(listOf(""), null)
                v { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadDefaultBannerImage(this, dataBinder, itemData, view, position)
                }
            }
            bannerName?.visibility = View.GONE
        }
    }

    private fun setBannerAd(cmsProductBannerInfos: List<AvertInfo>?) {
        if (!cmsProductBannerInfos.isNullOrEmpty()) {
            bannerAd?.apply {
                setAutoPlayAble(false)
                setPointsIsVisible(false)

                // The list is non-empty here, so subList(0, 1) cannot throw; only the first ad is
                // shown.
                G(cmsProductBannerInfos.subList(0, 1), null)
                v { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    loadBannerAdImage(this, dataBinder, itemData, view, position)
                }
                setOnItemClickListener { dataBinder: XBanner, itemData: Any, view: View, position: Int ->
                    openCmsJump(this, dataBinder, itemData, view, position)
                }
                this.setOnPageChangeListener(PageChangeListener())
            }
        }
    }

    // Requests the store's promotion info for the product
    private fun setPreferentialPopupShow(promoteId: String?) {
        TongdunHelper.init(context, 0)

        // The subscriber is given this popup and the promoteId, and handles the promotion
        // response.
        val promotionSubscriber = PromotionInfoSubscriber(this, promoteId, context)

        val promotionMap = HashMap<String, String?>().apply {
            put("merchantId", "10000")
            if (!StringUtils.isNotBlank(AppConfig.storeId)){
                put("storeId", AppConfig.storeId)
            }else{
                put("storeId", AppConfig.defaultStoreId)
            }
            // The product key sent is the promoteId passed in, not skuId or spuId.
            put("productId", promoteId)
        }

        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(promotionMap))
        ApiClient2.getService(1)
            .postPromotion(requestBody)
            .q0(RxSchedulers.ioToMain())
            .subscribe(promotionSubscriber)
    }

    private fun setShopCartProductCount(count: Int?) {
        if (count != null && count > 0) {
            cartCount?.visibility = View.VISIBLE
            // The badge text is capped: a count of 120 shows "99+". A null or zero count hides the
            // badge.
            cartCount?.text = if (count > 99) "99+" else count.toString()
        } else {
            cartCount?.visibility = View.GONE
        }
    }

    override fun I() {
        super.I()

        // The dismiss event is posted only when a store id is set.
        if(StringUtils.isNotBlank(AppConfig.storeId)){
            EventBusUtils.post(EventMessage("product_detail_pop_dismiss"))
        }
        // Pending requests are dropped and the event subscription is released as the popup closes,
        // so late responses do not touch its views.
        disposables.disposeAll()
        EventBusUtils.unregister(this)
        NoFitCouponPopup.reset()
    }

    /*****
     *
     * 分享小程序卡片到微信会话
     *
     */
    fun shareMiniProgram(
        title: String,
        desc: String,
        thumb: ByteArray,
        appletId: String,
        _path: String
    ) {
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "http://www.baidu.com" // 兼容低版本的网页链接
            userName = appletId              // 小程序原始id
            path = _path               // 小程序页面路径
        }

        val wxMediaMessage = WXMediaMessage(miniProgramObj).apply {
            this.title = title
            this.description = desc
            // WeChat rejects oversized thumbnails, so the image bytes are shrunk before sending.
            thumbData = compressImageIfNeeded(thumb)
        }

        val req = SendMessageToWX.Req().apply {
            // Sends the card to a chat session rather than to the timeline.
            scene = SendMessageToWX.Req.WXSceneSession
            transaction = "miniProgram"
            message = wxMediaMessage
        }

        AppApplication.wxApi.sendReq(req)
    }

    override fun onCreate() {
        super.onCreate()
        val parentLayout = findViewById<RelativeLayout>(R.id.root)
        iv_anim = findViewById<View>(R.id.iv_anim) as ImageView
        cartLayout = findViewById(R.id.container_top)
        if(cartLayout != null){
            // findViewById returns null when the layout has no such view, so the click listener is
            // set only if the container exists.
            cartLayout!!.setOnClickListener { v -> trackClick(v) }
        }

        val layoutParams = parentLayout.layoutParams
        if(ScreenUtils.hasNavigationBar(activity.windowManager)) {
            // The popup takes 94.5% of the screen height, minus the navigation bar when there is
            // one. With a 2400 px screen and a 126 px bar, 2400 * 0.945 = 2268 is truncated by
            // toInt() before subtracting, giving 2142.
            layoutParams.height = ( ScreenUtils.getScreenHeight(context) * 0.945).toInt() - ScreenUtils.getNavigationBarHeight(context);
        } else {
            layoutParams.height = ( ScreenUtils.getScreenHeight(context) * 0.945).toInt();
        }
        parentLayout.layoutParams = layoutParams
        // Registration is undone both on close and in onDestroy.
        EventBusUtils.register(this)

        initViews()
        bindClickListeners()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.disposeAll()
        EventBusUtils.unregister(this)
    }
}
