/*
 * Lets greenDAO store a CmptInfoBean property as one JSON text column, serializing with Gson on
 * write and parsing back on read, while a null value stays null in either direction.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.CmptInfoBean

/**
 * CmptInfoBean类型转换器，用于数据库存储
 */
class CmptInfoBeanConverter : PropertyConverter<CmptInfoBean, String> {
    override fun convertToDatabaseValue(bean: CmptInfoBean?): String? {
        return if (bean == null) {
            null
        } else {
            Gson().toJson(bean)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): CmptInfoBean? {
        return if (databaseValue == null) {
            null
        } else {
            Gson().fromJson(databaseValue, CmptInfoBean::class.java)
        }
    }
}
