package model

import api.ApiResponse
import app.takeout.OrderPreviewContract
import app.takeout.api2.OrderApi
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import io.reactivex.Observable

/**
 * Model of the coupon picker: the order preview it re-requests after each change of coupons is the
 * same preview the order confirmation page asks for.
 */
class OrderPreviewModel : OrderPreviewContract.OrderPreviewModel {
    private val orderApi = OrderApi()

    override fun fetchOrderPreview(
        storeType: Int,
        storeId: String?,
        couponId: String?,
        address: TakeOutOrderAddress?,
        expressAddress: ExpressOrderAddress?,
        orders: List<MerchantOrderRequest>?,
        couponAutoSelected: String?,
        memo: String?,
        extraInfo: String?,
        autoNextDay: Int,
        needPreviewCoupon: Boolean
    ): Observable<ApiResponse<OrderPreviewBean>> = orderApi.fetchPreview(
        storeType, storeId, couponId, address, expressAddress, orders,
        couponAutoSelected, memo, extraInfo, autoNextDay, needPreviewCoupon
    )
}
