/*
 * Converts a MemberBean property to and from a JSON text column for greenDAO using Gson, passing
 * null through unchanged in both directions.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.MemberBean

/**
 * MemberBean类型转换器，用于数据库存储
 */
class MemberBeanConverter : PropertyConverter<MemberBean, String> {
    override fun convertToDatabaseValue(userInfo: MemberBean?): String? {
        return if (userInfo == null) {
            null
        } else {
            Gson().toJson(userInfo)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): MemberBean? {
        return if (databaseValue == null) {
            null
        } else {
            Gson().fromJson(databaseValue, MemberBean::class.java)
        }
    }
}
