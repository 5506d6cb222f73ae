/*
 * Holds a merchant's point figures as an immutable value that Java serialization can write.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * error is typed Any?, so serializing succeeds only when its runtime value is itself serializable.
 */
data class PlatformPointUseInfo(
    val amountConvert: Int?,
    val curPointNum: Int?,
    val error: Any?,
    val merchantId: String?,
    val pointType: Int?,
    val usePointNum: Int?
) : Serializable
