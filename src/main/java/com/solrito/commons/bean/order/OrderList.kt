/*
 * Serializable order list result holding a mutable typeCd filter, a total, the order details and
 * the thirdOrderMenu entries.
 */
package com.solrito.commons.bean.order

import java.io.Serializable
import java.util.ArrayList

data class OrderList(
    // 0 全部 1代发货2 待收货（包含待收货及拒收） 3 拼团待成团 4 交易成功
    var typeCd: Int,

    val total: Int,
    val orderInfoList: ArrayList<OrderDetailsBean>,

    val thirdOrderMenu: ArrayList<ThirdOrderMenuBean>

) : Serializable {


}
