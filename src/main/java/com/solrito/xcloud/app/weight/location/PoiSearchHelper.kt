/*
 * Starts asynchronous AMap POI searches: either all places within 1000 metres of an address, or
 * keyword matches inside one city. The first page of results goes to the given listener.
 */
package com.solrito.xcloud.app.weight.location

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.solrito.commons.bean.homebean.AddressBean

object PoiSearchHelper {
    fun searchNearby(
        ctx: Context, bean: AddressBean?, index: Int,
        listener: PoiSearch.OnPoiSearchListener
    ) {
        val query = PoiSearch.Query("", "", "")
        val poiSearch = PoiSearch(ctx, query)
        query.pageSize = 20 //每页包含条数
        query.pageNum = 0 //分页页码
        //确定搜索半径
        val testPoint =
            LatLonPoint(bean?.lat?.toDouble() ?: 0.0, bean?.lon?.toDouble() ?: 0.0)
        // Centres a 1000-metre bound on the bean's position; a missing bean or coordinate falls
        // back to 0.0, which centres the search on latitude and longitude zero.
        val searchBound = PoiSearch.SearchBound(testPoint, 1000)
        poiSearch.bound = searchBound
        poiSearch.setOnPoiSearchListener(listener)
        poiSearch.searchPOIAsyn() // 异步搜索
    }

    fun searchInCity(
        ctx: Context,
        cityName: String,
        searchKey: String,
        index: Int,
        listener: PoiSearch.OnPoiSearchListener
    ) {
        //第二个参数表示POI搜索类型
        val query = PoiSearch.Query(searchKey, "", cityName)
        query.pageSize = 50 //每页包含条数
        query.pageNum = 0 //分页页码
        // Keeps results inside cityName instead of letting the search spread past it.
        query.isCityLimit = true //仅在当前城市范围内搜索
        val poiSearch = PoiSearch(ctx, query)
        poiSearch.setOnPoiSearchListener(listener)
        poiSearch.searchPOIAsyn() // 异步搜索
    }
}
