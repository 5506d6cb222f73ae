package com.solrito.commons.bean.order

import java.io.Serializable

/**
 * Flags use 0 for yes: beDefault 0 means default, and beChange is the String "0" when editable.
 */
data class PrimaryAddressBean(
    var memberCode: String, //标识
    var orderNo: String,  //订单编号
    var beChange: String, //是否可以修改  0: 可以, 1:不可修改
    var label: String,    //标签(逗号分隔的标签)
    var gmtCreatedDate: String, //订单创建时间
    var gmtModifiedDate: String,
    var addressCode: String,  //地址编号
    var area: String, //省-市－区越地址信息
    var beDefault: Int, //是否设置默认地址   0: 默认,1:非默认
    var consignee: String, //收货人(谁)
    var detailAddr: String, //详细地址信息
    var id: Int
) : Serializable
