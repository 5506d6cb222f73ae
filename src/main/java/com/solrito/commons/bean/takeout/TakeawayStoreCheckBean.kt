package com.solrito.commons.bean.takeout

/**
 * 外卖门店校验
 * @param status 门店状态
 * @param statusText 门店状态描述文字
 * @param takeaway 是否开启外卖服务
 * @param selfPickUp 是否开启自取
 * @param countdown 倒计时描述
*/
data class TakeawayStoreCheckBean(
    val status:Int?,
    val statusText:String?,
    val takeaway:Int?,
    val selfPickUp:Int?,
    val countdown:String?,
    val breakfastSelfPickUp:Boolean? = false
)
