package com.solrito.xcloud.app.db.converter

import com.google.gson.Gson
import com.solrito.commons.bean.homebean.CmptInfoBean

/**
 * CmptInfoBean类型转换器，用于数据库存储
 */
class CmptInfoBeanConverter : r7.a_2<CmptInfoBean, String> {
    /**
     * Null passes through as null. Otherwise the bean is stored as its Gson JSON.
     */
    override fun b(bean: CmptInfoBean?): String? {
        return if (bean == null) {
            null
        } else {
            Gson().toJson(bean)
        }
    }

    override fun a(s: String?): CmptInfoBean? {
        return if (s == null) {
            null
        } else {
            // Inverse of b. Null stays null.
            Gson().fromJson(s, CmptInfoBean::class.java)
        }
    }
}
