package com.solrito.commons.bean.scheme

import java.io.Serializable

/**
 * Card jump fields and the btnJump* fields form two separate jump settings that share one code
 * table. Defaults of 0 or "" mean no jump target.
 */
open class CommonCmsJumpBean : Serializable {
    open var name: String = ""
    open var jumpTypeCd: Int? = 0    //跳转方式(0=不跳转；1=跳转H5；2=跳转原生应用；4= 跳转小程序)
    open var hiddenNav: Boolean = false//是否隐藏导航栏
    open var nativePageId: String = ""  //原生应用ID
    open var nativePageValue: Int? = 0 //业务类型
    open var h5Url: String = "" //H5地址
    open var h5Params: List<Int>? = null//H5入参
    open var menuValue: String = ""//菜单二级 menuValue
    open var menuValue1: String = ""//菜单三级 menuValue
    open var menuValue2: String = ""//菜单四级 menuValue
    open var menuValue3: String = ""//菜单五级 menuValue
    open var menuValue4: String = ""//菜单六级 menuValue
    open var customFlag: String = ""//菜单CustomFlag
    open var appletId: String = ""//小程序id
    open var appletUrl: String = ""//小程序跳转地址
    open var appletVersion: Int? = 0//小程序版本(0=正式版；1=测试版；2=体验版,android专用)
    open var btnJumpParams: List<Int>? = null//入参
    /**
     * Uses the same codes as jumpTypeCd. The button's jump is set apart from the card's own jump.
     */
    open var btnJumpTypeCd: Int? = 0//跳转方式(0=不跳转；1=跳转H5；2=跳转原生应用；4= 跳转小程序)
    open var btnJumpUrl: String? = "" //链接
}
