package com.solrito.commons.bean.homebean

import java.io.Serializable

/**
 * @function 营业信息bean
 */
data class BusinessHoursBean(
    var beginTime:String ?="",
    var endTime:String ?="",
    var status:String ?="",
    var type:String ?="",
) : Serializable
