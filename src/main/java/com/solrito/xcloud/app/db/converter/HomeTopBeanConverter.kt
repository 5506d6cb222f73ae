/*
 * Lets greenDAO save a HomeTopBean property in one text column: Gson writes it out as JSON and
 * reads it back, and a null property or column value maps straight to null.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.HomeTopBean

/**
 * HomeTopBean类型转换器，用于数据库存储
 */
class HomeTopBeanConverter : PropertyConverter<HomeTopBean, String> {
    override fun convertToDatabaseValue(bean: HomeTopBean?): String? {
        return if (bean == null) {
            null
        } else {
            Gson().toJson(bean)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): HomeTopBean? {
        return if (databaseValue == null) {
            null
        } else {
            Gson().fromJson(databaseValue, HomeTopBean::class.java)
        }
    }
}
