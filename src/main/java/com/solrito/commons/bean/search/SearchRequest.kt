/*
 * Holds the paging, location and filter parameters of one search query and checks whether its
 * required text fields are filled.
 */
package com.solrito.commons.bean.search

import android.text.TextUtils
import java.io.Serializable

class SearchRequest : Serializable{

    var keyword: String? = ""//关键字
    var lat: String? = ""//定位纬度
    var lon: String? = ""//定位经度
    var storeCode: String? = ""//门店Code
    var appStoreCode:String?=""//仓库Code
    var tabType: String? = ""//标签
    var cityName:String?=""//城市名称
    var sort: String? = "" //排序
    var filter: String? = "" //综合筛选
    var pageNo: Int? = 1  //页码
    var pageSize: Int? = 10 //每页数量
    /**
     * Returns true only when keyword, tabType and cityName are all non-null and non-empty; a blank
     * " " still passes, so a freshly built request fails this check.
     */
    fun currentParams(): Boolean {
        if(TextUtils.isEmpty(keyword)){
            return false
        }
        if(TextUtils.isEmpty(tabType)){
            return false
        }
        if(TextUtils.isEmpty(cityName)){
            return false
        }
        return true
    }
}
