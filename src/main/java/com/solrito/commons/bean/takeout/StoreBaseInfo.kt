package com.solrito.commons.bean.takeout

/**
 * 门店基础信息
 */
data class StoreBaseInfo(
        /**
         * 门店id
         */
        val storeId: String?,
        /**
         * 门店名称
         */
        val storeName: String?,
        /**
         * 门店地址
         */
        val storeAddress: String?,
        /**
         * 门店电话前缀
         */
        val storePhoneAreaCode: String?,
        /**
         * 门店电话
         */
        val storePhone: String?,
        /**
         * 经度
         */
        val storeLongitude: String?,
        /**
         * 纬度
         */
        val storeLatitude: String?,
        /**
         * 省
         */
        val storeProvince: String?,
        /**
         * 市
         */
        val storeCity: String?,
        /**
         * 区
         */
        val storeDistrict: String?

)
