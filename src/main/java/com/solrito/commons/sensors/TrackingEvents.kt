/*
 * Builds analytics events for a takeaway ordering flow and hands each one to SensorsHelper.track
 * under a fixed event name. Every function takes the same path: create a fresh JSONObject, put
 * most or all of the shared labels, copy its arguments under named keys, add store fields read
 * from AppConfig where needed, then call track. The object keeps no state of its own. Its only
 * shared input is AppConfig, read at call time, so the store and delivery settings there must be
 * set before events fire. Each body sits in a try block that prints and swallows any exception, so
 * a failure drops that one event and never reaches the caller.
 */
package com.solrito.commons.sensors

import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import org.json.JSONObject

/**
 *【神策数据分析】新数据埋点
 */
object TrackingEvents {
    /**
     * 加入购物车
     *
     * @param pageFrom           页面来源
     * @param productName        商品名称
     * @param itemNum            商品编码
     * @param tagNameList：      商品标签
     * @param isSpecInfo         商品规格
     * @param specInfo           商品属性
     * @param originalPrice      原价
     * @param currentPrice       现价
     * @param zunxiangPrice      尊享价
     * @param productQuantity    加入购物车的数量
     */
    @JvmStatic
    fun addToCart(
        pageFrom: String?,
        productName: String?,
        itemNum: Long?,
        tagNameList: List<String?>?,
        isSpecInfo: Boolean?,
        specInfo: List<String?>?,
        originalPrice: Double?,
        currentPrice: Double?,
        zunxiangPrice: Double?,
        productQuantity: Int?
    ) {
        // The whole build-and-send sits inside this try, so a JSONException from put or any
        // exception thrown by track is caught below. The caller always returns normally and cannot
        // tell whether the event went out.
        try {
            val obj = JSONObject()
            // Most events in this object open with the same two constant labels. Each function
            // repeats them literally, so a change here changes only this event unless every copy
            // is edited.
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // Putting a null value with org.json removes the key rather than storing JSON null.
            // Any null argument is therefore absent from the sent event; for example, a null
            // pageFrom yields an object with no pageFrom key at all.
            obj.put("pageFrom", pageFrom)
            obj.put("productName", productName)
            // belongedShop and storeCode are not passed in. They come from AppConfig at the moment
            // of the call, so the event reports whichever store is configured then, even if the
            // product was shown for another.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            // itemNum arrives as a boxed Long? and is stored as a number, not as text.
            obj.put("itemNum", itemNum)
            // Lists are stored as passed. An empty list keeps its key with no entries, while a
            // null list drops the key.
            obj.put("tagNameList", tagNameList)
            obj.put("isSpecInfo", isSpecInfo)
            obj.put("specInfo", specInfo)
            // All three prices are Double?. A NaN or infinite value makes put throw, which the
            // catch turns into a dropped event with a printed trace.
            obj.put("originalPrice", originalPrice)
            obj.put("currentPrice", currentPrice)
            obj.put("zunxiangPrice", zunxiangPrice)
            obj.put("productQuantity", productQuantity)
            // The event name sent differs from the function name, so reports will list this event
            // as addToShoppingCart.
            SensorsHelper.track("addToShoppingCart", obj)
        } catch (e: Exception) {
            // Printing the trace is the only failure handling here: nothing is retried, logged
            // elsewhere or returned.
            e.printStackTrace()
        }
    }

    /**
     * 悬浮窗的点击
     *
     * @param pageFrom        页面来源
     * @param buttionName     按钮名称
     * @param pageType        页面类型
     * @param productName     商品名称
     * @param itemNum         商品编码
     * @param tagNameList：   商品标签
     * @param isSpecInfo      商品规格
     * @param specInfo        商品属性
     * @param originalPrice   原价
     * @param currentPrice    现价
     */
    @JvmStatic
    fun adjustCommodity(
        pageFrom: String?,
        buttionName: String?,
        pageType: String?,
        productName: String?,
        itemNum: Long?,
        tagNameList: List<String?>?,
        isSpecInfo: Boolean?,
        specInfo: List<String?>?,
        originalPrice: Double?,
        currentPrice: Double?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            obj.put("pageFrom", pageFrom)
            // The key is sent exactly as spelled. Renaming it would create a different property on
            // the analytics side rather than correct this one.
            obj.put("buttionName", buttionName)
            obj.put("pageType", pageType)
            obj.put("productName", productName)
            // As in addToCart, the store fields come from AppConfig, not from the caller.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            obj.put("itemNum", itemNum)
            obj.put("tagNameList", tagNameList)
            obj.put("isSpecInfo", isSpecInfo)
            obj.put("specInfo", specInfo)
            obj.put("originalPrice", originalPrice)
            obj.put("currentPrice", currentPrice)
            // This event carries no quantity or exclusive price, unlike addToCart, although both
            // describe a product.
            SensorsHelper.track("adjustCommodity", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消订单结果
     *
     * @param orderType        订单类型
     * @param orderid          订单号
     * @param payAmount        支付金额
     * @param cancelType       取消原因
     * @param isSuccess        是否成功
     * @param errorReason      异常原因 断网，接口返回异常
     */
    @JvmStatic
    fun cancelOrder(
        orderType: String?,
        orderid: String?,
        payAmount: Double?,
        cancelType: String?,
        isSuccess: Boolean?,
        errorReason: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // No store fields are added for this event, only the order values the caller passes.
            obj.put("orderType", orderType)
            // The order number is sent under the lower-case key orderid, matching the other order
            // events in this object.
            obj.put("orderid", orderid)
            obj.put("payAmount", payAmount)
            obj.put("cancelType", cancelType)
            obj.put("isSuccess", isSuccess)
            obj.put("errorReason", errorReason)
            // The sent name is cancelOrderResults, plural, while the function is cancelOrder.
            SensorsHelper.track("cancelOrderResults", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击搜索框
     */
    @JvmStatic
    fun clickSearch() {
        try {
            // Only the two constant labels are put, so every call produces the same property set.
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // With no arguments to check, the only ways to reach the catch are a failing put or a
            // failing track.
            SensorsHelper.track("clickSearch", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 商品详情页浏览
     *
     * @param pageFrom
     * @param isSpecInfo            是否有规格属性
     * @param specInfo              商品规格属性
     * @param productType           商品类别
     * @param itemNum               商品编号
     * @param tagNameList           商品标签
     * @param productTypeName       商品分类
     * @param originalPrice         原价
     * @param currentPrice          现价
     * @param zunxiangPrice         尊享价
     * @param couponStatus          优惠券领取状态
     */
    @JvmStatic
    fun commodityDetailView(
        pageFrom: String?,
        isSpecInfo: Boolean?,
        specInfo: List<String?>?,
        productType: String?,
        itemNum: Long?,
        tagNameList: List<String?>?,
        productTypeName: String?,
        originalPrice: Double?,
        currentPrice: Double?,
        zunxiangPrice: Double?,
        couponStatus: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // Here the store fields are put before the caller's values. The order of put calls
            // does not affect the result, because each key is distinct.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            obj.put("pageFrom", pageFrom)
            // isSpecInfo and specInfo travel together. A false flag with a non-null list is still
            // sent as given; nothing here checks that they agree.
            obj.put("isSpecInfo", isSpecInfo)
            obj.put("specInfo", specInfo)
            obj.put("productName", productType)
            obj.put("itemNum", itemNum)
            obj.put("tagNameList", tagNameList)
            obj.put("productType", productTypeName)
            obj.put("originalPrice", originalPrice)
            obj.put("currentPrice", currentPrice)
            obj.put("zunxiangPrice", zunxiangPrice)
            // couponStatus is a free-form String, passed through unchanged.
            obj.put("couponStatus", couponStatus)
            // One call sends one product-detail view event. Callers that re-enter the page will
            // send another.
            SensorsHelper.track("commodityDetailView", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订单详情页浏览
     *
     * @param orderid                   订单id
     * @param orderStatue               订单状态
     * @param orderType                 订单类型
     * @param productNameList           商品名称
     * @param priceList                 商品价格
     * @param productQuantityList       商品购买数量
     * @param isMinus                   是否满减
     * @param minusNum                  满减金额
     * @param couponDiscounts           优惠券优惠
     * @param payAmount                 支付金额
     * @param isCoupon                  是否使用优惠券
     * @param couponNum                 优惠券张数
     * @param couponNameList            优惠券面值
     * @param isPoints                  是否使用积分
     * @param pointsDiscounts           积分抵扣
     */
    @JvmStatic
    fun orderDetailView(
        orderid: String?,
        orderStatue: String?,
        orderType: String?,
        productNameList: List<String?>?,
        priceList: List<String?>?,
        productQuantityList: List<String?>?,
        isMinus: Boolean?,
        minusNum: Double?,
        couponDiscounts: Double?,
        payAmount: Double?,
        isCoupon: Boolean?,
        couponNum: Int?,
        couponNameList: List<String?>?,
        isPoints: Boolean?,
        pointsDiscounts: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            obj.put("orderid", orderid)
            // The key orderStatue is spelled as written and must stay that way for existing
            // reports to keep matching.
            obj.put("orderStatue", orderStatue)
            obj.put("orderType", orderType)
            // productNameList, priceList and productQuantityList are separate lists. Nothing here
            // checks that they have equal lengths or that their entries line up.
            obj.put("productNameList", productNameList)
            // Prices and quantities here are lists of String, so they reach the event as text
            // rather than numbers, unlike the Double prices in the product events.
            obj.put("priceList", priceList)
            obj.put("productQuantityList", productQuantityList)
            obj.put("isMinus", isMinus)
            obj.put("minusNum", minusNum)
            obj.put("couponDiscounts", couponDiscounts)
            obj.put("couponDiscounts", couponDiscounts)
            obj.put("payAmount", payAmount)
            obj.put("isCoupon", isCoupon)
            // couponNum is an Int?, so zero is sent as 0 and only null drops the key.
            obj.put("couponNum", couponNum)
            obj.put("couponNameList", couponNameList)
            obj.put("isPoints", isPoints)
            // pointsDiscounts is a String here, while the other discount amounts in this event are
            // Double.
            obj.put("pointsDiscounts", pointsDiscounts)
            // No store fields are attached to this event.
            SensorsHelper.track("orderDetailView", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订单列表操作
     *
     * @param belongpage     所属页面
     * @param tabName        状态tab名称
     * @param orderType      订单类型
     * @param orderid        订单id
     * @param operateType    订单操作类型
     */
    @JvmStatic
    fun orderListOperate(
        belongpage: String?,
        tabName: String?,
        orderType: String?,
        orderid: String?,
        operateType: String?
    ) {
        try {
            // The backticks are needed because object is a Kotlin keyword. Only actChannel is
            // added as a constant label for this event; belongedFunction is not put.
            val `object` = JSONObject()
            `object`.put("actChannel", "App内")
            // belongpage is the key as written, distinct from the pageFrom key used by other
            // events.
            `object`.put("belongpage", belongpage)
            `object`.put("tabName", tabName)
            `object`.put("orderType", orderType)
            `object`.put("orderid", orderid)
            `object`.put("operateType", operateType)
            // All five values come from the caller; none are read from AppConfig.
            SensorsHelper.track("orderListOperate", `object`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击支付按钮
     *
     * @param pageFrom
     * @param orderid
     * @param orderType
     */
    @JvmStatic
    fun payClick(pageFrom: String?, orderid: String?, orderType: String?) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // pageFrom, orderid and orderType are the only caller values, and each is dropped if
            // null.
            obj.put("pageFrom", pageFrom)
            obj.put("orderid", orderid)
            obj.put("orderType", orderType)
            // This records the tap itself. The outcome is reported separately through payResult.
            SensorsHelper.track("payClick", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 付款结果
     *
     * @param orderType        订单类型
     * @param orderid          订单号
     * @param isSuccess        是否成功
     * @param errorReason      异常原因 断网，接口返回异常
     * @param paymethod        支付方式
     * @param payAmount        支付金额
     */
    @JvmStatic
    fun payResult(
        orderType: String?,
        orderid: String?,
        isSuccess: Boolean?,
        errorReason: String?,
        paymethod: String?,
        payAmount: Double?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            obj.put("orderType", orderType)
            obj.put("orderid", orderid)
            // The store fields come from AppConfig at the time of the result, which may differ
            // from the store at payClick if the configuration changed in between.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            // isSuccess and errorReason are both stored as given. A success with a non-null reason
            // sends both keys.
            obj.put("isSuccess", isSuccess)
            obj.put("errorReason", errorReason)
            // paymethod is a free-form String from the caller.
            obj.put("paymethod", paymethod)
            obj.put("payAmount", payAmount)
            // This event carries the same orderid key as payClick, so the two can be matched by
            // order number.
            SensorsHelper.track("payResult", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 付款优惠券事件
     *
     * @param orderType          订单类型
     * @param orderid            订单号
     * @param itemNum            商品编号
     * @param isSpecInfo         是否有规格
     * @param specInfo           商品规格
     * @param productName        商品名称
     * @param productQuantity    商品数量
     * @param productPrice       商品价格
     * @param isSuccess          是否成功
     * @param errorReason        原因
     */
    @JvmStatic
    fun payResultCoupon(
        orderType: String?,
        orderid: String?,
        itemNum: Long?,
        isSpecInfo: Boolean?,
        specInfo: List<String?>?,
        productName: String?,
        productQuantity: Int?,
        productPrice: Double?,
        isSuccess: Boolean?,
        errorReason: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // No store fields are added, unlike payResult.
            obj.put("orderType", orderType)
            obj.put("orderid", orderid)
            obj.put("itemNum", itemNum)
            obj.put("isSpecInfo", isSpecInfo)
            obj.put("specInfo", specInfo)
            obj.put("productName", productName)
            // productQuantity is an Int?, and productPrice is a single Double? for this one line
            // item.
            obj.put("productQuantity", productQuantity)
            obj.put("productPrice", productPrice)
            obj.put("isSuccess", isSuccess)
            obj.put("errorReason", errorReason)
            // One call describes one product. An order with several products needs one call per
            // product.
            SensorsHelper.track("payResultCoupon", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 门店商品列表浏览
     *
     * @param storeState               门店状态（营业，歇业，道路中）
     * @param firstCommodity           一级商品栏目
     * @param secondCommodity          二级商品栏目
     * @param fromFirstProductType     是否第一级分类
     */
    @JvmStatic
    fun productListView(
        storeState: String?,
        firstCommodity: String?,
        secondCommodity: String?,
        fromFirstProductType: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // deliveryType is chosen from AppConfig, not passed in. A non-blank deliveryAddress
            // gives the breakfast pickup label regardless of mode. A blank one gives the delivery
            // label when deliveryMode is 2 and the pickup label for any other mode; for example,
            // blank with mode 1 gives pickup, and blank with mode 2 gives delivery.
            if (StringUtils.isBlank(AppConfig.deliveryAddress)) {
                obj.put(
                    "deliveryType",
                    if (AppConfig.deliveryMode == 2) "外送" else "自提"
                )
            } else {
                // This branch ignores deliveryMode entirely, so mode 2 with a non-blank address
                // still reports breakfast pickup.
                obj.put("deliveryType", "早餐自提")
            }
            // Store fields are read after deliveryType, from the same AppConfig snapshot at call
            // time.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            obj.put("storeState", storeState)
            obj.put("firstCommodity", firstCommodity)
            obj.put("secondCommodity", secondCommodity)
            // fromFirstProductType is a String, not a Boolean, and is passed through unchanged.
            obj.put("fromFirstProductType", fromFirstProductType)
            // Opening the list and tapping in it are separate events; the tap goes through
            // productListViewClick.
            SensorsHelper.track("productListView", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 门店商品列表浏览
     *
     * @param storeState               门店状态（营业，歇业，道路中）
     * @param firstCommodity           一级商品栏目
     * @param secondCommodity          二级商品栏目
     * @param fromFirstProductType     是否第一级分类
     * @param clickType                点击类型，点击商品，还是点击加号
     */
    @JvmStatic
    fun productListViewClick(
        storeState: String?,
        firstCommodity: String?,
        secondCommodity: String?,
        fromFirstProductType: String?,
        clickType: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // This uses the same deliveryType rule as productListView and shoppingCartView, copied
            // rather than shared, so a change to the rule must be made in all three to keep the
            // values aligned.
            if (StringUtils.isBlank(AppConfig.deliveryAddress)) {
                obj.put(
                    "deliveryType",
                    if (AppConfig.deliveryMode == 2) "外送" else "自提"
                )
            } else {
                obj.put("deliveryType", "早餐自提")
            }
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            obj.put("storeState", storeState)
            obj.put("firstCommodity", firstCommodity)
            obj.put("secondCommodity", secondCommodity)
            obj.put("fromFirstProductType", fromFirstProductType)
            // clickType is the only field this event adds beyond productListView.
            obj.put("clickType", clickType)
            // The event name differs from productListView, so views and clicks are counted
            // separately.
            SensorsHelper.track("productListViewClick", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消订单结果
     *
     * @param orderType      订单类型
     * @param orderid        订单号
     * @param payAmount      支付金额
     * @param cancelReason   取消原因
     * @param isSuccess      是否成功
     * @param errorReason    异常原因 断网，接口返回异常
     * @param isNote         是否选了标签
     * @param noteContent    标签内容
     */
    @JvmStatic
    fun refundResult(
        orderType: String?,
        orderid: String?,
        payAmount: Double?,
        cancelReason: String?,
        isSuccess: Boolean?,
        errorReason: String?,
        isNote: Boolean?, noteContent: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // The order fields match cancelOrder, but cancelReason replaces cancelType and the
            // note fields are added.
            obj.put("orderType", orderType)
            obj.put("orderid", orderid)
            obj.put("payAmount", payAmount)

            obj.put("isSuccess", isSuccess)
            obj.put("errorReason", errorReason)
            // cancelReason is put after the result fields. Key order has no effect on the sent
            // object.
            obj.put("cancelReason", cancelReason)
            // isNote and noteContent are independent. A false flag with non-null content sends
            // both keys.
            obj.put("isNote", isNote)
            obj.put("noteContent", noteContent)
            // The sent name is refundResult, the same as the function name.
            SensorsHelper.track("refundResult", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索确认时的关键词
     *
     * @param keyWord        搜索关键词
     */
    @JvmStatic
    fun searchConfirm(keyWord: String?) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // Only the keyword is added. A null keyword leaves just the two constant labels in the
            // event.
            obj.put("keyWord", keyWord)
            SensorsHelper.track("searchConfirm", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索结果
     *
     * @param keyWord          搜索关键词
     * @param isResult         是否有结果
     * @param itemNumList      商品编码
     * @param productNameList  商品名称
     */
    @JvmStatic
    fun searchResult(
        keyWord: String?,
        isResult: Boolean?,
        itemNumList: List<Long?>?,
        productNameList: List<String?>?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // The same keyword key as searchConfirm lets the two events be matched by text.
            obj.put("keyWord", keyWord)
            obj.put("isResult", isResult)
            // itemNumList holds Long? entries and productNameList holds String? entries. Nothing
            // checks that they align or have equal length.
            obj.put("itemNumList", itemNumList)
            obj.put("productNameList", productNameList)
            // isResult is taken from the caller and is not derived from whether the lists are
            // empty.
            SensorsHelper.track("searchResult", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 购物车操作事件
     *
     * @param buttionName       点击按钮名称
     * @param productName       商品名称
     * @param isValid           是否是有效的商品
     */
    @JvmStatic
    fun shoppingCartOperation(
        buttionName: String?,
        productName: String?,
        isValid: Boolean?
    ) {
        try {
            val obj = JSONObject()
            // This event carries only the three caller values, with neither constant label and no
            // store fields, unlike most events here.
            obj.put("buttionName", buttionName)
            obj.put("productName", productName)
            obj.put("isValid", isValid)
            // A null isValid drops that key, leaving only the button and product name.
            SensorsHelper.track("shoppingCartOperation", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 购物车的浏览
     *
     * @param productNum       商品数量
     */
    @JvmStatic
    fun shoppingCartView(productNum: Int?) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // deliveryType follows the same three-way rule as productListView, read from AppConfig
            // at the moment of the call.
            if (StringUtils.isBlank(AppConfig.deliveryAddress)) {
                obj.put(
                    "deliveryType",
                    if (AppConfig.deliveryMode == 2) "外送" else "自提"
                )
            } else {
                obj.put("deliveryType", "早餐自提")
            }
            // Only belongedShop is added here; storeCode is not put for this event.
            obj.put("belongedShop", AppConfig.belongedShop)
            // productNum is an Int?, so an empty cart sends 0, while null drops the key.
            obj.put("productNum", productNum)
            // One call sends one cart-view event.
            SensorsHelper.track("shoppingCartView", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订单结算页面商品明细
     *
     * @param orderid             订单号
     * @param orderType           订单类型
     * @param itemNum             商品编号
     * @param isSpecInfo          是否有规格
     * @param specInfo            商品规格
     * @param fullReductionAmount         满减金额
     * @param fullReductionDetails        满减详细
     * @param productName         商品名称
     * @param productQuantity     商品数量
     * @param productPrice        商品价格
     * @param isSuccess           请求是否成功
     * @param errorReason         原因
     */
    @JvmStatic
    fun submitOrderProductDetail(
        orderid: String?,
        orderType: String?,
        itemNum: Long?,
        isSpecInfo: Boolean?,
        specInfo: List<String?>?,
        fullReductionAmount: Double?,
        fullReductionDetails: List<String?>?,
        productName: String?,
        productQuantity: Int?,
        productPrice: Double?,
        isSuccess: Boolean?,
        errorReason: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // orderid may be null before the order exists, in which case the key is simply absent.
            obj.put("orderid", orderid)
            obj.put("orderType", orderType)
            obj.put("itemNum", itemNum)
            obj.put("isSpecInfo", isSpecInfo)
            obj.put("specInfo", specInfo)
            // fullReductionAmount is a Double? and fullReductionDetails a list of String?. Both
            // are stored as passed.
            obj.put("fullReductionAmount", fullReductionAmount)
            obj.put("fullReductionDetails", fullReductionDetails)
            obj.put("productName", productName)
            obj.put("productQuantity", productQuantity)
            // productPrice is a single Double?; a NaN or infinite value throws and drops the
            // event.
            obj.put("productPrice", productPrice)
            obj.put("isSuccess", isSuccess)
            obj.put("errorReason", errorReason)
            // One call covers one product line on the checkout page.
            SensorsHelper.track("submitOrderProductDetail", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存订单响应事件
     *
     * @param orderType        订单类型
     * @param payAmount        支付金额
     * @param currentAmount    提交金额
     * @param freight          配送费
     * @param isSuccess        是否成功
     * @param orderid          成功了有订单号
     * @param errorReason      失败了有异常原因
     */
    @JvmStatic
    fun submitOrderResult(
        orderType: String?,
        payAmount: Double?,
        currentAmount: Double?,
        freight: Double?,
        isSuccess: Boolean?,
        orderid: String?,
        errorReason: String?
    ) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // Store fields come from AppConfig, as in submitOrderView, so both events report the
            // same store if the configuration is unchanged.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            obj.put("orderType", orderType)
            obj.put("payAmount", payAmount)
            obj.put("currentAmount", currentAmount)
            obj.put("freight", freight)
            // orderid and errorReason are both accepted whatever isSuccess says. Whichever is null
            // is left out, so a failed save normally sends no orderid key.
            obj.put("isSuccess", isSuccess)
            obj.put("orderid", orderid)
            obj.put("errorReason", errorReason)
            // This reports the save response; payment is tracked later through payClick and
            // payResult.
            SensorsHelper.track("submitOrderResult", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订单结算页面浏览事件
     *
     * @param payAmount          订单价格
     * @param currentAmount      实付价格
     * @param freight            运费
     */
    @JvmStatic
    fun submitOrderView(payAmount: Double?, currentAmount: Double?, freight: Double?) {
        try {
            val obj = JSONObject()
            obj.put("actChannel", "App内")
            obj.put(
                "belongedFunction",
                "Demo外卖"
            )
            // belongedShop and storeCode are read from AppConfig, as in submitOrderResult.
            obj.put("belongedShop", AppConfig.belongedShop)
            obj.put("storeCode", AppConfig.storeCode)
            // All three amounts are Double?. A null amount drops its key, and NaN or infinity
            // makes put throw.
            obj.put("payAmount", payAmount)
            obj.put("currentAmount", currentAmount)
            obj.put("freight", freight)
            // The page view is sent with no order number, since none is passed in.
            SensorsHelper.track("submitOrderView", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
