/*
 * Stores a list of ConsultBean in one greenDAO text column by writing each item as JSON followed
 * by a separator character. On read it splits on that character and parses each non-empty piece
 * back into a bean.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.StringUtils

/**
 * ConsultBean列表转换器，用于数据库存储
 */
class ConsultBeanListConverter : PropertyConverter<List<ConsultBean>, String> {
    override fun convertToDatabaseValue(list: List<ConsultBean>?): String? {
        if (list == null) {
            return null
        }
        val sb = StringBuilder()
        for (item in list) {
            sb.append(Gson().toJson(item, ConsultBean::class.java))
            // Every item, the last included, is followed by the separator, so an empty list yields
            // an empty string.
            sb.append("㊋")
        }
        return sb.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ConsultBean>? {
        if (StringUtils.isBlank(databaseValue)) {
            return null
        }
        val list = databaseValue!!.split(Regex("㊋")).toTypedArray()
        val finalList = ArrayList<ConsultBean>()
        for (i in list.indices) {
            // The trailing separator leaves an empty final piece after splitting, so empty pieces
            // are skipped rather than parsed.
            if (!list[i].isNullOrEmpty()) {
                val bean: ConsultBean = Gson().fromJson(list[i], ConsultBean::class.java)
                finalList.add(bean)
            }
        }
        return finalList
    }
}
