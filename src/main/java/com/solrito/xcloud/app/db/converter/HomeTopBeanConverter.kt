package com.solrito.xcloud.app.db.converter

import com.google.gson.Gson
import com.solrito.commons.bean.homebean.HomeTopBean

/**
 * HomeTopBean类型转换器，用于数据库存储
 */
class HomeTopBeanConverter : r7.a_2<HomeTopBean, String> {
    /**
     * Null maps to null. Otherwise the bean is written as Gson JSON.
     */
    override fun b(bean: HomeTopBean?): String? {
        return if (bean == null) {
            null
        } else {
            Gson().toJson(bean)
        }
    }

    override fun a(s: String?): HomeTopBean? {
        return if (s == null) {
            null
        } else {
            // Reverses b. Null input returns null.
            Gson().fromJson(s, HomeTopBean::class.java)
        }
    }
}
