/*
 * Keeps a list of GardenBean in a single greenDAO text column by joining the Gson JSON of each
 * item with a separator character placed after it. Reading splits on that character and parses
 * every non-empty piece back in order.
 */
package com.solrito.xcloud.app.db.converter

import org.greenrobot.greendao.converter.PropertyConverter
import com.google.gson.Gson
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.commonutils.StringUtils

/**
 * GardenBean列表转换器，用于数据库存储
 */
class GardenBeanListConverter : PropertyConverter<List<GardenBean>, String> {
    override fun convertToDatabaseValue(list: List<GardenBean>?): String? {
        if (list == null) {
            return null
        }
        val sb = StringBuilder()
        for (item in list) {
            sb.append(Gson().toJson(item, GardenBean::class.java))
            // The separator also follows the last item, so two items give JSON, separator, JSON,
            // separator, and an empty list gives an empty string.
            sb.append("㊋")
        }
        return sb.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<GardenBean>? {
        if (StringUtils.isBlank(databaseValue)) {
            return null
        }
        val list = databaseValue!!.split(Regex("㊋")).toTypedArray()
        val finalList = ArrayList<GardenBean>()
        for (i in list.indices) {
            // Skips the empty piece that the trailing separator leaves at the end of the split.
            if (!list[i].isNullOrEmpty()) {
                val bean: GardenBean = Gson().fromJson(list[i], GardenBean::class.java)
                finalList.add(bean)
            }
        }
        return finalList
    }
}
