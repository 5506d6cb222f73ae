package com.app.commons.config

import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.commonutils.SpUtils

/**
 * The app's shared, in-memory selection state: current store and addresses, meal and order modes,
 * and the flags the takeout screens pass to each other. Nothing here survives the process except
 * what is read back from SpUtils (the persisted home store, key "StoreCode").
 */
object AppConfig {
    // ---- current store ----
    /** The current store's code; until one is picked in this run, the persisted home store. */
    @JvmStatic
    var storeCode: String? = null
        get() = field ?: SpUtils.get("StoreCode", "")

    /** The store id sent with store-scoped requests: the current store. */
    @JvmStatic
    val storeId: String get() = storeCode ?: ""
    @JvmStatic
    val currentStoreId: String get() = storeCode ?: ""
    @JvmStatic
    val defaultStoreId: String get() = storeCode ?: ""
    @JvmStatic
    val STORE_ID: String get() = storeCode ?: ""

    @JvmField var storeName: String? = null
    @JvmField var storeLat: String? = null
    @JvmField var storeLon: String? = null
    @JvmField var defaultStoreCode: String = ""
    @JvmField var assignedStoreCode: String = ""
    @JvmField var belongedShop: String = ""
    @JvmField var storeMode: String = ""

    // ---- stores chosen for a special order (breakfast, scan, override: sent with orderMode 5) ----
    @JvmField var breakfastStoreId: String? = null
    @JvmField var breakfastShopId: String = ""
    @JvmField var breakfastConfig: String = ""
    @JvmField var selectedStoreId: String = ""
    @JvmField var overrideStoreId: String = ""
    @JvmField var specialStoreId: String = ""
    @JvmField var scanStoreId: String = ""
    @JvmField var shopCode: String = ""
    @JvmField var shopCartId: String = ""
    @JvmField var cartId: String = ""
    /** The session's auth token, which the login stores as "app_auth_token", under the names its readers use. */
    @JvmStatic val token: String get() = SpUtils.get("app_auth_token", "")
    @JvmStatic val authToken: String get() = token
    @JvmStatic val appAuthToken: String get() = token

    // ---- modes ----
    /** Meal mode: 1 main meal, 2 breakfast. */
    @JvmField var mode: Int? = 1
    /** Cart delivery mode: 1 pickup, 2 delivery. */
    @JvmField var deliveryMode: Int = 1
    @JvmField var orderMode: Int = 1
    @JvmField var defaultOrderMode: Int = 1
    @JvmField var orderType: Int = 0
    @JvmField var takeawayMode: Int = 0
    @JvmField var takeoutMode: String = ""
    @JvmField var modeParam: String? = null
    @JvmField var pendingModeArgs: String? = null
    @JvmField var pendingTarget: Int = 0
    @JvmField var addressType: String? = null
    @JvmField var addressPageSource: Int = 0
    @JvmField var fixedOrderMode: Boolean = false
    @JvmField var isFixedOrderMode: Boolean = false
    @JvmField var forceOrderModeThree: Boolean = false
    @JvmField var useOrderMode3: Boolean = false
    @JvmField var useOrderModeThree: Boolean = false
    @JvmField var useSpecialOrderMode: Boolean = false
    @JvmField var takeoutPreShowing: Boolean = false

    /** The cart is in pickup mode. */
    val isPickupMode: Boolean get() = deliveryMode == 1

    // ---- addresses ----
    @JvmField var address: AddressBean? = null
    @JvmField var addressInfo: AddressBean? = null
    @JvmField var selectedAddress: AddressBean? = null
    @JvmField var homeAddress: AddressBean? = null
    @JvmField var takeoutAddress: AddressBean? = null
    @JvmField var takeOutAddress: AddressBean? = null
    @JvmField var storeAddress: AddressBean? = null
    /** The cart's pickup store address. */
    @JvmField var pickUpAddress: AddressBean? = null
    val pickupAddressBean: AddressBean? get() = pickUpAddress
    /** The cart's delivery address. */
    @JvmField var cachedAddress: AddressBean? = null
    val takeOutAddressBean: AddressBean? get() = cachedAddress
    /** The order address picked in the takeout address list. */
    @JvmField var takeoutAddressBeanInner: OrderAddressBeanInner? = null
    /** The order address whose stores the store list shows. */
    @JvmField var orderAddress: OrderAddressBeanInner? = null
    /** The store picked for each order address, keyed by the order address id. */
    @JvmField val takeoutChooseAddress: MutableMap<String?, AddressBean?> = HashMap()
    val addressMap: MutableMap<String?, AddressBean?> get() = takeoutChooseAddress

    @JvmField var addrId: String? = null
    @JvmField var addressId: String? = null
    @JvmField var deliveryAddress: String = ""
    @JvmField var lat: String? = null
    @JvmField var lon: String? = null
    @JvmField var latitude: String? = null
    @JvmField var longitude: String? = null
    @JvmField var locationAddress: String = ""
    @JvmField var locationLat: String = ""
    @JvmField var locationLon: String = ""
    @JvmField var defaultAddress: String = ""
    @JvmField var defaultStreet: String = ""
    @JvmField var defaultLatitude: String = ""
    @JvmField var defaultLongitude: String = ""

    // ---- order form and web ----
    @JvmField var couponId: String? = null
    @JvmField var remark: String? = null
    @JvmField var needReloadWeb: Boolean = false
    @JvmField var needReloadWebData: Boolean = false
}
