/*
 * Lets greenDAO keep a BaseInfoVO property in a single text column: on write Gson turns the object
 * into JSON, on read it parses that JSON back, and null passes through as null both ways.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.member.BaseInfoVO

/**
 * BaseInfoVO类型转换器，用于数据库存储
 */
class BaseInfoVOConverter : PropertyConverter<BaseInfoVO, String> {
    override fun convertToDatabaseValue(baseInfoVO: BaseInfoVO?): String? {
        return if (baseInfoVO == null) {
            null
        } else {
            Gson().toJson(baseInfoVO)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): BaseInfoVO? {
        return if (databaseValue == null) {
            null
        } else {
            Gson().fromJson(databaseValue, BaseInfoVO::class.java)
        }
    }
}
