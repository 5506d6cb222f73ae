package com.solrito.commons.bean.sign

import java.io.Serializable

/**
 * des 签到流程
 */
data class SignLocalItem(
        //在原来的数据列表中的pos
        val pos: Int = -1,
        val id:String
) : Serializable
