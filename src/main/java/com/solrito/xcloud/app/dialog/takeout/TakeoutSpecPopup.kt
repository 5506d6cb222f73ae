/*
 * A bottom popup that lets the user pick a takeout product's spec and quantity, then passes a
 * filled cart request to a callback. onCreate runs initViews and then bindSku. initViews finds the
 * views, links the spec view's count callback to the CountView and the CountView's changes to the
 * request, lays out tags and sets the button label; bindSku loads the image and installs the price
 * callback. All of these write into the single shopCartRequest, which the add button completes
 * from the spec view's selection and hands to shopCartAdd with a stock flag before dismissing.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ImageTagAdapter
import com.solrito.xcloud.app.fragment.view.takeout.CountView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * sku may be null, in which case views are found but nothing from the sku is bound; confirmOnly
 * hides the quantity control and changes the button label; shopCartAdd receives the stock flag and
 * the request.
 */
class TakeoutSpecPopup(
  context: Context,
  val sku: SpecPopSku?,
  val showPrice: Boolean = false,
  val confirmOnly: Boolean = false,
  val shopCartAdd: (Int, ShopCartAddRequest) -> Unit = { _, _ -> }
) : BottomPopupView(context) {

  /** 商品图标图片 */
  private var productIconView: ImageView? = null

  /** 左上角图标 */
  private var leftTopIcon: ImageView? = null

  /** 右上角图标 */
  private var rightTopIcon: ImageView? = null

  /** 左下角图标 */
  private var leftBottomIcon: ImageView? = null

  /** 右下角图标 */
  private var rightBottomIcon: ImageView? = null

  /** 商品名称 */
  private var productNameView: TextView? = null

  /** 商品标签 */
  private var tagRecycler: RecyclerView? = null

  /** 商品价格 */
  private var priceView: TextView? = null

  /** 会员价格 */
  private var memberPriceView: TextView? = null

  /** 数量View */
  private var countView: CountView? = null

  /** 规格view */
  private var specView: ProductDetailSpecView? = null

  private var addCartButton: TextView? = null

  // One request object per popup, filled in by the count callbacks and the add button; the same
  // instance is passed to shopCartAdd.
  private val shopCartRequest = ShopCartAddRequest()

  @SuppressLint("SetTextI18n")
  private fun bindSku() {
    // After this null check the smart cast lets the rest of the method read sku directly.
    this.sku ?: return
    ImageLoader.getInstance().loadImage(context, sku.mainImg, productIconView)
    shopCartRequest.shopCartItemId = sku.shopCartItemId
    // t is added to salePrice before display, so salePrice 12.5 with t 2.0 shows 14.5, split by
    // NumberUtils with the first part at 16sp; a nonzero crossed price also gets t added and is
    // struck through.
    this.specView?.setAddPriceReturn { t ->
      //设置价格
      SpanUtils.with(priceView)
        .append(StringUtils.isBlank(this.sku?.salePriceMessage).let { if (it) "" else this.sku?.salePriceMessage ?: "" })
        .append("¥")
        .append(NumberUtils.integerPart((sku.salePrice ?: 0.0) + t)).setFontSize(16, true)
        .append("." + NumberUtils.decimalPart((sku.salePrice ?: 0.0) + t))
        .append(if (sku.saleUnitName != null) "/" + sku.saleUnitName + " " else " ").setForegroundColor(ColorUtils.getColor(R.color.color99))
        .append(if (sku.crossedPrice != null && sku.crossedPrice != 0.0) "¥" + ((sku.crossedPrice ?: 0.0) + t) else "")
        .setFontSize(10, true)
        .setForegroundColor(ColorUtils.getColor(R.color.color99))
        .setStrikethrough().create()
    }

    // Shown only when memberPrice is strictly below salePrice; a missing salePrice counts as 0, so
    // a positive member price then stays hidden.
    if (sku.memberPrice != null && (sku.memberPrice ?: 0.0) < (sku.salePrice ?: 0.0)) {
      memberPriceView?.visibility = View.VISIBLE
      SpanUtils.with(memberPriceView).appendImage(R.drawable.member_zunxiang_long)
        .append("¥" + sku.memberPrice + " ")
        .setVerticalAlign(1).create()
    } else {
      memberPriceView?.visibility = View.GONE
    }
    // The price callback above and the count callback from initViews are both installed before
    // this call.
    specView?.bindSku(sku, showPrice)
  }

  //  1. 绑定商品图片, 商品图标, 商品标签, 商品价格, 商品规格
  //  2. 商品标签绑定
  //  2.1 标签不为空处理展示方式
  //  3. 会员价格不为null且小于销售价格则显示, 否则隐藏.
  override fun onCreate() {
    super.onCreate()
    // initViews must run first, because bindSku writes into the views it looks up.
    initViews()
    bindSku();
  }

  private fun initViews() {
    //1.关闭按钮
    findViewById<ImageView>(R.id.iv_close).setOnClickListener {
      // Repeated taps within ClickGuard's window are ignored.
      if (ClickGuard.isFastClick()) {
        return@setOnClickListener
      }
      dismiss()
    }
    //2.商品名称
    productNameView = findViewById(R.id.tv_product_name)
    //3.商品标签
    tagRecycler = findViewById(R.id.rv_tag)
    //4.商品图片
    productIconView = findViewById(R.id.iv_product_icon)
    //5.商品左上角标
    leftTopIcon = findViewById(R.id.iv_left_top)
    //6.商品右上角标
    rightTopIcon = findViewById(R.id.iv_right_top)
    //7.商品左下角标
    leftBottomIcon = findViewById(R.id.iv_left_bottom)
    //8. 商品右下角标
    rightBottomIcon = findViewById(R.id.iv_right_bottom)
    //9.商品价格
    priceView = findViewById(R.id.tv_price)
    //10.商品会员价格
    memberPriceView = findViewById(R.id.tv_member_price)
    //11.加入购物车按钮
    addCartButton = findViewById(R.id.tv_add_cart)
    //12. 数量
    countView = findViewById(R.id.cv_num)
    if (confirmOnly) {
      countView?.visibility = View.GONE
    } else {
      countView?.visibility = View.VISIBLE
    }
    specView = findViewById(R.id.product_detail_spec_view)
    // Missing values default to min 1, value 1, max 9999 and step 1; when the current count
    // already equals max, setValueByMax is used instead of setMax, and the resulting count is
    // copied into both request counts.
    specView?.setCountViewValue { min, max, stepNum, value ->
      countView?.setMin(min ?: 1)
      countView?.setValue(value ?: 1)
      if (countView?.count == max) {
        countView?.setValueByMax(max ?: 1)
      } else {
        countView?.setMax(max ?: 9999)
      }
      countView?.setStepNum(stepNum ?: 1)
      shopCartRequest.changeNum = countView?.count
      shopCartRequest.selectNum = countView?.count
    }

    // A value above max is recorded as operateType 1 with label 加商品, anything else as 2 with 减商品.
    countView?.setOnCountChanged { view, max, value ->
      countView?.setValue(value)
      shopCartRequest.changeNum = value
      shopCartRequest.selectNum = value
      shopCartRequest.buttonName = if (value > max) "加商品" else "减商品"
      shopCartRequest.operateType = if (value > max) 1 else 2
    }
    // Tags are shown only when the list is non-empty and its first entry is not blank.
    if (this.sku?.sysTagList != null && (this.sku?.sysTagList?.size ?: 0) > 0 &&
      !StringUtils.isBlank(this.sku?.sysTagList?.get(0))
    ) {
      tagRecycler?.visibility = View.VISIBLE
      var tagAdapter = ImageTagAdapter()
      tagRecycler?.apply {
        layoutManager = LinearLayoutManager(this@TakeoutSpecPopup.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = tagAdapter
      }
      tagAdapter.setList(sku?.sysTagList)
      // After a 20 ms delay a one-shot layout listener reads the measured tag width; it removes
      // itself first so the name is set only once.
      Handler().postDelayed({
        tagRecycler?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            tagRecycler?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            // 用空格占出标签的宽度, 商品名称排在标签之后
            var widthNum = Math.ceil(((tagRecycler?.width ?: 0) / 10.0)).toInt()
            var str = StringBuilder()
            for (i in 1..widthNum) {
              str.append(" ")
            }
            str.append(sku?.productName)
            productNameView?.text = str.toString()
          }

        })
      }, 20)

    } else {
      tagRecycler?.visibility = View.GONE
      // Without tags the name is set directly, with no padding.
      productNameView?.text = sku?.productName
    }
    // Label priority: coupon first, then a minimum purchase above 1 (150 shows as 99+), then 确定 or
    // 加入购物车 depending on confirmOnly.
    if (!StringUtils.isBlank(this.sku?.couponNo)) {
      addCartButton?.text = "领券并加购"
    } else {
      if ((this.sku?.limitGtNum ?: 0) > 1) {
        addCartButton?.text =
          "${if ((this.sku?.limitGtNum ?: 0) > 99) "99+" else this.sku?.limitGtNum}件起售    |    加入购物车"
      } else {
        addCartButton?.text = if (confirmOnly) "确定" else "加入购物车"
      }
    }
    addCartButton?.setOnClickListener {
      if (ClickGuard.isFastClick()) {
        return@setOnClickListener
      }
      // Reads the spec view's current selection at click time, not at bind time.
      val shopCartAddRequest = specView?.shopCartAddRequest
      val productSpuSpecSkuList = specView?.mProductSpuSpecSkuList
      // 选中的规格无库存时为3, 否则为1
      var flagSale = 1
      // Entries are matched by productId; a match with saleStock exactly 0 sets the flag, while a
      // null stock leaves it at 1.
      productSpuSpecSkuList?.forEachIndexed { index, productSpuSpecSku ->
        if (productSpuSpecSku?.productId == shopCartAddRequest?.productId) {
          val it = productSpuSpecSkuList?.get(index)
          if (it?.saleStock == 0) {
            flagSale = 3
          }
        }
      }
      // The selection is copied into the shared request, and operateType is set to 1 here whatever
      // the count listener last stored.
      shopCartRequest.productId = shopCartAddRequest?.productId
      shopCartRequest.spuId = shopCartAddRequest?.spuId
      shopCartRequest.selectAttrOptionIds = shopCartAddRequest?.selectAttrOptionIds
      shopCartRequest.selectAttrOptionNames = shopCartAddRequest?.selectAttrOptionNames
      shopCartRequest.operateType = 1
      shopCartRequest.productAttrList = shopCartAddRequest?.productAttrList
      // The callback runs before dismiss, while the popup is still shown.
      shopCartAdd.invoke(flagSale, shopCartRequest)
      dismiss()
    }

  }


  override fun getImplLayoutId(): Int {
    return R.layout.popup_takeout_spec
  }

  companion object {

    fun show(
      context: Context,
      sku: SpecPopSku?,
      showPrice: Boolean = false,
      confirmOnly: Boolean = false,
      block: (Int, ShopCartAddRequest) -> Unit
    ) {
      // Builds a fresh popup on each call, so no state carries over between showings.
      XPopup.Builder(context).asCustom(TakeoutSpecPopup(context, sku, showPrice, confirmOnly, block)).show()

    }

    fun showPopup(context: Context, popup: TakeoutSpecPopup?) {
      // Shows an already built popup, so any state it holds from earlier use is kept.
      XPopup.Builder(context).asCustom(popup).show()
    }
  }

}
