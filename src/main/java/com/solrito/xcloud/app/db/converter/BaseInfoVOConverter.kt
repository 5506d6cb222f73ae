package com.solrito.xcloud.app.db.converter

import com.google.gson.Gson
import com.solrito.commons.bean.member.BaseInfoVO

/**
 * BaseInfoVO类型转换器，用于数据库存储
 */
class BaseInfoVOConverter : r7.a_2<BaseInfoVO, String> {
    /**
     * Null maps to null in both directions. Otherwise BaseInfoVO is stored as Gson JSON.
     */
    override fun b(baseInfoVO: BaseInfoVO?): String? {
        return if (baseInfoVO == null) {
            null
        } else {
            Gson().toJson(baseInfoVO)
        }
    }

    override fun a(s: String?): BaseInfoVO? {
        return if (s == null) {
            null
        } else {
            Gson().fromJson(s, BaseInfoVO::class.java)
        }
    }
}
