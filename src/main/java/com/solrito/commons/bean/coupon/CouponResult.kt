/*
 * Mutable result of a coupon claim; every field is nullable, with empty or zero defaults.
 */
package com.solrito.commons.bean.coupon

//领券结果
class CouponResult{
    var id:String? = ""
    //领取成功后，剩余可领取数量
    var collectedQuantity:Int? = 0
    //领取成功后，优惠券状态。1：待使用，2：已使用，3：已失效、4：暂不可领、5：活动已结束，6：敬请期待7：售罄
    var couponStatusCd:Int? = 0
}
