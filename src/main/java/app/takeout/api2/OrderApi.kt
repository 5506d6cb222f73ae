/*
 * Builds the order-confirmation requests. fetchPreview and submitOrderRequest send nearly the same
 * order fields as JSON, and fetchAddress pages through the address list. Preview and submit share
 * one rule: when AppConfig.storeId is blank, the caller's storeId and AppConfig.orderMode are
 * sent, and otherwise the configured store is sent with orderMode 5. submitOrderRequest also signs
 * its request by collecting the selected coupon ids from merchantOrderList and passing them, with
 * a timestamp and a request id, to SignUtils.sign. All three values are then sent as headers
 * beside the body.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.OrderConfirmContract
import com.app.commons.config.AppConfig
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrder
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.OrderSubmitBean
import com.solrito.commons.bean.takeout.PlatformPointUseInfo
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable

class OrderApi : OrderConfirmContract.OrderConfirmModel {

    override fun fetchPreview(
            shopCartType: Int,
            storeId: String?,
            expectedPickUpTime: String?,
            takeOutOrderAddress: TakeOutOrderAddress?,
            expressOrderAddress: ExpressOrderAddress?,
            merchantOrderList: List<MerchantOrderRequest?>?,
            memberRemark: String?,
            preOrderRemark: String?,
            pickUpTel: String?,
            isPacking: Int,
            autoSelectCoupon: Boolean
    ): Observable<ApiResponse<OrderPreviewBean>> {
        // merchantId is always the fixed string "10000". orderMode and storeId are not set here
        // but are added by the branch below.
        val params = hashMapOf<String, Any?>(
            "shopCartType" to shopCartType,
            "merchantId" to "10000",
            "expectedPickUpTime" to expectedPickUpTime,
            "pickUpTel" to pickUpTel,
            "isPacking" to isPacking,
            "takeOutOrderAddress" to takeOutOrderAddress,
            "expressOrderAddress" to expressOrderAddress,
            "merchantOrderList" to merchantOrderList,
            "memberRemark" to memberRemark,
            "preOrderRemark" to preOrderRemark,
            "autoSelectCoupon" to autoSelectCoupon
        )
        // Example: if AppConfig.storeId is blank and storeId is "s1", the map gets storeId "s1"
        // and AppConfig.orderMode. If AppConfig.storeId is "s2", the map gets storeId "s2" and
        // orderMode 5, and the storeId argument is ignored.
        when {
            StringUtils.isBlank(AppConfig.storeId) -> {
                params.put("orderMode", AppConfig.orderMode)
                params.put("storeId", storeId)
            }
            else -> {
                params.put("orderMode", 5)
                params.put("storeId", AppConfig.storeId)
            }
        }
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).orderPreview(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun submitOrderRequest(
        shopCartType: Int,
        expectedPickUpTime: String?,
        pickUpTel: String?,
        isPacking: Int,
        merchantOrderList: List<MerchantOrder?>?,
        takeOutOrderAddress: TakeOutOrderAddress?,
        expressOrderAddress: ExpressOrderAddress?,
        platformPointUseInfo: PlatformPointUseInfo?,
        storeId: String?,
        memberRemark: String?,
        preOrderRemark: String?,
        autoSelectCoupon: Boolean
    ): Observable<ApiResponse<OrderSubmitBean>> {
        // The signature is computed from the same timestamp and requestId values that are placed
        // in these headers, so each is generated only once, here.
        var headers = HashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        val requestId = RandomIdGenerator.nextId().toString()
        val selectedCoupons = ArrayList<String>()

        // Null merchant orders, null coupons and null coupon ids are skipped, and only coupons
        // whose isSelected equals 1 count. Example: coupons A (isSelected 1), B (0) and C (1 with
        // a null couponId) give a list holding only A's id.
        merchantOrderList?.forEach {
          it?.also { info ->
              info.couponUseInfoList?.forEach { coupon ->
                  if (coupon != null && coupon.isSelected == 1) {
                      coupon.couponId?.also { id ->
                          selectedCoupons.add(id)
                      }
                  }
              }
          }
        }

        headers["timestamp"] = timestamp
        headers["requestId"] = requestId
        // selectedCoupons keeps list order, merchant by merchant, and is empty when nothing is
        // selected or merchantOrderList is null.
        headers["sign"] = SignUtils.sign(selectedCoupons, timestamp, requestId)

        // This map differs from the preview map by the fixed orderSource 1, and storeId is again
        // left to the branch below.
        val params = hashMapOf<String, Any?>(
            "shopCartType" to shopCartType,
            "orderSource" to 1,
            "merchantId" to "10000",
            "memberRemark" to memberRemark,
            "preOrderRemark" to preOrderRemark,
            "expectedPickUpTime" to expectedPickUpTime,
            "pickUpTel" to pickUpTel,
            "isPacking" to isPacking,
            "takeOutOrderAddress" to takeOutOrderAddress,
            "expressOrderAddress" to expressOrderAddress,
            "merchantOrderList" to merchantOrderList,
            "autoSelectCoupon" to autoSelectCoupon
        )
        when {
            StringUtils.isBlank(AppConfig.storeId) -> {
                params.put("orderMode", AppConfig.orderMode)
                params.put("storeId", storeId)
            }
            else -> {
                params.put("orderMode", 5)
                params.put("storeId", AppConfig.storeId)
            }
        }

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).orderSubmit(headers, body).compose(RxSchedulers.ioToMain())
    }

    /**
     * Sends only the paging values and the takeout and prebuy flags, and reads no AppConfig state.
     */
    override fun fetchAddress(
        pageNo: Int,
        pageSize: Int,
        takeout: Boolean,
        prebuy: Boolean
    ): Observable<ApiResponse<OrderAddressBean>> {
        val params = hashMapOf<String, Any?>(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "takeout" to takeout,
            "prebuy" to prebuy
        )
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).getAddressList(body).compose(RxSchedulers.ioToMain())
    }

}
