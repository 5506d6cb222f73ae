/*
 * Immutable map-position record holding an image, coordinates stored as strings, a type code and
 * an optional label tip.
 */
package com.solrito.commons.bean.takeout

data class Position(
        /**
         * 图片地址
         */
        val img: String?,
        /**
         * 纬度
         */
        val lat: String?,
        /**
         * 经度
         */
        val lng: String?,
        val typeCd: Int?,
        val labelTip: LabelTip?
)
