/*
 * Serializable, mutable holder of jump target settings that subclasses can extend; only two
 * getters add logic, normalizing the stored text when it is read.
 */
package com.solrito.commons.bean.common

import android.text.TextUtils
import java.io.Serializable
import java.util.ArrayList

/**
 * Reads of jumpPageValue and jumpTypeCd never return null: "12" stays "12", "abc" reads as "0",
 * and a null or empty jumpTypeCd reads as "0".
 */
open class CommonParams:Serializable{
    //跳转链接
    var jumpLinkUrl:String=""

    //小程序跳转标识
    var jumpPageId:String? = null
    //小程序版本号
    var appletVersion:Int=0
    //点触跳转链接
    var appletUrl:String?=null
    //跳转页面值，非数字时返回"0"
    var jumpPageValue:String="0"
        get() = if(field == null) "0" else if(field?.toIntOrNull() != null) field else "0"
    //跳转页面名称
    var jumpPageName:String?=null
    //跳转页面类型标识，1-板块，2-APP原生页面，3-H5页面，4-小程序
    var jumpTypeCd:String?=null
        get() = if (TextUtils.isEmpty(field)) "0" else field
    //组件标识
    var name:String=""
    //组件跳转相关参数
    var jointParams:ArrayList<Int>?=null
    //是否隐藏顶部导航条
    var hiddenNav:Boolean= false
    //点击菜单的热区标识
    var menuValue:String?=null
}
