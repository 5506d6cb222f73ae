package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient2
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.ProductIdFormatter
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.PriceCalculator
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionBigTagAdapter
import com.solrito.xcloud.app.adapter.search.PromotionTagDescAdapter
import com.solrito.xcloud.app.adapter.takeout.ClassParamAdapter
import com.solrito.xcloud.app.adapter.takeout.ImgTextAdapter
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.lib_xbanner.XBanner

import api.ApiResponse

// Bottom popup that shows the detail of a takeout product.
class TakeoutProductDetailPopup(
    private val activity: Activity,
    private val productId: String?,
    private val spuId: String?,
    private val promotionCode: String?
) : BottomPopupView(activity) {
    companion object

    private var sellingPointTagLayout: TagFlowLayout? = null
    private var classParamLayout: LinearLayout? = null
    private var commentAllLayout: LinearLayout? = null
    private var classParamRecycler: RecyclerView? = null
    private var imgTextRecycler: RecyclerView? = null
    private var avatarView: CircleImageView? = null

    private var adapter: ClassParamAdapter? = null
    private var specView: ProductDetailSpecView? = null
    private var fixComboView: ProductDetailFixComboView? = null
    private var optionalComboView: ProductDetailOptionalComboView? = null
    private var productType: Int? = null
    private var sku: Sku? = null
    private var comboImageOne: ImageView? = null
    private var comboImageTwo: ImageView? = null
    private var alreadySaleView: TextView? = null
    private var tipsView: TextView? = null
    private var memberPriceView: TextView? = null
    private var nameText3: TextView? = null
    private var cartCountView: TextView? = null
    private var comboLayoutOne: LinearLayout? = null
    private var adBanner: XBanner? = null
    private var comboLayoutTwo: LinearLayout? = null
    private var floatWindowView: FloatWindowView? = null
    private var comboLayoutThree: LinearLayout? = null
    private var nameView: TextView? = null
    private var comboLayoutFour: LinearLayout? = null

    private var addCartView: TextView? = null
    private var comboLayoutFive: LinearLayout? = null
    private var priceView: TextView? = null
    private var productStatus: Int? = null
    private var markView: TextView? = null
    private var priceSpanView: TextView? = null
    private var comboNameOne: TextView? = null
    private var comboNameTwo: TextView? = null
    private var address: AddressBean? = null
    private var comboNameThree: TextView? = null
    private var comboNameFour: TextView? = null
    private var comboNameFive: TextView? = null
    private var descView: TextView? = null
    private var contentView: TextView? = null
    private var eventTagLayout: TagFlowLayout? = null
    private var eventTagContainer: LinearLayout? = null

    private lateinit var disposables: DisposableManager
    private var comboCount: Int? = null
    private var hasSpec: Boolean? = null
    private var selectedNames: MutableList<String?>? = null
    private lateinit var saleStatusText: String
    private val imgTextAdapter by lazy { ImgTextAdapter() }
    private lateinit var cartRequest: ShopCartAddRequest
    private var detailProductId: String? = null
    private lateinit var animOffsets: FloatArray

    /**
     * This loads the sku for productId and renders the whole popup from it. With an empty
     * productId no request is sent and the views keep their layout defaults.
     */
    private fun getSkuDetail() {

        if (StringUtils.isEmpty(productId)) {
            return
        }
        val apiObservable = object :
            LoadingObserver<ApiResponse<Sku>>(activity, "", true) {
            override fun onFailure(msg: String?) {
                ToastUtils2.showToast(msg)
            }

            override fun onSuccess(result: ApiResponse<Sku>?) {
                // Only code 200 with a non-null result counts as success. Any other code toasts
                // the server message, and a null result toasts null.
                if (result != null && result.code == 200) {
                    sku = result.data
                    detailProductId = sku?.productId
                    val detailSku = sku
                    // A 200 response whose data is null fills nothing in the views. It still
                    // replaces sku and detailProductId with null.
                    if (detailSku != null) {
                        // The cart is refreshed on every successful load, before any of the detail
                        // views are filled.
                        refreshShopCart()
                        applyBanner(detailSku.imgUrlList)
                        // The ad banner is shown only when the list holds at least one entry. A
                        // null list and an empty list both hide it.
                        if (detailSku.avertInfoList != null && (detailSku.avertInfoList?.size ?: 0) > 0) {
                            adBannerLayout?.visibility = View.VISIBLE
                            applyBannerAd(detailSku.avertInfoList)
                        } else {
                            adBannerLayout?.visibility = View.GONE
                        }
                        val floatWindowBean = detailSku.floatWindow
                        if (floatWindowBean != null) {
                            floatWindowView?.visibility = View.VISIBLE
                            floatWindowView?.setData(floatWindowBean)
                        } else {
                            floatWindowView?.visibility = View.GONE
                        }
                        productStatus = sku?.productStatus
                        // Only statuses 21, 30 and 2 change the button text. Any other status
                        // keeps whatever text the button already had.
                        if (sku?.productStatus == 21) {
                            saleStatusText = "售罄"
                            if (!StringUtils.isEmpty(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else {
                                addCartView?.text = "补货中     |     加入购物车"
                            }
                        } else if (sku?.productStatus == 30) {
                            saleStatusText = "待开售"
                            addCartView?.setBackgroundResource(R.drawable.shape_28ca80_100)
                            addCartView?.text = "待开售  |  加入购物车"
                        } else if (sku?.productStatus == 2) {
                            // With a coupon number present, the coupon label replaces the
                            // minimum-purchase text even when limitGtNum is above 1.
                            if (!StringUtils.isEmpty(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else {
                                val minimumBuy = sku?.limitGtNum ?: 0
                                // limitGtNum is shown as a minimum-purchase count only above 1,
                                // and it is capped in the text at "99+". For example, 3 shows
                                // "3件起售" and 150 shows "99+件起售".
                                if (minimumBuy > 1) {
                                    addCartView?.text =
                                        "${if ((sku?.limitGtNum ?: 0) > 99) "99+" else sku?.limitGtNum}件起售     |     加入购物车"
                                } else {
                                    addCartView?.text = "加入购物车"
                                }
                            }
                        }
                        // Status 21 or 98 opens a second popup on top of this one, but only while
                        // showSwitch is true.
                        if (sku?.productStatus == 21 || sku?.productStatus == 98) {
                            if (showSwitch == true) {
                                val showInfo = NoFitCouponPopup.ShowInfo(
                                    "商品不可售",
                                    "当前选定的门店无可售库存，换一个门店试试哦～"
                                )
                                NoFitCouponPopup.show(this@TakeoutProductDetailPopup.context, showInfo)
                            }
                        }
                        // A new ClassParamAdapter and layout manager are attached on each
                        // successful load, replacing any earlier ones.
                        if (sku?.classParamList != null && (sku?.classParamList?.size ?: 0) > 0) {
                            classParamLayout?.visibility = View.VISIBLE
                            classParamRecycler?.let {
                                adapter = ClassParamAdapter()
                                it.apply {
                                    layoutManager = LinearLayoutManager(this.context)
                                }
                                it.adapter = adapter
                                adapter?.l1(sku?.classParamList)
                            }
                        } else {
                            classParamLayout?.visibility = View.GONE
                        }

                        val eventTagList = sku?.eventTagList
                        if (!eventTagList.isNullOrEmpty()) {
                            eventTagContainer?.visibility = View.VISIBLE
                            eventTagLayout?.adapter =
                                PromotionBigTagAdapter(this@TakeoutProductDetailPopup.context, eventTagList.toMutableList())
                            eventTagContainer?.setOnClickListener {
                            }
                            eventTagLayout?.setOnClickListener {
                                eventTagContainer?.performClick()
                            }

                        } else {
                            eventTagContainer?.visibility = View.GONE
                        }
                        val sellPointTagList = detailSku.sellingPointTagList
                        if (!sellPointTagList.isNullOrEmpty()) {
                            sellingPointTagLayout?.visibility = View.VISIBLE
                            sellingPointTagLayout?.adapter =
                                PromotionTagDescAdapter(this@TakeoutProductDetailPopup.context, sellPointTagList.toMutableList())
                        } else {
                            sellingPointTagLayout?.visibility = View.GONE
                        }
                        nameView?.text = detailSku.productName
                        forwardPriceUpdate(detailSku.salePrice, detailSku.saleUnitName, detailSku.crossedPrice)
                        // With a null member price, the view is left untouched rather than
                        // cleared.
                        if (detailSku.memberPrice != null) {
                            memberPriceView?.text = "¥" + detailSku.memberPrice
                            memberPriceView?.setDrawableByPosition(R.drawable.member_zunxiang_long, 0)
                        }
                        // The image-text list is attached only when non-empty. An empty or null
                        // list leaves the recycler without this adapter.
                        if (!detailSku.imgTextList.isNullOrEmpty()) {
                            imgTextRecycler?.let {
                                it.apply {
                                    layoutManager = LinearLayoutManager(this.context)
                                }
                                it.adapter = imgTextAdapter
                            }
                            imgTextAdapter.l1(detailSku.imgTextList)
                        }
                        alreadySaleView?.text = detailSku.alreadySale
                        // viceProductDesc takes precedence over productDesc. The view is hidden
                        // only when both are empty.
                        descView?.visibility = if (StringUtils.isEmpty(detailSku.viceProductDesc) && StringUtils.isEmpty(detailSku.productDesc)) View.GONE else View.VISIBLE
                        descView?.text = if (StringUtils.isEmpty(detailSku.viceProductDesc)) detailSku.productDesc else detailSku.viceProductDesc
                        if (detailSku.productDescList != null && (detailSku.productDescList?.size ?: 0) > 0) {
                            tipsView?.visibility = View.VISIBLE
                            val sb = StringBuilder()
                            // The first entry is prefixed with "温馨提示：", and later entries follow
                            // on new lines joined by CRLF. For example, ["a", "b"] becomes
                            // "温馨提示：a\r\nb".
                            detailSku.productDescList?.forEachIndexed { index, productDescription ->
                                if (index == 0) {
                                    sb.append("温馨提示：" + productDescription?.desc)
                                } else {
                                    sb.append("\r\n" + productDescription?.desc)
                                }
                            }
                            tipsView?.text = sb.toString()
                        } else {
                            tipsView?.visibility = View.GONE
                        }
                        // cartRequest must already be initialised before a response arrives,
                        // because this lateinit is written here without a check.
                        cartRequest.productId = detailSku.productId
                        cartRequest.spuId = detailSku.spuId
                        cartRequest.orderType = detailSku.orderType
                        productType = detailSku.productType
                        when (detailSku.productType) {
                            1 -> {
                                if ((detailSku.productAttrList?.size ?: 0) > 0 || (detailSku.productSpuSpecList?.size ?: 0) > 0) {
                                    hasSpec = true
                                    // Only options with selected == 1 are recorded. Because of the
                                    // safe call, nothing is recorded while selectedNames is null.
                                    sku?.productSpuSpecList?.forEach { spec ->
                                        spec?.spuSpecOptionList?.forEach { option ->
                                            if (option != null && option.selected == 1) {
                                                selectedNames?.add(option.specOptionName)
                                            }
                                        }
                                    }
                                    sku?.productAttrList?.forEach { attr ->
                                        attr?.attrOptionList?.forEach { option ->
                                            if (option != null && option.selected == 1) {
                                                selectedNames?.add(option.attrOptionName)
                                            }
                                        }
                                    }
                                    // The field productType is set to 11 here, so it no longer
                                    // equals detailSku.productType once a type-1 product has specs
                                    // or attributes. A type-1 product with neither keeps 1, and
                                    // hasSpec is left unchanged.
                                    productType = 11
                                    specView?.visibility = View.VISIBLE
                                    val specPopSku = SpecPopSku(
                                        sku?.productName,
                                        sku?.mainImg,
                                        sku?.salePrice,
                                        sku?.saleUnitName,
                                        sku?.crossedPrice,
                                        sku?.productId,
                                        sku?.spuId,
                                        sku?.productSpuSpecList,
                                        sku?.productSpuSpecSkuList,
                                        sku?.productAttrList,
                                        sku?.limitGtNum,
                                        sku?.curLimitNum,
                                        sku?.stepNum,
                                        sku?.productNum
                                    )
                                    // When an option is selected, its addPrice is added to the
                                    // base sale price, not to the last shown price. For example,
                                    // salePrice 12.5 plus addPrice 3.0 shows 15.5. A crossed price
                                    // of null or 0.0 is passed on unchanged.
                                    specView?.setAddPriceReturn { addPrice ->
                                        forwardPriceUpdate(
                                            PriceCalculator.add(detailSku.salePrice ?: 0.0, addPrice),
                                            detailSku.saleUnitName,
                                            if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0)
                                                PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPrice)
                                            else detailSku.crossedPrice
                                        )
                                    }
                                    specView?.setData(specPopSku)
                                }
                            }
                            // In a fixed combo, every combo sku counts as chosen. The cart request
                            // gets the full list with each sku's productCnt, and it gets it only
                            // when the list is non-empty.
                            3 -> {
                                hasSpec = true
                                detailSku.comboSkuList?.forEach { comboSku ->
                                    selectedNames?.add(comboSku.productName)
                                }
                                fixComboView?.visibility = View.VISIBLE
                                if ((detailSku.comboSkuList?.size ?: 0) > 0) {
                                    fixComboView?.setData(detailSku.comboSkuList)
                                    val selectComboSkuList = ArrayList<SelectComboSku>()
                                    detailSku.comboSkuList?.forEach { comboSku ->
                                        selectComboSkuList.add(
                                            SelectComboSku(
                                                comboSku.productId,
                                                comboSku.comboGroupId,
                                                comboSku.productCnt,
                                                comboSku.productName
                                            )
                                        )
                                    }
                                    cartRequest.selectComboSkuList = selectComboSkuList
                                }
                            }
                            // In an optional combo, only skus with isDefault == 1 count as
                            // preselected for the tracking names.
                            4 -> {
                                hasSpec = true
                                detailSku.comboGroupList?.forEach { group ->
                                    group?.comboSkuList?.forEach { comboSku ->
                                        if (comboSku != null && comboSku.isDefault == 1) {
                                            selectedNames?.add(comboSku.productName)
                                        }
                                    }
                                }
                                optionalComboView?.visibility = View.VISIBLE
                                if ((detailSku.comboGroupList?.size ?: 0) > 0) {
                                    // The combo image strip is built only for sellable products.
                                    // Status 21 or 98, or a saleStock of exactly 0, skips the
                                    // strip, but setData, the price callback and the opening price
                                    // below still run.
                                    if (detailSku.productStatus != 21 && detailSku.productStatus != 98 && detailSku.saleStock != 0) {
                                        comboCount = detailSku.comboGroupList?.size
                                        this@TakeoutProductDetailPopup.findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
                                        val groupCount = detailSku.comboGroupList?.size
                                        // Only counts from 1 to 5 have a layout. A null count or
                                        // more than five groups gives null here, and no strip is
                                        // inflated.
                                        val imagesLayoutRes = when (groupCount) {
                                            1 -> R.layout.one_image_layout
                                            2 -> R.layout.two_image_layout
                                            3 -> R.layout.three_image_layout
                                            4 -> R.layout.four_image_layout
                                            5 -> R.layout.five_image_layout
                                            else -> null
                                        }
                                        if (groupCount != null && imagesLayoutRes != null) {
                                            val imagesView = LayoutInflater.from(this@TakeoutProductDetailPopup.context)
                                                .inflate(imagesLayoutRes, null)
                                            comboImageOne = imagesView.findViewById(R.id.iv_one)
                                            comboNameOne = imagesView.findViewById(R.id.tv_one)
                                            comboLayoutOne = imagesView.findViewById(R.id.ll_one)
                                            // Only the two-group layout looks up its second row by ll_two;
                                            // the larger layouts look up every row by ll_one.
                                            if (groupCount >= 2) {
                                                comboImageTwo = imagesView.findViewById(R.id.iv_two)
                                                comboNameTwo = imagesView.findViewById(R.id.tv_two)
                                                comboLayoutTwo = imagesView.findViewById(if (groupCount == 2) R.id.ll_two else R.id.ll_one)
                                            }
                                            if (groupCount >= 3) {
                                                comboImageThree = imagesView.findViewById(R.id.iv_three)
                                                comboNameThree = imagesView.findViewById(R.id.tv_three)
                                                comboLayoutThree = imagesView.findViewById(R.id.ll_one)
                                            }
                                            if (groupCount >= 4) {
                                                comboImageFour = imagesView.findViewById(R.id.iv_four)
                                                comboNameFour = imagesView.findViewById(R.id.tv_four)
                                                comboLayoutFour = imagesView.findViewById(R.id.ll_one)
                                            }
                                            if (groupCount >= 5) {
                                                comboImageFive = imagesView.findViewById(R.id.iv_five)
                                                comboNameFive = imagesView.findViewById(R.id.tv_five)
                                                comboLayoutFive = imagesView.findViewById(R.id.ll_one)
                                            }
                                            // group index -> the group has a default sku
                                            val defaultGroups = HashMap<Int, Boolean>()
                                            detailSku.comboGroupList?.forEachIndexed { index, group ->
                                                val comboSkuList = group?.comboSkuList
                                                if (group != null && comboSkuList != null && comboSkuList.size > 0) {
                                                    for (comboSku in comboSkuList) {
                                                        if (comboSku != null && comboSku.isDefault == 1) {
                                                            defaultGroups[index] = true
                                                            // This assigns selectCnt on the response's own combo
                                                            // sku objects, and the initial price total further
                                                            // down reads that field. It only runs when the image
                                                            // strip is built. If the status is 21 or 98,
                                                            // saleStock is 0, or there are more than five
                                                            // groups, selectCnt keeps whatever value came from
                                                            // the server.
                                                            if (group.buyLimitType != 1) {
                                                                comboSku.selectCnt = group.selectNum ?: 1
                                                            } else {
                                                                comboSku.selectCnt = 1
                                                            }
                                                            // A group can hold more than one default sku. Each
                                                            // one overwrites the image and name, so the last
                                                            // default in list order is the one the row shows.
                                                            when (index) {
                                                                0 -> {
                                                                    comboImageOne?.load(comboSku.productImg)
                                                                    comboNameOne?.text = comboSku.productName
                                                                }
                                                                1 -> {
                                                                    comboImageTwo?.load(comboSku.productImg)
                                                                    comboNameTwo?.text = comboSku.productName
                                                                }
                                                                2 -> {
                                                                    comboImageThree?.load(comboSku.productImg)
                                                                    comboNameThree?.text = comboSku.productName
                                                                }
                                                                3 -> {
                                                                    comboImageFour?.load(comboSku.productImg)
                                                                    comboNameFour?.text = comboSku.productName
                                                                }
                                                                4 -> {
                                                                    comboImageFive?.load(comboSku.productImg)
                                                                    comboNameFive?.text = comboSku.productName
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A row is hidden when its group has no default sku.
                                            // Indexes at or above groupCount never reach the when,
                                            // so rows that were never looked up stay untouched.
                                            for (index in 0 until groupCount) {
                                                val rowVisibility = if (defaultGroups[index] == true) View.VISIBLE else View.GONE
                                                when (index) {
                                                    0 -> comboLayoutOne?.visibility = rowVisibility
                                                    1 -> comboLayoutTwo?.visibility = rowVisibility
                                                    2 -> comboLayoutThree?.visibility = rowVisibility
                                                    3 -> comboLayoutFour?.visibility = rowVisibility
                                                    4 -> comboLayoutFive?.visibility = rowVisibility
                                                }
                                            }
                                            comboImageContainer?.visibility = View.VISIBLE
                                            comboImageContainer?.addView(imagesView)
                                            // Only images looked up for this group count are
                                            // refreshed, after the inflated view has been added to
                                            // the container.
                                            refreshImageView(comboImageOne)
                                            if (groupCount >= 2) {
                                                refreshImageView(comboImageTwo)
                                            }
                                            if (groupCount >= 3) {
                                                refreshImageView(comboImageThree)
                                            }
                                            if (groupCount >= 4) {
                                                refreshImageView(comboImageFour)
                                            }
                                            if (groupCount >= 5) {
                                                refreshImageView(comboImageFive)
                                            }
                                        }
                                    }
                                    optionalComboView?.setData(detailSku.comboGroupList)
                                    optionalComboView?.setAddPriceReturn { addPrice ->
                                        forwardPriceUpdate(
                                            PriceCalculator.add(detailSku.salePrice ?: 0.0, addPrice),
                                            detailSku.saleUnitName,
                                            if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0)
                                                PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPrice)
                                            else detailSku.crossedPrice
                                        )
                                    }
                                    // The opening price adds up addPrice × selectCnt over every
                                    // default sku in every group. For example, salePrice 20.0 with
                                    // defaults of 2.0 × 2 and 1.5 × 1 gives a total of 5.5, so the
                                    // shown price is 25.5.
                                    var addPriceTotal = 0.0
                                    detailSku.comboGroupList?.forEach { group ->
                                        val comboSkuList = group?.comboSkuList
                                        if (!comboSkuList.isNullOrEmpty() && group != null) {
                                            group.comboSkuList?.forEach { comboSku ->
                                                if (comboSku != null && comboSku.isDefault == 1) {
                                                    addPriceTotal += (comboSku.addPrice ?: 0.0) * comboSku.selectCnt
                                                }
                                            }
                                        }
                                    }
                                    val salePrice = PriceCalculator.add(detailSku.salePrice ?: 0.0, addPriceTotal)
                                    // The crossed price total is always computed, but it is only
                                    // shown when the original crossedPrice is non-null and
                                    // non-zero. Otherwise the original value (null or 0.0) is
                                    // passed through unchanged.
                                    val crossedPrice = PriceCalculator.add(detailSku.crossedPrice ?: 0.0, addPriceTotal)
                                    forwardPriceUpdate(
                                        salePrice,
                                        detailSku.saleUnitName,
                                        if (detailSku.crossedPrice != null && detailSku.crossedPrice != 0.0) crossedPrice else detailSku.crossedPrice
                                    )
                                }
                            }
                        }
                        // When more than one flag is 1, express takes precedence over self pickup,
                        // which takes precedence over takeaway. With none set, an empty string is
                        // sent.
                        val deliveryType = if (detailSku.expressDelivery == 1) {
                            "预购"
                        } else if (detailSku.selfDelivery == 1) {
                            "自提"
                        } else if (detailSku.takeawayDelivery == 1) {
                            "外卖"
                        } else {
                            ""
                        }
                        // Tracking runs after the product-type switch, so selectedNames already
                        // holds the preselected option or combo names. With product types that add
                        // nothing, it holds whatever it held before.
                        TrackingEvents.trackProductDetail(
                            pageFrom,
                            detailProductId,
                            selectedNames,
                            detailSku.productName,
                            ProductIdFormatter.format(detailSku.productId),
                            detailSku.eventTagList,
                            deliveryType,
                            detailSku.crossedPrice,
                            detailSku.salePrice,
                            detailSku.memberPrice,
                            promotionCode
                        )
                    }
                } else {
                    ToastUtils2.showToast(result?.message)
                }
            }


            // An expired session is ignored here, with no toast and no retry.
            override fun onSessionExpired(message: String?) {}
        }
        val bodyMap = HashMap<String, Any?>()
        bodyMap["merchantId"] = "10000"
        // Null ids are sent as empty strings, not omitted.
        bodyMap["skuId"] = productId ?: ""
        bodyMap["spuId"] = spuId ?: ""
        // A selected store wins, and it always uses orderMode 5. Without one, the default store is
        // used with either the configured default mode or, when the mode is fixed, mode 3.
        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)) {
            bodyMap["storeId"] = AppConfig.selectedStoreId
            bodyMap["orderMode"] = 5
        } else {
            bodyMap["storeId"] = AppConfig.defaultStoreId
            if (!AppConfig.fixedOrderMode) {
                bodyMap["orderMode"] = AppConfig.defaultOrderMode
            } else {
                bodyMap["orderMode"] = 3
            }
        }
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(bodyMap))
        // The observer is subscribed on the schedulers from ioToMain, so onSuccess and onFailure
        // touch the views on the main thread.
        ApiClient2.service(1).postBody(body).q0(RxSchedulers.ioToMain()).subscribe(apiObservable)
        // The observer is registered after subscribing, so disposables must be initialised before
        // this call.
        disposables.addDisposable(apiObservable)
    }


}
