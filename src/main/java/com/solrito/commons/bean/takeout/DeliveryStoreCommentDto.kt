/*
 * Collects store and delivery scores, labels and comment text into one Serializable record, so it
 * can be passed whole through Java serialization.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class DeliveryStoreCommentDto(
    var storeScore: Int? = 0,
    var storeCommentLabel: String? = null,
    var storeCommentContent: String? = null,
    var deliveryName: String? = null,
    var deliveryPhone: String? = null,
    var deliveryPackageScore: Int? = 0,
    var deliveryPackageLabel: String? = null,
    var deliveryServiceScore: Int? = 0,
    var deliveryServiceLabel: String? = null,
    var deliverySpeedScore: Int? = 0,
) : Serializable
