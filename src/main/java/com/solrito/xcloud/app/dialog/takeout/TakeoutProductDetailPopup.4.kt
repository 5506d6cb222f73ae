package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.f1_2
import com.blankj.utilcode.util.u_2
import com.blankj.utilcode.util.v_2
import com.blankj.utilcode.util.w0_2
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient2
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.takeout.AvertInfo
import com.solrito.commons.bean.takeout.ProductDetailCommentBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.EvaluateImageAdapter
import com.solrito.xcloud.app.adapter.takeout.ProductDescAdapter
import com.solrito.xcloud.app.adapter.takeout.RatingStarAdapter2
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import com.solrito.xcloud.lib_xbanner.XBanner
import api.ApiResponse
import java.util.HashMap

/**
 * 外卖商品详情弹窗
 */
class TakeoutProductDetailPopup : BottomPopupView {

    private var banner: XBanner? = null
    private var bottomLayout: LinearLayout? = null
    private var parameterList: RecyclerView? = null
    private var sku: Sku? = null
    private var addButton: ImageView? = null
    private var cartFrame: FrameLayout? = null
    private var animImage1: ImageView? = null
    private var animImage2: ImageView? = null
    private var animImage4: ImageView? = null
    private var cartIcon: ImageView? = null
    private var mainImage: ImageView? = null
    private var nameText1: TextView? = null
    private var alreadySaleView: TextView? = null
    private var markView: TextView? = null
    private var discountView: TextView? = null
    private var nameText3: TextView? = null
    private var cartLayout: LinearLayout? = null
    private var adBanner: XBanner? = null
    private var bottomBar: LinearLayout? = null
    private var floatWindow: FloatWindowView? = null
    private var contentLayout: LinearLayout? = null
    private var descView: TextView? = null
    private var brandView: TextView? = null
    private var tagLayout: LinearLayout? = null
    private var curProductNum: Int? = null
    private var titleView: TextView? = null
    private var headerLayout2: RelativeLayout? = null
    private var packView: TextView? = null
    private var priceSpanView: TextView? = null
    private var nameView: TextView? = null
    private var contentView: TextView? = null
    private var discountView2: TextView? = null
    private var hintView: TextView? = null
    private var commentCountView: TextView? = null
    private var favorableRateView: TextView? = null
    private var commentNickNameView: TextView? = null
    private var commentContentView: TextView? = null
    private var commentTimeView: TextView? = null

    private val activity: Activity
    private val productId: String?       // 商品ID，可能为空
    private val spuId: String?           // 可能为空
    private val promotionCode: String?

    private var disposables: DisposableManager

    private var animStyle: Int? = null
    private var favorable: Boolean? = null
    private var selectedNames: List<String>? = null
    private var shareUrl: String = ""

    /**
     * Created on first use, after activity has been set.
     */
    private val productDescAdapter: ProductDescAdapter by lazy { ProductDescAdapter(activity) }

    /**
     * One request object is kept for the popup's lifetime rather than built per call.
     */
    private val cartRequest = ShopCartAddRequest()

    /**
     * 查询商品评价，有评价时展示第一条评价，否则隐藏评价区域
     */
    private fun loadProductComments() {
        // Returns before touching commentLayout, so with no product ID the comment area keeps
        // whatever visibility it already had.
        if (StringUtils.isEmpty(productId)) {
            return
        }
        val observer = object : LoadingObserver<ApiResponse<ProductDetailCommentBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<ProductDetailCommentBean>?) {
                // Only a non-empty list shows the section. A null body or an empty list hides it,
                // while onFailure and onSessionExpired leave the visibility untouched.
                if (t != null && t.data != null && t.data?.commentDetailList != null
                    && (t.data?.commentDetailList?.size ?: 0) > 0
                ) {
                    commentLayout?.visibility = View.VISIBLE
                    SpanUtils.c0(commentCountView).a("评价").t()
                        .a("（" + t.data?.commentNum + "）")
                        .G(u_2.a(R.color.color99)).p()
                    favorableRateView?.text = "好评" + t.data?.favorableCommentRate + ">"
                    val commentDetailList = t.data?.commentDetailList
                    if (commentDetailList != null && commentDetailList.size > 0) {
                        ImageLoader.getInstance().loadAvatar(
                            this@TakeoutProductDetailPopup.context,
                            commentDetailList[0]?.headPic,
                            commentAvatarView
                        )
                        commentNickNameView?.text = commentDetailList[0]?.nickName
                        commentContentView?.text = commentDetailList[0]?.content
                        commentTimeView?.text = commentDetailList[0]?.createTime
                        // 会员等级为 "10" 时显示会员标识
                        if (commentDetailList[0]?.memberLevel == "10") {
                            memberLevelView?.visibility = View.VISIBLE
                        } else {
                            memberLevelView?.visibility = View.GONE
                        }
                        val starAdapter = RatingStarAdapter2()
                        commentStarList?.let {
                            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                            it.adapter = starAdapter
                        }
                        // The adapter always receives five items, each holding the same score, so
                        // the row always has five entries; a null score yields five null entries.
                        starAdapter.l1(
                            mutableListOf(
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score,
                                commentDetailList[0]?.score
                            )
                        )
                        val picAdapter = EvaluateImageAdapter()
                        commentPicList?.let { recyclerView ->
                            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
                            recyclerView.adapter = picAdapter
                            // Each item is cast to String on click, so picList must contain string
                            // URLs or the cast throws.
                            picAdapter.setOnItemClickListener { adapter, _, position ->
                                ActivityNavigator.openImagePreview(
                                    recyclerView.context,
                                    adapter.data[position] as String
                                )
                            }
                        }
                        picAdapter.l1(commentDetailList[0]?.picList)
                    }
                    return
                }
                commentLayout?.visibility = View.GONE
            }

            override fun onFailure(msg: String?) {}

            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        // scanStoreId takes priority whenever it is non-empty; the plain storeId is only the
        // fallback.
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"] = AppConfig.scanStoreId
        } else {
            params["storeId"] = AppConfig.storeId
        }
        params["merchantId"] = "10000"
        params["productId"] = productId ?: ""
        // A null spuId is sent as an empty string rather than left out of the request.
        params["spuId"] = spuId ?: ""

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient2.getService(1)
            .queryProductComment(body)
            .q0(RxSchedulers.ioToMain())
            .subscribe(observer)
        // Registered so the pending request can be disposed together with the popup's other
        // subscriptions.
        disposables.addDisposable(observer)
    }

    /**
     * 查询当前商品的数量
     */
    private fun loadProductNum() {
        val observer = object : LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<List<ProductNumBean>>?) {
                // Only the first entry is read. A null body, an empty list or a null productNum
                // all pass null to setSelectedIndex.
                val actualNum = t?.data?.firstOrNull()?.productNum
                setSelectedIndex(actualNum)
            }

            override fun onFailure(msg: String?) {}

            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        params["merchantId"] = "10000"
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"] = AppConfig.scanStoreId
            // A non-empty scanStoreId forces orderMode 5. Otherwise isFixedOrderMode forces 3, and
            // only when it is false is AppConfig.orderMode used.
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = if (!AppConfig.isFixedOrderMode) AppConfig.orderMode
                                  else 3
        }
        params["productIdList"] = listOf(productId)

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient2.getService(1)
            .queryProductNum(body)
            .q0(RxSchedulers.ioToMain())
            .subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * 查询购物车数量
     */
    private fun loadShopCartNum() {
        val observer = object : LoadingObserver<ApiResponse<QueryShopCartNumBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<QueryShopCartNumBean>?) {
                // Both code 200 and non-null data are required; every other response passes null
                // to updateShopCartCount.
                if (t?.code == 200 && t.data != null) {
                    updateShopCartCount( t.data?.curProductNum)
                } else {
                    updateShopCartCount( null)
                }
            }
            // This query shows the failure message as a toast, while the comment and
            // product-number queries fail silently.
            override fun onFailure(msg: String?) { ToastUtils2.showToast(msg) }
            override fun onSessionExpired(msg: String?) {}
        }

        val params = HashMap<String, Any?>()
        if (!StringUtils.isEmpty(AppConfig.scanStoreId)) {
            params["storeId"]   = AppConfig.scanStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"]   = AppConfig.storeId
            // Unlike loadProductNum, isFixedOrderMode is not consulted here; AppConfig.orderMode
            // is sent as is.
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        params["isEdit"]     = 0

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        ApiClient2.getService(1)
            .queryShopCartNum(body)
            .q0(RxSchedulers.ioToMain())
            .subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * 主轮播图加载图片（图片地址）
     */
    private fun loadBannerImage(bannerView: XBanner, banner: XBanner?, model: Any, view: View?, position: Int) {
        // The model is used through toString() as the image address, and the view must be an
        // ImageView or the cast throws.
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, model.toString(), view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(f1_2.b(10f), f1_2.b(10f), 0f, 0f)
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 主轮播图加载默认图片
     */
    private fun loadDefaultBannerImage(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // The model is ignored: this always shows the default banner drawable, which is also the
        // placeholder.
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, R.drawable.default_banner, view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(f1_2.b(10f), f1_2.b(10f), 0f, 0f)
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 广告轮播图加载图片
     */
    private fun loadBannerAdImage(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // A model that is not an AvertInfo gives a null address, which is still handed to the
        // loader.
        val imgUrl = (model as? AvertInfo)?.imgUrl
        ImageLoader.getInstance().loadImageWithTransform(
            bannerView.context, imgUrl, view as ImageView,
            MultiTransformation(
                FitCenter(),
                RoundedCornersTransform(f1_2.b(2f), f1_2.b(2f), f1_2.b(2f), f1_2.b(2f))
            ),
            R.drawable.default_banner
        )
    }

    /**
     * 轮播图点击后按 CMS 配置跳转
     */
    private fun openCmsJumpScheme(bannerView: XBanner, banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Models of any other type are ignored, so clicking such an item does nothing.
        val cmsJump = model as? CommonCmsJumpBean
        if (cmsJump != null) {
            PageJumper.launchFromCmsJump(bannerView.context, cmsJump)
        }
    }

    /**
     * 更新价格显示：售价说明 + 价格 + 单位 + 删除线原价
     */
    private fun updatePriceSpan(price: Double?, unit: String?, originalPrice: Double?) {
        val spanUtils = SpanUtils.c0(priceSpanView)
        // A null or empty salePriceMessage becomes "", so the span always starts with a string.
        val salePriceMessage = if (StringUtils.isEmpty(sku?.salePriceMessage)) "" else sku?.salePriceMessage ?: ""
        spanUtils.a(salePriceMessage)
            .a("¥").t()
            .a(NumberUtils.integerPart(price)).t()
            .E(22, true)
            .a("." + NumberUtils.decimalPart(price)).t()
            .a(if (!StringUtils.isEmpty(unit)) "/" + unit + "  " else "  ")
            .G(Color.parseColor("#999999"))
            .a(if (originalPrice != null && originalPrice != 0.0) "¥" + originalPrice else "")
            .S()
            .G(Color.parseColor("#999999"))
            .E(11, true)
            .p()
    }

    /**
     * 超过 128000 字节时改用应用图标的数据
     */
    private fun compressImageIfNeeded(base64: ByteArray): ByteArray {
        // The limit is strict: an array of exactly 128000 bytes is returned unchanged. Nothing is
        // scaled here; any larger input is replaced wholesale by the bytes converted from the
        // launcher icon drawable, so the caller gets a different image, not a smaller copy of the
        // same one.
        return if (base64.size > 128000) {
            val drawable = w0_2.f(R.mipmap.ic_launcher_new)
            v_2.y(drawable)
        } else {
            base64
        }
    }
}
