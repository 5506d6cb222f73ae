/*
 * Declares the coupon backend calls in one interface, each returning an Rx Observable of the
 * ApiResponse envelope around its payload.
 */
package app.coupon.api

import api.ApiResponse
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import io.reactivex.Observable
import mvp.BaseModel

/**
 * The coupon wallet's backend calls (CouponRemoteRepository sends them).
 */
interface CouponApiContract {

    interface CouponApi : BaseModel {
        fun getAliHomeInfo(authCode: String): Observable<ApiResponse<AliHomeBean>>

        /**
         * The payload type is left open, so callers can read code and message but must cast data.
         */
        fun queryByOpenId(authCode: String): Observable<ApiResponse<*>>

        fun getCouponListById(id: Int): Observable<ApiResponse<List<Coupon>>>

        /**
         * Typed as ArrayList rather than List, so the payload is mutable as declared.
         */
        fun getCouponTabsByCity(cityName: String): Observable<ApiResponse<ArrayList<CouponTab>>>

        /**
         * cardCode is nullable, as are the city of getCardCouponBagByCity, aliPayUid of
         * getCouponsByTab and all three arguments of submitCouponCode; the other calls take
         * non-null arguments.
         */
        fun applyCardCode(cardCode: String?): Observable<ApiResponse<ApplyCodeBean>>

        fun getCardCouponByType(couponTypeCd: String): Observable<ApiResponse<CardcouponBean>>

        fun getCardCouponBagByCity(cityName: String?): Observable<ApiResponse<CardCouponBagModel>>

        fun getCouponsByTab(tabType: Int, aliPayUid: String?): Observable<ApiResponse<List<Coupon>>>

        fun submitCouponCode(couponCode: String?, mobileNo: String?, confirmMobileNo: String?): Observable<ApiResponse<String>>
    }
}
