package com.solrito.xcloud.app.db.converter

import com.google.gson.Gson
import com.solrito.commons.bean.homebean.MemberBean

/**
 * MemberBean类型转换器，用于数据库存储
 */
class MemberBeanConverter : r7.a_2<MemberBean, String> {
    /**
     * Null maps to null in both directions. Otherwise MemberBean is stored as Gson JSON.
     */
    override fun b(userInfo: MemberBean?): String? {
        return if (userInfo == null) {
            null
        } else {
            Gson().toJson(userInfo)
        }
    }

    override fun a(s: String?): MemberBean? {
        return if (s == null) {
            null
        } else {
            Gson().fromJson(s, MemberBean::class.java)
        }
    }
}
